// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): only the members this project calls.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;

/** Sends reports through data transport, encoded as JSON. */
public final class DataTransportCrashlyticsReportSender {
  public static final DataEncoder b = CrashlyticsReportJsonTransform.a;
}
