/*
 * A subclass of BaseDialog that adds no behaviour and only passes the context up.
 */
package com.raltavio.common.view.dialog;

import android.content.Context;

public class MessageDialog extends BaseDialog {
  public MessageDialog(Context context) {
    super(context);
  }
}
