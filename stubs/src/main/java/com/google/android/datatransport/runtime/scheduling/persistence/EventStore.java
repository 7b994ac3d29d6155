// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A small in-memory store of events and next-call times, per transport context. */
public class EventStore implements ClientHealthMetricsStore {
  private final Clock clock;

  private final long maxAgeMillis;

  private final Map<TransportContext, List<Event>> events = new LinkedHashMap<>();

  private final Map<TransportContext, Long> nextCallTimes = new HashMap<>();

  private long dropped;

  public EventStore(Clock clock, long maxAgeMillis) {
    this.clock = clock;
    this.maxAgeMillis = maxAgeMillis;
  }

  public synchronized Event persist(TransportContext context, Object payload) {
    Event event = new Event(payload, clock.a());
    events.computeIfAbsent(context, key -> new ArrayList<>()).add(event);
    return event;
  }

  public synchronized List<Event> loadBatch(TransportContext context) {
    return new ArrayList<>(events.getOrDefault(context, new ArrayList<>()));
  }

  /** The contexts that have events waiting. */
  public synchronized Iterable<TransportContext> b0() {
    List<TransportContext> active = new ArrayList<>();
    events.forEach((context, list) -> {
      if (!list.isEmpty()) {
        active.add(context);
      }
    });
    return active;
  }

  /** Removes events that were sent. */
  public synchronized void n0(Iterable<Event> sent) {
    for (Event event : sent) {
      for (List<Event> list : events.values()) {
        list.remove(event);
      }
    }
  }

  /** Records when the context's backend may be called next. */
  public synchronized void S(TransportContext context, long timeMillis) {
    nextCallTimes.put(context, timeMillis);
  }

  public synchronized long getNextCallTime(TransportContext context) {
    return nextCallTimes.getOrDefault(context, 0L);
  }

  /** Drops events older than the maximum age and returns how many were dropped. */
  public synchronized int t() {
    long oldest = clock.a() - maxAgeMillis;
    int count = 0;
    for (List<Event> list : events.values()) {
      for (Iterator<Event> it = list.iterator(); it.hasNext(); ) {
        if (it.next().timeMillis < oldest) {
          it.remove();
          count++;
        }
      }
    }
    dropped += count;
    return count;
  }

  @Override
  public synchronized long b() {
    return dropped;
  }

  @Override
  public synchronized void d() {
    dropped = 0;
  }

  public static final class Event {
    public final Object payload;

    public final long timeMillis;

    Event(Object payload, long timeMillis) {
      this.payload = payload;
      this.timeMillis = timeMillis;
    }
  }
}
