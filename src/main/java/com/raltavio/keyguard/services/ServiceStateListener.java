package com.raltavio.keyguard.services;

/**
 * Told when the keyguard service has been started or stopped.
 */
public interface ServiceStateListener {
  void onComplated(boolean service_started);
}
