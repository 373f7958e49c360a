/*
 * Click handler that finishes the OpenWechatActivity it holds, closing that screen whenever its
 * view is clicked.
 */
package com.raltavio.keyguard.settings.activities;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
  final OpenWechatActivity activity;

  FinishClickListener(OpenWechatActivity openWechatActivity) {
    this.activity = openWechatActivity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.finish();
  }
}
