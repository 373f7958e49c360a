package com.raltavio.keyguard.settings.activities;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.raltavio.keyguard.settings.activities.fragments.BadgeViewListener;
import com.raltavio.keyguard.settings.activities.fragments.SettingMainFragment;

/** Launcher activity: hosts the main settings list and the screens opened from its rows. */
public class SettingMainActivity extends Activity implements BadgeViewListener {
  boolean newVersion;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction().add(android.R.id.content, new SettingMainFragment()).commit();
    }
  }

  /** Shows the fragment in place of the current one; back returns to it. */
  public void showFragment(Fragment fragment) {
    getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
  }

  @Override
  public void onNewVersion(boolean hasNewVersion) {
    this.newVersion = hasNewVersion;
  }
}
