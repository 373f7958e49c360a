/*
 * A Serializable holder for the list of background items parsed from the server's f array.
 */
package com.raltavio.keyguard.settings.activities.entity;

import java.io.Serializable;
import java.util.List;

public class BackgroudBean implements Serializable {
  private final List<BackgroudItem> f;

  public BackgroudBean(List<BackgroudItem> f) {
    this.f = f;
  }

  public List<BackgroudItem> getF() {
    return this.f;
  }
}
