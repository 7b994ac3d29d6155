// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): only the members this project calls.
package com.google.firebase.crashlytics.internal.model;

/** A file sent with a report. */
public final class AutoValue_CrashlyticsReport_FilesPayload_File {
  public final String filename;
  public final byte[] contents;

  private AutoValue_CrashlyticsReport_FilesPayload_File(String filename, byte[] contents) {
    this.filename = filename;
    this.contents = contents;
  }

  public static final class Builder {
    private String filename;
    private byte[] contents;

    /** Sets the file name. */
    public Builder c(String filename) {
      this.filename = filename;
      return this;
    }

    /** Sets the contents. */
    public Builder b(byte[] contents) {
      this.contents = contents;
      return this;
    }

    /** Builds. */
    public AutoValue_CrashlyticsReport_FilesPayload_File a() {
      return new AutoValue_CrashlyticsReport_FilesPayload_File(filename, contents);
    }
  }
}
