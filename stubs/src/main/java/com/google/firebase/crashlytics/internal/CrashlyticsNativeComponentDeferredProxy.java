// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): only the members this project calls.
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the native component once it becomes available. */
public final class CrashlyticsNativeComponentDeferredProxy {
  public final AtomicReference<CrashlyticsNativeComponent> b = new AtomicReference<>();
}
