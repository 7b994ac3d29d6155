// Stand-in for Firebase platform info (com.google.firebase.platforminfo): only the members this project calls.
package com.google.firebase.platforminfo;

/** A library name and version that the user agent reports. */
public interface LibraryVersion {}
