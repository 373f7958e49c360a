/*
 * A Dialog that sets its layout in the constructor so the content text and the left button can be
 * found straight away. Each setter returns this so calls can be chained.
 */
package com.raltavio.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import cc.kuapp.kview.side.oem.ziluoshi.R;

public class BaseDialog extends Dialog {
  public BaseDialog(Context context) {
    super(context);
    setContentView(R.layout.dialog_base);
  }

  public BaseDialog setContentResource(int resId) {
    ((TextView) findViewById(R.id.tv_dialog_content)).setText(resId);
    return this;
  }

  public BaseDialog setLeftButton(View.OnClickListener listener) {
    findViewById(R.id.btn_dialog_left).setOnClickListener(listener);
    return this;
  }
}
