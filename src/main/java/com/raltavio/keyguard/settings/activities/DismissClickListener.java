/*
 * Closes the given dialog when its view is clicked; WechatClickListener builds one for the left
 * button of the dialog it shows when the launch fails.
 */
package com.raltavio.keyguard.settings.activities;

import android.view.View;

import com.raltavio.common.view.dialog.BaseDialog;

final class DismissClickListener implements View.OnClickListener {
  final WechatClickListener parent;
  final BaseDialog dialog;

  DismissClickListener(WechatClickListener wechatClickListener, BaseDialog baseDialog) {
    this.parent = wechatClickListener;
    this.dialog = baseDialog;
  }

  @Override
  public final void onClick(View view) {
    this.dialog.dismiss();
  }
}
