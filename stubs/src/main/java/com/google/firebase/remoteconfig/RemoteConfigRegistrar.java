// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): only the members this project calls.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

public final class RemoteConfigRegistrar {
  /** The remote config component, built for the container's app. */
  public record Component(FirebaseApp app) {}

  public static Object a(ComponentContainer container) {
    return new Component(container.a(FirebaseApp.class));
  }
}
