/*
 * On click, opens the system wireless settings screen with startActivity, so no result comes back
 * to the fragment.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class SetNetworkClickListener implements View.OnClickListener {
  final BackgroundPicFragment fragment;

  SetNetworkClickListener(BackgroundPicFragment backgroundPicFragment) {
    this.fragment = backgroundPicFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
  }
}
