/*
 * Checks that each factory on RegistrarFactory builds its component from one
 * RestrictedComponentContainer, which is made from a single app, heartbeat consumer and library
 * version. It also checks that the heartbeat thread factory names its threads and runs their
 * tasks. Robolectric supplies the application context.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import heartbeat.HeartbeatThreadFactory;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegistrarFactoryTest {
  @Test
  public void eachKindBuildsItsComponentFromTheContainer() {
    Context context = RuntimeEnvironment.getApplication();
    FirebaseApp app = new FirebaseApp(context);
    HeartBeatConsumer consumer = new HeartBeatConsumer() {};
    LibraryVersion version = new LibraryVersion() {};
    // One container serves every factory, so each result can be compared with a component built
    // directly from the same app.
    RestrictedComponentContainer container =
        new RestrictedComponentContainer(context, app, consumer, version);

    // This compares by equality, not identity: a fresh component built from the same app must
    // equal what the factory returns.
    assertEquals(new AbtRegistrar.Component(app), RegistrarFactory.abtFactory.create(container));
    assertEquals(new DatabaseRegistrar.Component(app), RegistrarFactory.databaseFactory.create(container));
    assertEquals(new TransportRegistrar.Component(app), RegistrarFactory.transportFactory.create(container));
    assertEquals(new FirebaseDynamicLinkRegistrar.Component(app),
        RegistrarFactory.dynamicLinkFactory.create(container));
    // Installations is compared by identity through its field rather than by equals.
    assertSame(app, ((FirebaseInstallations) RegistrarFactory.installationsFactory.create(container)).a);
    assertEquals(new FirebasePerfRegistrar.Component(app), RegistrarFactory.perfFactory.create(container));
    assertEquals(new RemoteConfigRegistrar.Component(app),
        RegistrarFactory.remoteConfigFactory.create(container));

    DefaultHeartBeatInfo heartBeatInfo =
        (DefaultHeartBeatInfo) RegistrarFactory.heartBeatFactory.create(container);
    // The heartbeat info must keep the exact context, and a set holding only the one consumer
    // given to the container.
    assertSame(context, heartBeatInfo.context);
    assertEquals(Set.of(consumer), heartBeatInfo.consumers);

    DefaultUserAgentPublisher first =
        (DefaultUserAgentPublisher) RegistrarFactory.userAgentFactory.create(container);
    DefaultUserAgentPublisher second =
        (DefaultUserAgentPublisher) RegistrarFactory.userAgentFactory.create(container);
    assertEquals(Set.of(version), first.libraries);
    // Each create call yields a new publisher, yet both share one registrar, the same object as
    // GlobalLibraryVersionRegistrar.b.
    assertNotSame(first, second);
    assertSame(GlobalLibraryVersionRegistrar.b, first.registrar);
    assertSame(first.registrar, second.registrar);
  }

  @Test
  public void heartbeatThreadsRunTheirTaskUnderOneName() throws InterruptedException {
    AtomicBoolean ran = new AtomicBoolean();
    // The flag is set only if the lambda actually runs on the new thread.
    Thread thread = HeartbeatThreadFactory.INSTANCE.newThread(() -> ran.set(true));
    assertEquals("heartbeat-information-executor", thread.getName());
    thread.start();
    // join waits for the thread to finish, so the flag read below holds its final value.
    thread.join();
    assertTrue(ran.get());
  }
}
