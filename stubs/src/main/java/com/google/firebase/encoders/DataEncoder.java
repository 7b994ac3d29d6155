// Stand-in for Firebase encoders (com.google.firebase.encoders): only the members this project calls.
package com.google.firebase.encoders;

import java.io.IOException;
import java.io.Writer;

public interface DataEncoder {
  /** Writes the object to the writer and flushes it. */
  void a(Object object, Writer writer) throws IOException;

  /** Gives the object's encoded text. */
  String h(Object object);
}
