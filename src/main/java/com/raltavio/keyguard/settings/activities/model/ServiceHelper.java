/*
 * Builds the service help row: tapping it opens an explanation dialog whose positive button turns
 * the keyguard service on and ticks the service row. The factory must be set before
 * getPointHelpView runs, and the model and service row must be set before that button is pressed.
 */
package com.raltavio.keyguard.settings.activities.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import cc.kuapp.kview.side.oem.ziluoshi.R;
import com.raltavio.keyguard.settings.widgets.SettingItemFactory;

public class ServiceHelper {
  private final Activity activity;
  private LinearLayout serviceRow;
  private SettingItemFactory factory;
  private ServiceModel model;

  public ServiceHelper(Activity activity) {
    this.activity = activity;
  }

  public void setServiceCheckBtn(LinearLayout serviceRow) {
    this.serviceRow = serviceRow;
  }

  public void setContainer(SettingItemFactory factory) {
    this.factory = factory;
  }

  public void setOpenKviewServiceModel(ServiceModel model) {
    this.model = model;
  }

  public LinearLayout getPointHelpView() {
    return this.factory.initChildBtn(this.activity.getString(R.string.setting_service_help), R.drawable.setting_main_help,
        view -> new AlertDialog.Builder(this.activity).setTitle(R.string.setting_service_help)
            .setMessage(R.string.setting_service_help_text)
            .setPositiveButton(R.string.setting_service_help_open, (dialog, which) -> {
              // The state is saved and the service started before the row is ticked, so the tick
              // reflects a state that has already been applied.
              this.model.setKeyguardServiceState(true);
              this.factory.setCheckViewChecked(this.serviceRow, true);
            }).show());
  }
}
