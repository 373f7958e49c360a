/*
 * An AsyncTask that runs fillPageItems off the main thread. Back on the main thread, it gives the
 * fragment's items to its adapter and calls updateLoading with false.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.os.AsyncTask;

final class LoadPageTask extends AsyncTask<Integer, Void, Void> {
  final BackgroundPicFragment fragment;

  LoadPageTask(BackgroundPicFragment backgroundPicFragment) {
    this.fragment = backgroundPicFragment;
  }

  @Override
  protected final Void doInBackground(Integer... pageIndex) {
    BackgroundPicFragment.fillPageItems(this.fragment);
    return null;
  }

  @Override
  protected final void onPostExecute(Void result) {
    this.fragment.adapter.setItems(this.fragment.items);
    BackgroundPicFragment.updateLoading(this.fragment, false);
  }
}
