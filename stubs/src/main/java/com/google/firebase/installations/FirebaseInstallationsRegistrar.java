// Stand-in for Firebase Installations (com.google.firebase.installations): only the members this project calls.
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

import java.util.concurrent.Executors;

public final class FirebaseInstallationsRegistrar {
  public static Object a(ComponentContainer container) {
    return new FirebaseInstallations(container.a(FirebaseApp.class), Executors.newSingleThreadExecutor());
  }
}
