/*
 * Receives an untyped result object, which implementers cast to the type they expect.
 */
package com.raltavio.common.utils.http;

public interface HttpCallback {
  void onResult(Object result);
}
