// Stand-in for the WebRTC library (org.otwebrtc): only the members this project calls.
package org.otwebrtc;

/** Not rebuilt: counts the render tasks run on it. */
public class EglRenderer {
  public int tasksRun;

  public static void f(EglRenderer renderer) {
    renderer.tasksRun++;
  }
}
