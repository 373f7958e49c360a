package com.raltavio.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetWorkUtil {
  public enum NetState { NONE, WIFI, WAP, MOBILE }

  private static NetworkInfo activeNetwork(Context context) {
    return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
  }

  public static boolean isHasNetwork(Context context) {
    NetworkInfo info = activeNetwork(context);
    return info != null && info.isConnected();
  }

  public static NetState getNetType(Context context) {
    NetworkInfo info = activeNetwork(context);
    if (info == null || !info.isConnected()) {
      return NetState.NONE;
    }
    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
      return NetState.WIFI;
    }
    String apn = info.getExtraInfo();
    return apn != null && apn.toLowerCase().contains("wap") ? NetState.WAP : NetState.MOBILE;
  }

  public static boolean isWap(NetState state) {
    return state == NetState.WAP;
  }

  public static boolean isWifi(NetState state) {
    return state == NetState.WIFI;
  }
}
