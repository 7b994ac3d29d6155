// Stand-in for Firebase encoders (com.google.firebase.encoders): only the members this project calls.
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/** The JSON encoder: writes an object's fields as JSON with Gson. */
public final class JsonDataEncoderBuilder$1 implements DataEncoder {
  private final Gson gson = new Gson();

  @Override
  public void a(Object object, Writer writer) throws IOException {
    try {
      gson.toJson(object, writer);
    } catch (RuntimeException e) {
      // Gson refuses values JSON cannot hold, such as NaN.
      throw new EncodingException("Couldn't encode " + object.getClass().getName(), e);
    }
    writer.flush();
  }

  @Override
  public String h(Object object) {
    StringWriter writer = new StringWriter();
    try {
      a(object, writer);
    } catch (IOException e) {
      throw new EncodingException("Couldn't encode " + object.getClass().getName(), e);
    }
    return writer.toString();
  }
}
