/*
 * On click, dismisses the updateDialog held by the given AboutKviewFragment, which must already
 * exist by then.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.view.View;

final class CancelButtonClickListener implements View.OnClickListener {
  final AboutKviewFragment fragment;

  CancelButtonClickListener(AboutKviewFragment aboutKviewFragment) {
    this.fragment = aboutKviewFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.updateDialog.dismiss();
  }
}
