// Stand-in for Firebase Realtime Database (com.google.firebase.database): only the members this project calls.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

public final class DatabaseRegistrar {
  /** The database component, built for the container's app. */
  public record Component(FirebaseApp app) {}

  public static Object a(ComponentContainer container) {
    return new Component(container.a(FirebaseApp.class));
  }
}
