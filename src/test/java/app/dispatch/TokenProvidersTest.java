/*
 * Checks that CallbackDispatcher, built on a database token provider and given a supplier of an
 * App Check or auth provider, stores that provider in the token provider. It runs as plain JUnit,
 * without Robolectric.
 */
package app.dispatch;

import static org.junit.Assert.assertSame;

import com.google.firebase.appcheck.interop.InternalAppCheckTokenProvider;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;

import org.junit.Test;

public class TokenProvidersTest {
  @Test
  public void availableProvidersAreSetIntoTheDatabaseTokenProviders() {
    InternalAppCheckTokenProvider appCheck = new InternalAppCheckTokenProvider() {};
    AndroidAppCheckTokenProvider appCheckTokenProvider = new AndroidAppCheckTokenProvider();
    // The same dispatcher type serves both kinds of provider; only its constructor argument
    // differs.
    new CallbackDispatcher(appCheckTokenProvider).handle(() -> appCheck);
    assertSame(appCheck, appCheckTokenProvider.a.get());

    InternalAuthProvider auth = new InternalAuthProvider() {};
    AndroidAuthTokenProvider authTokenProvider = new AndroidAuthTokenProvider();
    new CallbackDispatcher(authTokenProvider).handle(() -> auth);
    assertSame(auth, authTokenProvider.a.get());
  }
}
