/*
 * Joins a string, a long and a suffix into one label using a presized builder. For example, (16,
 * "id=", 7, ";") gives id=7;.
 */
package text;

public final class TextBuilder {
  public static String buildLabel(
      int initialCapacity, String main, long value, String suffix) {
    return
        new StringBuilder(initialCapacity)
            .append(main)
            .append(value)
            .append(suffix)
            .toString();
  }
}
