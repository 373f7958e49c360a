/*
 * On click, shows a new AboutKviewFragment through SettingMainActivity.showFragment, which puts it
 * on the back stack so back returns here.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.view.View;

final class OtherSettingClickListener implements View.OnClickListener {
  final SettingMainFragment fragment;

  OtherSettingClickListener(SettingMainFragment settingMainFragment) {
    this.fragment = settingMainFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.getMainActivity().showFragment(new AboutKviewFragment());
  }
}
