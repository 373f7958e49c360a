/*
 * Receives the chosen sleep time index from SetingMainUtil.setSleepTime and logs it.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import com.raltavio.common.utils.Logger;

final class SleepTimeSettingListener {
  final SleepTimeClickListener listener;

  SleepTimeSettingListener(SleepTimeClickListener sleepTimeClickListener) {
    this.listener = sleepTimeClickListener;
  }

  void onSleepTimeSetting(int which) {
    Logger.i("sleep time set:" + which);
  }
}
