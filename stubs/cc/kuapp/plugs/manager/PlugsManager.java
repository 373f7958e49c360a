package cc.kuapp.plugs.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cc.kuapp.kview.side.oem.ziluoshi.R;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

/**
 * Stand-in for the maker's update SDK, which can't be had: asks the update server at
 * R.string.update_server for the newest version.
 */
public class PlugsManager {
  /** Gets the newest version and its address; 0 and null when the server can't be reached. */
  public interface CallBack {
    void onCheck(int version, String url);
  }

  private final Context context;
  private CallBack callBack;

  public PlugsManager(Context context) {
    this.context = context;
  }

  public void SetCallBack(CallBack callBack) {
    this.callBack = callBack;
  }

  /** Checks in the background and reports on the main thread. */
  public void checkUpdate() {
    String server = this.context.getString(R.string.update_server);
    Handler handler = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      int version = 0;
      String url = null;
      try (InputStream in = new URL(server).openStream()) {
        JSONObject answer = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        version = answer.getInt("version");
        url = answer.getString("url");
      } catch (Exception e) {
        version = 0;
      }
      int newest = version;
      String address = url;
      handler.post(() -> this.callBack.onCheck(newest, address));
    }).start();
  }
}
