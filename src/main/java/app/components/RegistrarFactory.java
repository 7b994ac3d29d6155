/*
 * Builds Firebase component instances through one ComponentFactory class whose integer kind
 * chooses what create returns. Nine shared instances, numbered 0 to 8, are made once in static
 * fields. Each create call switches on kind and either forwards the container to a registrar's
 * static method or assembles the object itself from dependencies read out of the container. Kind 8
 * lands in the default branch, so any number outside 0 to 7 also produces the remote config
 * component.
 */
package app.components;

import android.content.Context;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.Set;

public final class RegistrarFactory implements ComponentFactory {

    /**
     * Each constant's argument is the case it selects in create, so changing a number silently
     * changes what that constant builds.
     */
    public static final RegistrarFactory
        abtFactory = new RegistrarFactory(0),
        databaseFactory = new RegistrarFactory(1),
        transportFactory = new RegistrarFactory(2),
        dynamicLinkFactory = new RegistrarFactory(3),
        heartBeatFactory = new RegistrarFactory(4),
        installationsFactory = new RegistrarFactory(5),
        perfFactory = new RegistrarFactory(6),
        userAgentFactory = new RegistrarFactory(7),
        remoteConfigFactory = new RegistrarFactory(8);

    /**
     * Fixed at construction and read on every create call; nothing checks that it is in range.
     */
    public final int kind;

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0: return AbtRegistrar.a(container);
            case 1: return DatabaseRegistrar.a(container);
            case 2: return TransportRegistrar.a(container);
            case 3: return FirebaseDynamicLinkRegistrar.a(container);
            case 4: {
                // The cast requires the container to really be a RestrictedComponentContainer; any
                // other implementation throws ClassCastException here, and the same holds for kind
                // 7.
                RestrictedComponentContainer restrictedContainer = (RestrictedComponentContainer) container;

                Context applicationContext = restrictedContainer
                        .a(Context.class);
                Set<HeartBeatConsumer> heartBeatConsumerProvider = restrictedContainer
                        .b(HeartBeatConsumer.class);
                return new DefaultHeartBeatInfo(applicationContext, heartBeatConsumerProvider);
            }
            case 5: return FirebaseInstallationsRegistrar.a(container);
            case 6: return FirebasePerfRegistrar.a(container);
            case 7: {
                Set<LibraryVersion> libraries =
                        ((RestrictedComponentContainer) container).b(LibraryVersion.class);
                // The shared registrar is created lazily. The static field is read once without a
                // lock, then read again under the class lock, so two racing threads still store
                // only one instance and later calls reuse it.
                GlobalLibraryVersionRegistrar registrar =
                        GlobalLibraryVersionRegistrar.b;
                if (registrar == null) {
                    synchronized (GlobalLibraryVersionRegistrar.class) {
                        registrar = GlobalLibraryVersionRegistrar.b;
                        if (registrar == null) {
                            GlobalLibraryVersionRegistrar.b = (registrar =
                                    new GlobalLibraryVersionRegistrar());
                        }
                    }
                }
                return new DefaultUserAgentPublisher(libraries, registrar);
            }
            // Covers kind 8 and every unexpected value.
            default:
                return RemoteConfigRegistrar.a(container);
        }
    }

    public RegistrarFactory(int kind) {
        this.kind = kind;
    }


}
