/*
 * Writes one object to a file with Java serialization and reads it back. On read, any I/O or
 * class-loading failure returns null instead of throwing; on save, failures propagate as
 * IOException.
 */
package com.raltavio.common.utils.http;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class CacheStore {
  public static Object readCache(String path) {
    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
      return in.readObject();
    } catch (IOException | ClassNotFoundException e) {
      return null;
    }
  }

  public static void saveCache(Object object, String path) throws IOException {
    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
      out.writeObject(object);
    }
  }
}
