/*
 * A Serializable item that carries the n string read from one server entry.
 */
package com.raltavio.keyguard.settings.activities.entity;

import java.io.Serializable;

public class BackgroudItem implements Serializable {
  private final String n;

  public BackgroudItem(String n) {
    this.n = n;
  }

  public String getN() {
    return this.n;
  }
}
