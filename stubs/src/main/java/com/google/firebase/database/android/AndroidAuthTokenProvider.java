// Stand-in for Firebase Realtime Database (com.google.firebase.database): only the members this project calls.
package com.google.firebase.database.android;

import com.google.firebase.auth.internal.InternalAuthProvider;

import java.util.concurrent.atomic.AtomicReference;

public final class AndroidAuthTokenProvider {
  /** The auth provider, set once its deferred component is available. */
  public final AtomicReference<InternalAuthProvider> a = new AtomicReference<>();
}
