// Stand-in for Firebase data transport (com.google.firebase.datatransport): only the members this project calls.
package com.google.firebase.datatransport;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
  /** The transport factory component, built for the container's app. */
  public record Component(FirebaseApp app) {}

  public static Object a(ComponentContainer container) {
    return new Component(container.a(FirebaseApp.class));
  }
}
