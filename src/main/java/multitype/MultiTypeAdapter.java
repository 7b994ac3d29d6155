/*
 * Implements many single-method callback interfaces in one class and picks behaviour by an integer
 * kind, so each shared static instance serves as a different extractor factory, codec scorer, JSON
 * parser or serializer. Which interface method is called decides how kind is read. apply
 * serializes a Crashlytics report or a performance metric, b builds media extractors, d scores
 * codecs, and e parses Crashlytics JSON objects. Each switch has a default branch covering every
 * unlisted kind, so an instance made for one purpose still returns something when reached through
 * another interface. Some methods, such as the frame predicate and the fetch continuation, ignore
 * kind entirely.
 */
package multitype;

import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_FilesPayload_File;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.protobuf.CodedOutputStream;
import com.selrovel.androidutils.AppUpdate;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Objects;

import extractor.ExtractorHelper;

public final class MultiTypeAdapter implements ExtractorsFactory, MediaCodecUtil.ScoreProvider, Id3Decoder.FramePredicate, HlsPlaylistTracker.Factory, LibraryVersionComponent.VersionExtractor, Deferred.DeferredHandler, CrashlyticsReportJsonTransform.ObjectParser, Transformer, SuccessContinuation, AppUpdate.OnSuccessListener {

  /**
   * Set once in the constructor. Each method reads it independently, so the same number can mean
   * different things to apply, b, d and e.
   */
  public final int kind;

  /**
   * Any int is accepted. Values outside a method's listed cases fall into that method's default
   * branch.
   */
  public MultiTypeAdapter(int kind) {
    this.kind = kind;
  }

  /**
   * Shared instances, one per kind.
   */
  public static final MultiTypeAdapter tsExtractorFactory;
  public static final MultiTypeAdapter wavExtractorFactory;
  public static final MultiTypeAdapter codecInfoFilter;
  public static final MultiTypeAdapter fileBytesFactory;
  public static final MultiTypeAdapter sessionEventFactory;
  public static final MultiTypeAdapter sessionFactory;
  public static final MultiTypeAdapter binaryImageFactory;
  public static final MultiTypeAdapter threadFactory;
  public static final MultiTypeAdapter dataFactory;
  public static final MultiTypeAdapter jsonParserFactory;
  public static final MultiTypeAdapter payloadFactory;
  public static final MultiTypeAdapter reportFactory;
  public static final MultiTypeAdapter reportParserFactory;
  public static final MultiTypeAdapter reportEventParser;
  public static final MultiTypeAdapter filesPayloadParser;
  public static final MultiTypeAdapter threadParser;
  public static final MultiTypeAdapter binaryImageParser;
  public static final MultiTypeAdapter defaultParser;
  public static final MultiTypeAdapter frameParser;
  public static final MultiTypeAdapter reportBytesFactory;
  public static final MultiTypeAdapter metricBytesFactory;
  public static final MultiTypeAdapter scoreFactory;
  public static final MultiTypeAdapter versionFactory;

  static {
    // Kinds run from 1 to 23 in declaration order, and no shared instance has kind 0. The
    // PsExtractor branch of b() is therefore reached only through an instance built directly with
    // 0.
    tsExtractorFactory = new MultiTypeAdapter(1);
    wavExtractorFactory = new MultiTypeAdapter(2);
    codecInfoFilter = new MultiTypeAdapter(3);
    fileBytesFactory = new MultiTypeAdapter(4);
    sessionEventFactory = new MultiTypeAdapter(5);
    sessionFactory = new MultiTypeAdapter(6);
    binaryImageFactory = new MultiTypeAdapter(7);
    threadFactory = new MultiTypeAdapter(8);
    dataFactory = new MultiTypeAdapter(9);
    jsonParserFactory = new MultiTypeAdapter(10);
    payloadFactory = new MultiTypeAdapter(11);
    reportFactory = new MultiTypeAdapter(12);
    reportParserFactory = new MultiTypeAdapter(13);
    reportEventParser = new MultiTypeAdapter(14);
    filesPayloadParser = new MultiTypeAdapter(15);
    threadParser = new MultiTypeAdapter(16);
    binaryImageParser = new MultiTypeAdapter(17);
    defaultParser = new MultiTypeAdapter(18);
    frameParser = new MultiTypeAdapter(19);
    reportBytesFactory = new MultiTypeAdapter(20);
    metricBytesFactory = new MultiTypeAdapter(21);
    scoreFactory = new MultiTypeAdapter(22);
    versionFactory = new MultiTypeAdapter(23);
  }

