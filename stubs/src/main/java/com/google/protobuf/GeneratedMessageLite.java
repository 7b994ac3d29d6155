// Stand-in for protobuf (com.google.protobuf): only the members this project calls.
package com.google.protobuf;

import java.io.IOException;

/** A message that writes its fields in protobuf wire format. */
public abstract class GeneratedMessageLite {
  /** Writes the set fields. */
  public abstract void h(CodedOutputStream output) throws IOException;

  /** Serialized size in bytes. */
  public final int d() {
    CodedOutputStream.SizeCounter counter = new CodedOutputStream.SizeCounter();
    try {
      h(counter);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return counter.size;
  }

  /** Message for an IOException while serializing to the given target. */
  public final String p(String target) {
    return "Serializing " + getClass().getName() + " to a " + target + " threw an IOException (should never happen).";
  }
}
