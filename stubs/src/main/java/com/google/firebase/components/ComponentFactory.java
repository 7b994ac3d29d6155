// Stand-in for Firebase components (com.google.firebase.components): only the members this project calls.
package com.google.firebase.components;

public interface ComponentFactory {
  Object create(ComponentContainer container);
}
