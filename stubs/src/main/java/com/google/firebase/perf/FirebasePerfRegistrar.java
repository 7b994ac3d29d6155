// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

public final class FirebasePerfRegistrar {
  /** The performance component, built for the container's app. */
  public record Component(FirebaseApp app) {}

  public static Object a(ComponentContainer container) {
    return new Component(container.a(FirebaseApp.class));
  }
}
