// Stand-in for the WebRTC library (org.otwebrtc): only the members this project calls.
package org.otwebrtc;

public class VideoFrame {
  public interface I420Buffer {
    void release();
  }
}
