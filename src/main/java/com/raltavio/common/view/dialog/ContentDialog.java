package com.raltavio.common.view.dialog;

import android.content.Context;

/**
 * A dialog that shows a message.
 */
public class ContentDialog extends BaseDialog {
  public ContentDialog(Context context) {
    super(context);
  }
}
