// Stand-in for Firebase components (com.google.firebase.inject): only the members this project calls.
package com.google.firebase.inject;

public interface Provider<T> {
  T get();
}
