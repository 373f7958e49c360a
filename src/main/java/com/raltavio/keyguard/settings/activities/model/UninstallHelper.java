/*
 * Builds a settings row through SettingItemFactory that, when tapped, opens the system uninstall
 * prompt for this app's own package with ACTION_DELETE and a package: URI. The activity and
 * factory are fixed at construction.
 */
package com.raltavio.keyguard.settings.activities.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import cc.kuapp.kview.side.oem.ziluoshi.R;
import com.raltavio.keyguard.settings.widgets.SettingItemFactory;

public class UninstallHelper {
  private final Activity activity;
  private final SettingItemFactory factory;

  public UninstallHelper(Activity activity, SettingItemFactory factory) {
    this.activity = activity;
    this.factory = factory;
  }

  public LinearLayout getUninstallView() {
    return this.factory.initChildBtn(this.activity.getString(R.string.setting_about_uninstall), R.drawable.setting_about_uninstall,
        view -> this.activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + this.activity.getPackageName()))));
  }

  public void onPause() {
  }

  public void onResume() {
  }
}
