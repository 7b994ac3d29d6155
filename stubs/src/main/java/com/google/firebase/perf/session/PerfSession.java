// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.session;

/** The current performance session. */
public final class PerfSession {
  public final String sessionId;

  public PerfSession(String sessionId) {
    this.sessionId = sessionId;
  }

  /** The session as a message. */
  public com.google.firebase.perf.v1.PerfSession a() {
    return new com.google.firebase.perf.v1.PerfSession(sessionId);
  }
}
