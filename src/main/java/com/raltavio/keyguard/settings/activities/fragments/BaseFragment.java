/*
 * A fragment base that returns its activity cast to SettingMainActivity, so it must be hosted by
 * one.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.app.Fragment;
import com.raltavio.keyguard.settings.activities.SettingMainActivity;

public class BaseFragment extends Fragment {
  public SettingMainActivity getMainActivity() {
    return (SettingMainActivity) getActivity();
  }
}
