/*
 * Stores the reported version and URL, then returns early if the fragment is paused or has no
 * listener. Otherwise it compares the version with the installed versionCode, notifies the
 * listener, and shows the badge and update dialog when newer, or a no-update toast when not.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.widget.Toast;
import cc.kuapp.kview.side.oem.ziluoshi.R;
import cc.kuapp.plugs.manager.PlugsManager;
import com.raltavio.common.utils.config.VersionManager;

final class UpdateCheckCallback implements PlugsManager.CallBack {
  final AboutKviewFragment fragment;

  UpdateCheckCallback(AboutKviewFragment aboutKviewFragment) {
    this.fragment = aboutKviewFragment;
  }

  @Override
  public final void onCheck(int version, String url) {
    VersionManager.setNewVersion(version, url);
    if (this.fragment.paused || this.fragment.listener == null) {
      return;
    }
    // The test is strictly greater: a remote 12 against a local 12 is not newer.
    boolean newer = version > VersionManager.getLocalVersion();
    this.fragment.listener.onNewVersion(newer);
    if (newer) {
      this.fragment.showBadgeMark(null, "new", true);
      this.fragment.updateDialog.show();
    } else {
      Toast.makeText(this.fragment.getActivity(), R.string.setting_about_no_update, Toast.LENGTH_SHORT).show();
    }
  }
}
