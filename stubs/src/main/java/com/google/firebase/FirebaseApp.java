// Stand-in for Firebase (com.google.firebase): only the members this project calls.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
  /** The application context. */
  public final Context a;

  public FirebaseApp(Context context) {
    a = context;
  }

  /** Checks that the app is not deleted; apps are never deleted here. */
  public void a() {}
}
