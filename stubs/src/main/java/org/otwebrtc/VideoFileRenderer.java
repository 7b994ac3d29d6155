// Stand-in for the WebRTC library (org.otwebrtc): only the members this project calls.
package org.otwebrtc;

/** Not rebuilt: counts the write tasks run on it. */
public class VideoFileRenderer {
  public int tasksRun;

  public static void c(VideoFileRenderer renderer) {
    renderer.tasksRun++;
  }
}
