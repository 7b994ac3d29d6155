// Stand-in for Firebase platform info (com.google.firebase.platforminfo): only the members this project calls.
package com.google.firebase.platforminfo;

import java.util.Set;

public final class DefaultUserAgentPublisher {
  public final Set<LibraryVersion> libraries;
  public final GlobalLibraryVersionRegistrar registrar;

  public DefaultUserAgentPublisher(Set<LibraryVersion> libraries, GlobalLibraryVersionRegistrar registrar) {
    this.libraries = libraries;
    this.registrar = registrar;
  }
}
