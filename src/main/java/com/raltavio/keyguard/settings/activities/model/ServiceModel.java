/*
 * Keeps whether the keyguard service should run as a boolean in default shared preferences and
 * starts or stops KeyguardService to match, with the click_activate flag added to each intent.
 * setKeyguardServiceState saves the state, applies it, clears the flag and notifies the listener.
 * initKviewService and restartService act only when the saved value says started.
 */
package com.raltavio.keyguard.settings.activities.model;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.raltavio.keyguard.services.KeyguardService;
import com.raltavio.keyguard.services.ServiceStateListener;

public class ServiceModel {
  private final Activity activity;
  private ServiceStateListener listener;
  /**
   * A one-shot flag copied into the next service intent; setKeyguardServiceState sets it back to
   * false afterwards.
   */
  private boolean clickActivate;

  public ServiceModel(Activity activity) {
    this.activity = activity;
  }

  private SharedPreferences preferences() {
    return PreferenceManager.getDefaultSharedPreferences(this.activity);
  }

  private Intent serviceIntent() {
    return new Intent(this.activity, KeyguardService.class).putExtra("click_activate", this.clickActivate);
  }

  public boolean isServiceStarted() {
    return preferences().getBoolean("service_started", false);
  }

  public void initKviewService() {
    if (isServiceStarted()) {
      this.activity.startService(serviceIntent());
    }
  }

  public void setOnComplatedListener(ServiceStateListener listener) {
    this.listener = listener;
  }

  public void setClickActivate(boolean clickActivate) {
    this.clickActivate = clickActivate;
  }

  public void setKeyguardServiceState(boolean start) {
    // apply updates the in-memory preferences at once, so isServiceStarted sees the new value
    // right after this call.
    preferences().edit().putBoolean("service_started", start).apply();
    if (start) {
      this.activity.startService(serviceIntent());
    } else {
      this.activity.stopService(serviceIntent());
    }
    this.clickActivate = false;
    if (this.listener != null) {
      this.listener.onComplated(start);
    }
  }

  public void restartService() {
    if (isServiceStarted()) {
      this.activity.stopService(serviceIntent());
      this.activity.startService(serviceIntent());
    }
  }

  public void destory() {
    // Drops the listener so later state changes no longer reach it.
    this.listener = null;
  }
}
