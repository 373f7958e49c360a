/*
 * Hosts the settings fragments in the content view: the main fragment on first creation, and
 * others through showFragment with back navigation. It also keeps whether a newer version was
 * reported.
 */
package com.raltavio.keyguard.settings.activities;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import com.raltavio.keyguard.settings.activities.fragments.BadgeViewListener;
import com.raltavio.keyguard.settings.activities.fragments.SettingMainFragment;

public class SettingMainActivity extends Activity implements BadgeViewListener {
  boolean newVersion;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is skipped on recreation because the fragment manager restores the fragment itself, and
    // adding it again would stack a duplicate.
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction().add(android.R.id.content, new SettingMainFragment()).commit();
    }
  }

  public void showFragment(Fragment fragment) {
    getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
  }

  @Override
  public void onNewVersion(boolean hasNewVersion) {
    this.newVersion = hasNewVersion;
  }
}
