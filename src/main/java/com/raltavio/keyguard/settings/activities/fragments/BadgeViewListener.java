package com.raltavio.keyguard.settings.activities.fragments;

/**
 * Told by the about page whether a new version waits.
 */
public interface BadgeViewListener {
  void onNewVersion(boolean hasNewVersion);
}