  @Override
  public Object apply(Object input) {
    // Only kind 20 serializes a Crashlytics report. Every other kind, including those made for
    // parsing or extraction, treats the input as a PerfMetric.
    switch (kind) {

      case 20:
        CrashlyticsReport report = (CrashlyticsReport) input;
        // The report is first rendered to a string by the encoder in the sender's static field b,
        // then encoded as UTF-8 bytes.
        return DataTransportCrashlyticsReportSender.b.h(report).getBytes(Charset.forName("UTF-8"));

      default:
        PerfMetric metric = (PerfMetric) input;
        // A null metric fails here, before any size is computed or buffer allocated.
        Objects.requireNonNull(metric);
        try {
          int serializedSize = metric.d();
          // The buffer is sized exactly to the metric's reported size. A metric whose d() gives
          // 42, for example, gets a 42-byte array written from offset 0.
          byte[] result = new byte[serializedSize];
          CodedOutputStream.ArrayEncoder codedOutputStream =
              new CodedOutputStream.ArrayEncoder(result, 0, serializedSize);
          metric.h(codedOutputStream);
          // A non-zero D() after writing means fewer bytes were produced than d() reported, and
          // the partly filled array is rejected instead of returned.
          if (codedOutputStream.D() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
          }
          return result;
        } catch (IOException e) {
          // An IOException raised while writing into the array is rethrown unchecked, with a
          // message built by p from the text byte array.
          throw new RuntimeException(metric.p("byte array"), e);
        }
    }
  }

  /**
   * @return array of extractors
   */
  @Override
  public Extractor[] b() {
    // Each call returns a new single-element array, so callers never share an extractor instance
    // or its parsing state.
    switch (kind) {

      // Kind 0 yields a program-stream extractor. No shared instance uses this kind.
      case 0:
        return new Extractor[]{ new PsExtractor() };

      case 1:
        // A fresh TimestampAdjuster and payload-reader factory are created on every call, so no
        // timing state carries over between extractors.
        return new Extractor[]{
            new TsExtractor(
                1,
                new TimestampAdjuster(0),
                new DefaultTsPayloadReaderFactory(0),
                112800)
        };

      // Every kind other than 0 and 1 yields a WavExtractor, including the codec and Crashlytics
      // kinds.
      default: return new Extractor[] { new WavExtractor() };
    }
  }

  @Override
  public int d(Object input) {
    // Kind 3 uses a wider rule than the default. For example, c2.android.aac.decoder scores 1
    // under kind 3 but 0 under any other kind.
    switch (kind) {

      case 3:
        MediaCodecInfo codecInfo = (MediaCodecInfo) input;
        String name = codecInfo.a;
        // The prefix check comes first, so any OMX.google or c2.android name scores 1. The -1
        // score applies only when Util.a is below 26 and the name equals the MTK raw audio decoder
        // exactly. Every other name scores 0.
        return
            name.startsWith("OMX.google") || name.startsWith("c2.android")
                ? 1
                : Util.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;

      default:
        MediaCodecInfo defaultCodecInfo = (MediaCodecInfo) input;
        // Outside kind 3, only names starting with OMX.google score 1, and everything else scores
        // 0, never -1.
        return defaultCodecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }
  }

  /**
   * Accepts no frame.
   */
  @Override
  public boolean a(
    int tagId,
    int majorVersion,
    int tagFrameId,
    int frameSize,
    int frameFlags) {
    // The result does not depend on kind or on any of the frame's ids, size or flags.
    return false;
  }

