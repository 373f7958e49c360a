/*
 * Forwards every click to the static AboutKviewFragment.openHomePage, passing the fragment given
 * at construction.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.view.View;

final class AboutKviewClickListener implements View.OnClickListener {
  final AboutKviewFragment fragment;

  AboutKviewClickListener(AboutKviewFragment aboutKviewFragment) {
    this.fragment = aboutKviewFragment;
  }

  @Override
  public final void onClick(View view) {
    AboutKviewFragment.openHomePage(this.fragment);
  }
}
