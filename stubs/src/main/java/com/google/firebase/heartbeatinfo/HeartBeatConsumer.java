// Stand-in for Firebase heartbeat info (com.google.firebase.heartbeatinfo): only the members this project calls.
package com.google.firebase.heartbeatinfo;

/** Marks a library that wants heartbeats sent. */
public interface HeartBeatConsumer {}
