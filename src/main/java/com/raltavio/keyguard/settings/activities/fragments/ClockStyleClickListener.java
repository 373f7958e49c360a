/*
 * Opens the shared single-choice dialog for clock style, saves the chosen index under clock_style,
 * uses size_10 for the side padding, and passes no change callback.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.view.View;
import cc.kuapp.kview.side.oem.ziluoshi.R;

final class ClockStyleClickListener implements View.OnClickListener {
  final SettingMainFragment fragment;

  ClockStyleClickListener(SettingMainFragment settingMainFragment) {
    this.fragment = settingMainFragment;
  }

  @Override
  public final void onClick(View view) {
    SetingMainUtil.choose(this.fragment.getActivity(), R.dimen.size_10, R.string.setting_set_clock_style, R.array.clock_styles, "clock_style", null);
  }
}
