// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.util;

import java.util.NoSuchElementException;

public final class Optional<T> {
  private final T value;

  public Optional(T value) {
    this.value = value;
  }

  /** The value. */
  public T b() {
    if (value == null) {
      throw new NoSuchElementException("No value present");
    }
    return value;
  }
}
