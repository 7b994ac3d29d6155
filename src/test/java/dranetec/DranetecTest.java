/*
 * Checks two helpers under Robolectric. The first test checks that CacheValueHelper.cacheAndGet
 * stores the long in the SharedPreferences behind a DeviceCacheManager and returns the Optional's
 * value. The second checks that RemoteConfigCallback's calls land in RemoteConfigManager's
 * fetchFailure and activated fields.
 */
package dranetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DranetecTest {
  @Test
  public void cacheValueHelperStoresTheValueAndGivesTheOptionalsValue() {
    // Mode 0 is Context.MODE_PRIVATE.
    var preferences = RuntimeEnvironment.getApplication().getSharedPreferences("perf", 0);
    var cache = new DeviceCacheManager(preferences);
    assertEquals("cached", CacheValueHelper.cacheAndGet(42L, cache, "key", new Optional<>("cached")));
    // The default 0 means a missing write reads back as 0 and fails the check.
    assertEquals(42L, preferences.getLong("key", 0));
  }

  @Test
  public void remoteConfigCallbackForwardsFailureAndSuccess() {
    var manager = new RemoteConfigManager();
    var callback = new RemoteConfigCallback(manager, 0);
    var failure = new Exception();
    callback.b(failure);
    assertSame(failure, manager.fetchFailure);
    callback.a(Boolean.TRUE);
    assertEquals(Boolean.TRUE, manager.activated);
    // A later successful activation is expected to clear the earlier failure.
    assertNull(manager.fetchFailure);
  }
}
