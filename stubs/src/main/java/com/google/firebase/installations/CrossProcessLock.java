// Stand-in for Firebase Installations (com.google.firebase.installations): only the members this project calls.
package com.google.firebase.installations;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/** A file lock in the app's files folder, held between a() and b(). */
public final class CrossProcessLock {
  private final FileChannel channel;
  private final FileLock lock;

  private CrossProcessLock(FileChannel channel, FileLock lock) {
    this.channel = channel;
    this.lock = lock;
  }

  /** Takes the lock of that name, waiting for another process to release it; null if it can't. */
  public static CrossProcessLock a(Context context, String lockName) {
    try {
      FileChannel channel = new RandomAccessFile(new File(context.getFilesDir(), lockName), "rw").getChannel();
      return new CrossProcessLock(channel, channel.lock());
    } catch (IOException | OverlappingFileLockException e) {
      return null;
    }
  }

  /** Releases the lock. */
  public void b() {
    try {
      lock.release();
      channel.close();
    } catch (IOException ignored) {
    }
  }
}
