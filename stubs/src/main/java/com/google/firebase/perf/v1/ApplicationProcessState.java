// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
  FOREGROUND_BACKGROUND(3);

  /** Wire number. */
  public final int number;

  ApplicationProcessState(int number) {
    this.number = number;
  }
}
