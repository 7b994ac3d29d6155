// Stand-in for Firebase platform info (com.google.firebase.platforminfo): only the members this project calls.
package com.google.firebase.platforminfo;

/** The one registrar every user-agent publisher shares; its callers create it lazily. */
public final class GlobalLibraryVersionRegistrar {
  public static volatile GlobalLibraryVersionRegistrar b;
}
