// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport;

/** Turns an event payload into what is sent, e.g. bytes. */
public interface Transformer<T, U> {
  U apply(T input);
}
