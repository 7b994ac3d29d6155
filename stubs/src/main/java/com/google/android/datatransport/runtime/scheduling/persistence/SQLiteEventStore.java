// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class SQLiteEventStore {
  private SQLiteEventStore() {}

  /** A step run on a query's result, e.g. a Cursor. */
  public interface Function<T, U> {
    U apply(T input);
  }

  /** One key/value pair stored with an event. */
  public static final class Metadata {
    public final String key;

    public final String value;

    /** The callers pass null as the third argument. */
    public Metadata(String key, String value, Object unused) {
      this.key = key;
      this.value = value;
    }
  }
}