  /**
   * Reads one JSON object of the type that belongs to this kind.
   */
  public Object e(JsonReader reader) throws IOException {
    // Kinds 12 and 13 both go to transform b, and 14 goes to d. Kind 18 and every unlisted kind go
    // to a. Only kinds 15 to 17 are parsed field by field here.
    switch (kind) {

      case 12:
        return CrashlyticsReportJsonTransform.b(reader);

      case 13:
        return CrashlyticsReportJsonTransform.b(reader);

      case 14:
        return CrashlyticsReportJsonTransform.d(reader);

      case 15: {
        AutoValue_CrashlyticsReport_FilesPayload_File.Builder builder =
            new AutoValue_CrashlyticsReport_FilesPayload_File.Builder();
        // The object must start at the reader's current position. Keys may come in any order, and
        // unknown ones are skipped with skipValue so extra fields do not stop parsing.
        reader.beginObject();
        while (reader.hasNext()) {
          String key = reader.nextName();
          Objects.requireNonNull(key);
          switch (key) {
            case "filename":
              builder.c(reader.nextString());
              break;
            case "contents":
              // contents is Base64 text without line wrapping, decoded to raw bytes before it is
              // stored.
              builder.b(Base64.decode(reader.nextString(), Base64.NO_WRAP));
              break;
            default:
              reader.skipValue();
              break;
          }
        }
        reader.endObject();
        return builder.a();
      }

      case 16: {
        AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread.Builder builder =
            new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread.Builder();
        reader.beginObject();
        while (reader.hasNext()) {
          String key = reader.nextName();
          Objects.requireNonNull(key);
          switch (key) {
            case "frames":
              // Frames are read as a list, each element parsed by the shared frameParser instance
              // (kind 19), which reaches the default branch of e.
              builder.c = CrashlyticsReportJsonTransform.c(reader, frameParser);
              break;
            case "name": {
              String threadName = reader.nextString();
              Objects.requireNonNull(threadName, "Null name");
              builder.a = threadName;
              break;
            }
            case "importance":
              // importance is stored as an int in b_3. If a key repeats, each occurrence
              // overwrites the field, so the last one wins; this holds for every key in these
              // parsers.
              builder.b_3 = reader.nextInt();
              break;
            default:
              reader.skipValue();
              break;
          }
        }
        reader.endObject();
        return builder.a();
      }

      case 17: {
        AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage.Builder builder =
            new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage.Builder();
        reader.beginObject();
        while (reader.hasNext()) {
          String key = reader.nextName();
          Objects.requireNonNull(key);
          switch (key) {
            case "name": {
              String imageName = reader.nextString();
              Objects.requireNonNull(imageName, "Null name");
              builder.c = imageName;
              break;
            }
            case "size":
              // size and baseAddress are read as longs, so values beyond the int range are kept
              // whole.
              builder.b_3 = reader.nextLong();
              break;
            case "uuid": {
              // uuid arrives as Base64 text. It is decoded to bytes and then turned back into a
              // string with the charset held in CrashlyticsReport.a.
              byte[] uuidBytes = Base64.decode(reader.nextString(), Base64.NO_WRAP);
              builder.d = new String(uuidBytes, CrashlyticsReport.a);
              break;
            }
            case "baseAddress":
              builder.a = reader.nextLong();
              break;
            default:
              reader.skipValue();
              break;
          }
        }
        reader.endObject();
        return builder.a();
      }

      case 18:
        return CrashlyticsReportJsonTransform.a(reader);

      default:
        return CrashlyticsReportJsonTransform.a(reader);
    }
  }

  @Override
  public Task g(Object obj) {
    ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) obj;
    // For every kind the result is Tasks.e(null), and the response's contents do not affect it.
    // The cast still throws if obj is not a FetchResponse.
    return Tasks.e(null);
  }

  @Override
  public void c(Provider provider) {
  }

  @Override
  public Extractor[] f(Uri uri, Map responseHeaders) {
    // Delegates to ExtractorHelper, which passes on neither the URI nor the headers and returns
    // this adapter's own b(), so the extractor set depends only on kind.
    return ExtractorHelper.createExtractors(this, uri, responseHeaders);
  }
}
