// Stand-in for Firebase Realtime Database (com.google.firebase.database): only the members this project calls.
package com.google.firebase.database.android;

import com.google.firebase.appcheck.interop.InternalAppCheckTokenProvider;

import java.util.concurrent.atomic.AtomicReference;

public final class AndroidAppCheckTokenProvider {
  /** The App Check provider, set once its deferred component is available. */
  public final AtomicReference<InternalAppCheckTokenProvider> a = new AtomicReference<>();
}
