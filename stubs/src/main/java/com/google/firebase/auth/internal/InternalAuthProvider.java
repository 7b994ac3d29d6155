// Stand-in for Firebase Auth (com.google.firebase.auth): only the members this project calls.
package com.google.firebase.auth.internal;

/** Gives other Firebase libraries the signed-in user's token; its methods are not called here. */
public interface InternalAuthProvider {}
