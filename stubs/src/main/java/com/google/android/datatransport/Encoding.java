// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport;

/** The encoding events are stored in. */
public final class Encoding {
}
