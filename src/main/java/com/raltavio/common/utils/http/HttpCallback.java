package com.raltavio.common.utils.http;

/**
 * Gets the result of a request.
 */
public interface HttpCallback {
  void onResult(Object result);
}
