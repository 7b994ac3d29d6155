/*
 * Static helpers that build extractor arrays. createExtractors asks the factory's b() for its set
 * and passes along nothing from the URI or headers, while the default set is a new empty array.
 */
package extractor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class ExtractorHelper {
  public static Extractor[] createExtractors(
      ExtractorsFactory extractorFactory, Uri uri, Map responseHeaders) {
    return extractorFactory.b();
  }
  public static Extractor[] defaultExtractors() {
    return emptyExtractors();
  }
  public static Extractor[] emptyExtractors() {
    return new Extractor[0];
  }
}
