// Stand-in for Firebase components (com.google.firebase.inject): only the members this project calls.
package com.google.firebase.inject;

/** A component that may become available later. */
public interface Deferred<T> {
  /**
   * Implemented as c(Provider) by some classes and as handle(Provider) by others; callers call
   * handle, which passes on to c unless handle is overridden.
   */
  interface DeferredHandler<T> {
    default void handle(Provider<T> provider) {
      c(provider);
    }

    default void c(Provider<T> provider) {
      throw new UnsupportedOperationException("DeferredHandler implements neither handle nor c");
    }
  }
}
