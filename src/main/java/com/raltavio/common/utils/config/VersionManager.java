/*
 * Keeps the newest version number and download URL from an update check in static fields, and
 * reads the installed app's versionCode so the two can be compared.
 */
package com.raltavio.common.utils.config;

import android.app.ActivityThread;
import android.content.pm.PackageManager;

public final class VersionManager {
  /**
   * These hold 0 and null until setNewVersion is first called.
   */
  private static int newVersion;
  private static String newUrl;

  public static void setNewVersion(int version, String url) {
    newVersion = version;
    newUrl = url;
  }

  public static int getNewVersion() {
    return newVersion;
  }

  public static String getNewUrl() {
    return newUrl;
  }

  public static int getLocalVersion() {
    try {
      android.content.Context app = ActivityThread.currentApplication();
      return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      // An installed version of 0 means that any remote version above 0 counts as newer in a
      // greater-than check.
      return 0;
    }
  }
}
