// Stand-in for Firebase platform info (com.google.firebase.platforminfo): only the members this project calls.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
  /** Reads a library version from the context; its method is not called here. */
  public interface VersionExtractor {}
}
