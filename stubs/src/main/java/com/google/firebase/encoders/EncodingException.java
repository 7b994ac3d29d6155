// Stand-in for Firebase encoders (com.google.firebase.encoders): only the members this project calls.
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
  public EncodingException(String message, Throwable cause) {
    super(message, cause);
  }
}
