// Stand-in for Firebase components (com.google.firebase.components): only the members this project calls.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class OptionalProvider {
  /** The handler that ignores the provider it is given. */
  public static final Deferred.DeferredHandler<Object> c =
      new Deferred.DeferredHandler<Object>() {
        @Override
        public void c(Provider<Object> provider) {}
      };
}
