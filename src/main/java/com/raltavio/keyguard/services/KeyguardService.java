/*
 * A Service that refuses binding by returning null from onBind; ServiceModel starts and stops it.
 */
package com.raltavio.keyguard.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class KeyguardService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
