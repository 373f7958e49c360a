package com.raltavio.common.view.dialog;

import android.content.Context;

/**
 * A dialog that shows a message.
 */
public class MessageDialog extends BaseDialog {
  public MessageDialog(Context context) {
    super(context);
  }
}
