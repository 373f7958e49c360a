/*
 * On each click, starts an update check through the fragment's plugsManager field; no result is
 * handled here.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.view.View;

final class CheckUpdateClickListener implements View.OnClickListener {
  final AboutKviewFragment fragment;

  CheckUpdateClickListener(AboutKviewFragment aboutKviewFragment) {
    this.fragment = aboutKviewFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.plugsManager.checkUpdate();
  }
}
