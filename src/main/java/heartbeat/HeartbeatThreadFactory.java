/*
 * One shared factory instance gives every thread it creates the name
 * heartbeat-information-executor, so all such threads carry that same name.
 */
package heartbeat;

import java.util.concurrent.ThreadFactory;

/** Thread Factory for heartbeat info. */
public final class HeartbeatThreadFactory implements ThreadFactory {
  public static final HeartbeatThreadFactory INSTANCE = new HeartbeatThreadFactory();

  @Override
  public Thread newThread(Runnable runnable) {
    return new Thread(runnable, "heartbeat-information-executor");
  }
}
