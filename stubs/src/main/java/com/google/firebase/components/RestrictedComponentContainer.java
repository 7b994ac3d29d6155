// Stand-in for Firebase components (com.google.firebase.components): only the members this project calls.
package com.google.firebase.components;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Hands back the components registered in it. */
public final class RestrictedComponentContainer implements ComponentContainer {
  private final List<Object> components;

  public RestrictedComponentContainer(Object... components) {
    this.components = Arrays.asList(components);
  }

  /** The first registered component of this type, or null. */
  @Override
  public <T> T a(Class<T> type) {
    Set<T> all = b(type);
    return all.isEmpty() ? null : all.iterator().next();
  }

  /** Every registered component of this type, in registration order. */
  public <T> Set<T> b(Class<T> type) {
    Set<T> all = new LinkedHashSet<>();
    for (Object component : components) {
      if (type.isInstance(component)) {
        all.add(type.cast(component));
      }
    }
    return all;
  }
}
