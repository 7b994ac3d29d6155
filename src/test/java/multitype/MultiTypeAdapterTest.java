/*
 * Checks MultiTypeAdapter's encoders and JSON parsers. It turns a PerfMetric into protobuf bytes
 * and a CrashlyticsReport into JSON bytes, feeds three payload parsers JSON with unknown keys, and
 * tests the Remote Config continuation and handler.
 */
package multitype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.Gson;
import java.io.StringReader;
import java.math.BigInteger;
import org.junit.Test;

public class MultiTypeAdapterTest {
  /** Parses the JSON (single quotes for double) with the adapter and gives the result as JSON. */
  private static String parse(MultiTypeAdapter parser, String json) throws Exception {
    Object parsed = parser.e(new JsonReader(new StringReader(json.replace('\'', '"'))));
    // Double quotes are swapped back to single so the expected strings need no escapes.
    return new Gson().toJson(parsed).replace('"', '\'');
  }

  @Test
  public void applyWritesMetricAsProtobufAndReportAsJson() throws Exception {
    TraceMetric.Builder trace = TraceMetric.T();
    TraceMetric.B(trace.b, "_as");
    trace.x(1);
    trace.y(300);
    PerfMetric metric = new PerfMetric(trace.p(), null, ApplicationProcessState.FOREGROUND_BACKGROUND);
    byte[] bytes = (byte[]) MultiTypeAdapter.metricBytesFactory.apply(metric);
    // The bytes are compared through their BigInteger hex form, so one string pins the whole
    // encoding.
    assertEquals("a0a0a035f6173100118ac021803", new BigInteger(bytes).toString(16));
    String report = "{'sdkVersion':'18.2','gmpAppId':'1:app','installationUuid':'id'}";
    byte[] json = (byte[]) MultiTypeAdapter.reportBytesFactory.apply(new CrashlyticsReport("18.2", "1:app", "id"));
    // The JSON bytes are read back as text with CrashlyticsReport.a as their charset.
    assertEquals(report, new String(json, CrashlyticsReport.a).replace('"', '\''));
  }

  @Test
  public void parsersReadFilesThreadsAndBinaryImagesSkippingUnknownKeys() throws Exception {
    // Keys named x, whose values range from null to nested arrays and objects, must be skipped,
    // and the text contents come out as the array shown.
    assertEquals("{'filename':'log','contents':[104,105]}",
        parse(MultiTypeAdapter.filesPayloadParser, "{'filename':'log','x':[1,{}],'contents':'aGk='}"));
    // A frame without a symbol still gets offset and importance, both 0, and the output keys
    // follow the parser's order rather than the input's.
    assertEquals("{'name':'main','importance':4,'frames':[{'pc':7,'symbol':'run','offset':0,'importance':0},"
        + "{'pc':8,'offset':0,'importance':0}]}", parse(MultiTypeAdapter.threadParser,
        "{'name':'main','importance':4,'x':0,'frames':[{'pc':7,'symbol':'run','x':1},{'pc':8}]}"));
    // 3000000000 and 4294967296 exceed Java's int range, so both must be read as longs.
    assertEquals("{'baseAddress':3000000000,'size':4294967296,'name':'libc.so','uuid':'abc'}",
        parse(MultiTypeAdapter.binaryImageParser,
            "{'name':'libc.so','size':4294967296,'x':null,'baseAddress':3000000000,'uuid':'YWJj'}"));
  }

  @Test
  public void fetchContinuationGivesEmptyTaskAndHandlerReadsNoProvider() {
    Task task = MultiTypeAdapter.dataFactory.g(new ConfigFetchHandler.FetchResponse());
    assertTrue(task.o());
    assertNull(task.getResult());
    // The provider throws if it is ever called, so handle must not read it.
    MultiTypeAdapter.dataFactory.handle(() -> {
      throw new AssertionError("read");
    });
  }
}
