/*
 * Tries to open another app at a fixed launcher component, passing a fixed web address as the
 * intent data. Once the start call returns, it copies the clicked view's tag to the clipboard as
 * plain text and shows a short toast. If starting the activity throws, nothing is copied, and a
 * content dialog asks the user to check that the app is installed; DismissClickListener closes
 * that dialog.
 */
package com.raltavio.keyguard.settings.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import cc.kuapp.kview.side.oem.ziluoshi.R;

import com.raltavio.common.view.dialog.BaseDialog;
import com.raltavio.common.view.dialog.ContentDialog;

final class WechatClickListener implements View.OnClickListener {
  final OpenWechatActivity activity;

  WechatClickListener(OpenWechatActivity openWechatActivity) {
    this.activity = openWechatActivity;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent();
    ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
    intent.setAction(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_LAUNCHER);
    // NEW_TASK starts the target in its own task instead of stacking it on this activity's task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setData(Uri.parse("http://weixin.qq.com/r/UHXNwjzEwgK9hy2hnyB0"));
    intent.setComponent(componentName);
    try {
      this.activity.startActivity(intent);
      ClipboardManager clipboardManager = (ClipboardManager) this.activity.getSystemService("clipboard");
      clipboardManager.setPrimaryClip(ClipData.newPlainText("label", String.valueOf(view.getTag())));
      Toast.makeText(this.activity, R.string.setting_kview_copy_wechat_public_no, Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      BaseDialog dialog = new ContentDialog(this.activity);
      dialog.setContentResource(R.string.setting_kview_check_isinstall_wechat).setLeftButton(new DismissClickListener(this,dialog)).show();
    }
  }
}
