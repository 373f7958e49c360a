/*
 * On click, asks the hosting SettingMainActivity to replace the current screen with a new
 * BackgroundPicFragment on the back stack.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.view.View;

final class BackgroundPicClickListener implements View.OnClickListener {
  final SettingMainFragment fragment;

  BackgroundPicClickListener(SettingMainFragment settingMainFragment) {
    this.fragment = settingMainFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.getMainActivity().showFragment(new BackgroundPicFragment());
  }
}
