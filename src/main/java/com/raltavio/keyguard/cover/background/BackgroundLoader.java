/*
 * Downloads a background list from the URL in the background_server string resource on a new
 * thread, parses it into a BackgroudBean, and passes the result to the listener on the main
 * thread. The listener must be set before the result arrives, and any download or parse failure
 * arrives as a null bean.
 */
package com.raltavio.keyguard.cover.background;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import cc.kuapp.kview.side.oem.ziluoshi.R;
import com.raltavio.keyguard.settings.activities.entity.BackgroudBean;
import com.raltavio.keyguard.settings.activities.entity.BackgroudItem;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import org.json.JSONArray;

public class BackgroundLoader {
  private final Context context;
  private BackgroundLoaderListener listener;

  public BackgroundLoader(Context context) {
    this.context = context;
  }

  public void setListener(BackgroundLoaderListener listener) {
    this.listener = listener;
  }

  public void load() {
    String url = this.context.getString(R.string.background_server);
    Handler handler = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      List<BackgroudItem> items = new ArrayList<>();
      try (InputStream in = new URL(url).openStream()) {
        // Reads the whole stream as one token using the \A delimiter and expects an object whose f
        // array holds entries with a string n; for example, {"f":[{"n":"a.jpg"}]} gives one item,
        // a.jpg.
        JSONArray pictures = new org.json.JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("f");
        for (int i = 0; i < pictures.length(); i++) {
          items.add(new BackgroudItem(pictures.getJSONObject(i).getString("n")));
        }
      } catch (Exception e) {
        items = null;
      }
      BackgroudBean bean = items == null ? null : new BackgroudBean(items);
      handler.post(() -> this.listener.onLoaded(bean));
    }).start();
  }
}
