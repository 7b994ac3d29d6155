// Stand-in for Firebase Installations (com.google.firebase.installations): only the members this project calls.
package com.google.firebase.installations.internal;

/** Told of a changed installation ID. */
public interface FidListener {
  void a(String fid);
}
