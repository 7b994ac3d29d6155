// Stand-in for Firebase components (com.google.firebase.components): only the members this project calls.
package com.google.firebase.components;

public interface ComponentContainer {
  /** The registered component of this type. */
  <T> T a(Class<T> type);
}
