// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks): only the members this project calls.
package com.google.firebase.dynamiclinks.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

public final class FirebaseDynamicLinkRegistrar {
  /** The dynamic links component, built for the container's app. */
  public record Component(FirebaseApp app) {}

  public static Object a(ComponentContainer container) {
    return new Component(container.a(FirebaseApp.class));
  }
}
