// Stand-in for Firebase A/B Testing (com.google.firebase.abt): only the members this project calls.
package com.google.firebase.abt.component;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {
  /** The A/B testing component, built for the container's app. */
  public record Component(FirebaseApp app) {}

  public static Object a(ComponentContainer container) {
    return new Component(container.a(FirebaseApp.class));
  }
}
