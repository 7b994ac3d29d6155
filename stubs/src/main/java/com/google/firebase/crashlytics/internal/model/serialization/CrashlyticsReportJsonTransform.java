// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): only the members this project calls.
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.encoders.DataEncoder;
import com.google.gson.Gson;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/** Reports to JSON (Gson) and back. */
public final class CrashlyticsReportJsonTransform {
  /** Reads one JSON value into an object. */
  public interface ObjectParser {
    Object e(JsonReader reader) throws IOException;
  }

  /** Writes objects as JSON. */
  public static final DataEncoder a = new DataEncoder() {
    // Encodes with Gson's default field reflection, unlike Crashlytics, whose encoder is built
    // with JsonDataEncoderBuilder from the generated report encoder config.
    private final Gson gson = new Gson();

    @Override
    public void a(Object object, Writer writer) throws IOException {
      gson.toJson(object, writer);
      writer.flush();
    }

    @Override
    public String h(Object object) {
      return gson.toJson(object);
    }
  };

  /** Reads a stack frame. */
  public static CrashlyticsReport.Frame a(JsonReader reader) throws IOException {
    long pc = 0;
    long offset = 0;
    int importance = 0;
    String symbol = null;
    String file = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "pc": pc = reader.nextLong(); break;
        case "symbol": symbol = reader.nextString(); break;
        case "file": file = reader.nextString(); break;
        case "offset": offset = reader.nextLong(); break;
        case "importance": importance = reader.nextInt(); break;
        default: reader.skipValue(); break;
      }
    }
    reader.endObject();
    return new CrashlyticsReport.Frame(pc, symbol, file, offset, importance);
  }

  /** Reads a report. */
  public static CrashlyticsReport b(JsonReader reader) throws IOException {
    String sdkVersion = null;
    String gmpAppId = null;
    String installationUuid = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "sdkVersion": sdkVersion = reader.nextString(); break;
        case "gmpAppId": gmpAppId = reader.nextString(); break;
        case "installationUuid": installationUuid = reader.nextString(); break;
        default: reader.skipValue(); break;
      }
    }
    reader.endObject();
    return new CrashlyticsReport(sdkVersion, gmpAppId, installationUuid);
  }

  /** Reads an array, each element with the parser given. */
  public static List c(JsonReader reader, ObjectParser parser) throws IOException {
    List<Object> list = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      list.add(parser.e(reader));
    }
    reader.endArray();
    return list;
  }

  /** Reads a session event. */
  public static CrashlyticsReport.Event d(JsonReader reader) throws IOException {
    long timestamp = 0;
    String type = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "timestamp": timestamp = reader.nextLong(); break;
        case "type": type = reader.nextString(); break;
        // Skips every key but timestamp and type, so an event's app, device and log data are lost,
        // unlike Crashlytics, which parses them into the event.
        default: reader.skipValue(); break;
      }
    }
    reader.endObject();
    return new CrashlyticsReport.Event(timestamp, type);
  }
}
