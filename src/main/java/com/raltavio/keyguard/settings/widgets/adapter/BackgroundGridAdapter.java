/*
 * Feeds a grid of background thumbnails. setItems swaps in a copy of the list and refreshes the
 * grid, and getView reuses or creates an ImageView and starts loadPicture with the item's getN()
 * address. loadPicture downloads and decodes the image on a new thread, then posts either the
 * bitmap or, on any exception, the no_network_pic drawable back through view.post, since views may
 * only be changed on their UI thread.
 */
package com.raltavio.keyguard.settings.widgets.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import cc.kuapp.kview.side.oem.ziluoshi.R;
import com.raltavio.keyguard.settings.activities.entity.BackgroudItem;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class BackgroundGridAdapter extends BaseAdapter {
  private final Context context;
  private List<BackgroudItem> items = new ArrayList<>();

  public BackgroundGridAdapter(Context context) {
    this.context = context;
  }

  public void setItems(List<BackgroudItem> items) {
    // Because the list is copied, later changes to the caller's list do not reach the grid until
    // setItems is called again.
    this.items = new ArrayList<>(items);
    notifyDataSetChanged();
  }

  public static void loadPicture(ImageView view, String url) {
    new Thread(() -> {
      try (InputStream in = new URL(url).openStream()) {
        var bitmap = BitmapFactory.decodeStream(in);
        view.post(() -> view.setImageBitmap(bitmap));
      } catch (Exception e) {
        view.post(() -> view.setImageResource(R.drawable.no_network_pic));
      }
    }).start();
  }

  @Override
  public int getCount() {
    return this.items.size();
  }

  @Override
  public BackgroudItem getItem(int position) {
    return this.items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ImageView view = convertView == null ? new ImageView(this.context) : (ImageView) convertView;
    loadPicture(view, getItem(position).getN());
    return view;
  }
}
