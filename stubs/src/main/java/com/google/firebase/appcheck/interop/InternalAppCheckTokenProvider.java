// Stand-in for Firebase App Check (com.google.firebase.appcheck): only the members this project calls.
package com.google.firebase.appcheck.interop;

/** Gives other Firebase libraries the App Check token; its methods are not called here. */
public interface InternalAppCheckTokenProvider {}
