// Stand-in for Firebase heartbeat info (com.google.firebase.heartbeatinfo): only the members this project calls.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import java.util.Set;

public final class DefaultHeartBeatInfo {
  public final Context context;
  public final Set<HeartBeatConsumer> consumers;

  public DefaultHeartBeatInfo(Context context, Set<HeartBeatConsumer> consumers) {
    this.context = context;
    this.consumers = consumers;
  }
}
