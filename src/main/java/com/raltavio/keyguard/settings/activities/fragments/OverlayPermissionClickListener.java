/*
 * Opens the system screen that grants this package permission to draw over other apps. It uses
 * request code 1, which sets its result apart from the contact pick, which uses code 2.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

final class OverlayPermissionClickListener implements View.OnClickListener {
  final SettingMainFragment fragment;

  OverlayPermissionClickListener(SettingMainFragment settingMainFragment) {
    this.fragment = settingMainFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
        Uri.parse("package:" + this.fragment.getActivity().getPackageName())), 1);
  }
}
