/*
 * On click, opens the download URL last stored in VersionManager with an ACTION_VIEW intent, then
 * dismisses the update dialog. An update check must have stored that URL first.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.raltavio.common.utils.config.VersionManager;

final class UpdateButtonClickListener implements View.OnClickListener {
  final AboutKviewFragment fragment;

  UpdateButtonClickListener(AboutKviewFragment aboutKviewFragment) {
    this.fragment = aboutKviewFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(VersionManager.getNewUrl())));
    this.fragment.updateDialog.dismiss();
  }
}
