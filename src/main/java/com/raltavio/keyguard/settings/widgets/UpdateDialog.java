/*
 * A BaseDialog whose message says an update was found. The caller wires the right button, labelled
 * as the update action and made visible, and the left button, relabelled cancel and passed on
 * through BaseDialog's setLeftButton.
 */
package com.raltavio.keyguard.settings.widgets;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import cc.kuapp.kview.side.oem.ziluoshi.R;
import com.raltavio.common.view.dialog.BaseDialog;

public class UpdateDialog extends BaseDialog {
  public UpdateDialog(Activity activity) {
    super(activity);
    setContentResource(R.string.setting_update_found);
  }

  public void setUpdateButton(View.OnClickListener listener) {
    Button button = findViewById(R.id.btn_dialog_right);
    button.setText(R.string.setting_update);
    button.setVisibility(View.VISIBLE);
    button.setOnClickListener(listener);
  }

  public void setcancleButton(View.OnClickListener listener) {
    ((Button) findViewById(R.id.btn_dialog_left)).setText(R.string.cancel);
    setLeftButton(listener);
  }
}
