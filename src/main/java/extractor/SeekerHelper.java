/*
 * Provides a method that accepts a timestamp seeker and returns without touching it.
 */
package extractor;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

public final class SeekerHelper {
  public static void discardSeeker(BinarySearchSeeker.TimestampSeeker timestampSeeker) {}
}
