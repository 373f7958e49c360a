/*
 * Fetches update_server on a thread and posts its version and url, or 0 and null on failure, to
 * the main looper.
 */
package cc.kuapp.plugs.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import cc.kuapp.kview.side.oem.ziluoshi.R;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import org.json.JSONObject;

/** Stand-in for the maker's update SDK: asks R.string.update_server for the newest version. */
public class PlugsManager {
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

  public void checkUpdate() {
    String server = this.context.getString(R.string.update_server);
    Handler handler = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      JSONObject answer;
      try (InputStream in = new URL(server).openStream()) {
        answer = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
      } catch (Exception e) {
        answer = new JSONObject();
      }
      JSONObject newest = answer;
      handler.post(() -> this.callBack.onCheck(newest.optInt("version"), newest.optString("url", null)));
    }).start();
  }
}
