/*
 * Receives the new state after the keyguard service is started or stopped.
 */
package com.raltavio.keyguard.services;

public interface ServiceStateListener {
  void onComplated(boolean service_started);
}
