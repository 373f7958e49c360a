/*
 * Receives whether an update check found a version newer than the installed one.
 */
package com.raltavio.keyguard.settings.activities.fragments;

public interface BadgeViewListener {
  void onNewVersion(boolean hasNewVersion);
}
