// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport.runtime.synchronization;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/** Runs critical sections one at a time under a lock. */
public class SynchronizationGuard {
  private final ReentrantLock lock = new ReentrantLock();

  private final long timeoutMillis;

  public SynchronizationGuard(long timeoutMillis) {
    this.timeoutMillis = timeoutMillis;
  }

  /**
   * Runs the section under the lock and returns its result; a lock not had within the timeout
   * gives a SynchronizationException.
   */
  public <T> T a(CriticalSection<T> section) {
    try {
      if (!lock.tryLock(timeoutMillis, TimeUnit.MILLISECONDS)) {
        throw new SynchronizationException("Timed out waiting for the lock", null);
      }
    } catch (InterruptedException e) {
      throw new SynchronizationException("Interrupted waiting for the lock", e);
    }
    try {
      return section.execute();
    } finally {
      lock.unlock();
    }
  }

  /**
   * Implemented as j() by some classes and as execute() by others; callers call execute, which
   * passes on to j unless execute is overridden.
   */
  public interface CriticalSection<T> {
    default T execute() {
      return j();
    }

    default T j() {
      throw new UnsupportedOperationException("CriticalSection implements neither execute nor j");
    }
  }
}
