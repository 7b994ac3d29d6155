package dranetec;

import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.util.Optional;

/**
 * Hands the value to the cache manager under the given key, then returns the optional's value.
 */
public final class CacheValueHelper {
  /**
   * The result comes from valueHandler, not from the value just stored, so the two need not match.
   */
  public static Object cacheAndGet(
      Long value, DeviceCacheManager cacheManager, String typeKey, Optional valueHandler) {
    cacheManager.d(typeKey, value);
    return valueHandler.b();
  }
}
