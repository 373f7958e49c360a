/*
 * Sorts the active network connection into none, Wi-Fi, WAP or mobile, and offers boolean checks
 * over that result. Nothing is cached, so each call asks ConnectivityManager again.
 */
package com.raltavio.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetWorkUtil {
  public enum NetState { NONE, WIFI, WAP, MOBILE }

  public static boolean isHasNetwork(Context context) {
    return getNetType(context) != NetState.NONE;
  }

  public static NetState getNetType(Context context) {
    NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    if (info == null || !info.isConnected()) {
      return NetState.NONE;
    }
    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
      return NetState.WIFI;
    }
    String apn = info.getExtraInfo();
    // A connected link that is not Wi-Fi counts as WAP when its extra info contains wap in any
    // letter case; for example, an extra info of XWAP gives WAP. Otherwise, or when extra info is
    // null, the link is MOBILE.
    return apn != null && apn.toLowerCase().contains("wap") ? NetState.WAP : NetState.MOBILE;
  }

  public static boolean isWap(NetState state) {
    return state == NetState.WAP;
  }

  public static boolean isWifi(NetState state) {
    return state == NetState.WIFI;
  }
}
