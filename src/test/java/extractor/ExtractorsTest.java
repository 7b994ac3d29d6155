/*
 * Checks that the extractor factories and adapter instances on MultiTypeAdapter yield the expected
 * extractor types, and that the helper classes give empty arrays and reject the given frame. Both
 * tests use only static members or fresh instances, so they share no state.
 */
package extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import java.util.Collections;

import multitype.MultiTypeAdapter;
import org.junit.Test;

public class ExtractorsTest {
  @Test
  public void eachKindGivesItsExtractorThroughBAndF() {
    assertTrue(new MultiTypeAdapter(0).b()[0] instanceof PsExtractor);
    // Even with a null first argument and an empty map, the factory must give exactly one
    // TsExtractor, whose timestampSearchBytes is pinned to 112800.
    Extractor[] ts = MultiTypeAdapter.tsExtractorFactory.f(null, Collections.emptyMap());
    assertEquals(1, ts.length);
    assertEquals(112800, ((TsExtractor) ts[0]).timestampSearchBytes);
    assertTrue(new MultiTypeAdapter(0).f(null, null)[0] instanceof PsExtractor);
    assertTrue(MultiTypeAdapter.wavExtractorFactory.f(null, null)[0] instanceof WavExtractor);
    assertTrue(MultiTypeAdapter.versionFactory.b()[0] instanceof WavExtractor);
  }

  @Test
  public void helpersGiveFreshEmptyArraysAndId3FramesAreRejected() {
    assertEquals(0, ExtractorHelper.defaultExtractors().length);
    // Two calls must give distinct arrays, so no caller shares or alters another's result.
    assertNotSame(ExtractorHelper.emptyExtractors(), ExtractorHelper.emptyExtractors());
    SeekerHelper.discardSeeker(null);
    assertFalse(MultiTypeAdapter.frameParser.a(3, 4, 0x54495432, 10, 0));
  }
}
