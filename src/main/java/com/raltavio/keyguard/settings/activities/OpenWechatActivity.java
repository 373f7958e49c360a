/*
 * Shows the activity_open_wechat layout and wires the account text to WechatClickListener and the
 * close icon to FinishClickListener, giving both this activity.
 */
package com.raltavio.keyguard.settings.activities;

import android.app.Activity;
import android.os.Bundle;
import cc.kuapp.kview.side.oem.ziluoshi.R;

public class OpenWechatActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_open_wechat);
    findViewById(R.id.tv_wechat_account).setOnClickListener(new WechatClickListener(this));
    findViewById(R.id.iv_close).setOnClickListener(new FinishClickListener(this));
  }
}
