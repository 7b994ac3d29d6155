/*
 * Checks that buildLabel joins the text, a long and the suffix, even with capacity 0 and a value
 * beyond int range.
 */
package text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextBuilderTest {
  @Test
  public void labelJoinsTextNumberAndSuffixWhateverTheCapacity() {
    assertEquals("id=42s", TextBuilder.buildLabel(16, "id=", 42L, "s"));
    assertEquals("-9000000000ms", TextBuilder.buildLabel(0, "", -9_000_000_000L, "ms"));
  }
}
