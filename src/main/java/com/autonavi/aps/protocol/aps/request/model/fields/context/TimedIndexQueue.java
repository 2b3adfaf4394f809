/*
 * Keeps at most three TimedIndex entries ordered by time, drops entries more than 120 seconds
 * older than a newly added one, and replaces an existing entry that has the same index.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.context;

import java.util.PriorityQueue;
import java.util.Queue;

public class TimedIndexQueue {

    public Queue<TimedIndex> entries = new PriorityQueue<TimedIndex>(3);

    public TimedIndexQueue() {

    }

    /**
     * Polls the head, which has the earliest time, while it is more than 120 seconds before t;
     * e.g. with t 400, entries at 100 and 200 are dropped and 300 stays.
     */
    public void evictOlder(int t) {
        while (!entries.isEmpty() && entries.peek() != null && (t - entries.peek().timestamp) > 2 * 60) {
            entries.poll();
        }
    }

    public void add(int i, int time) {
        evictOlder(time);

        TimedIndex item = new TimedIndex(i, time);

        // Removes any entry equal by index before inserting, so each index appears once, with its
        // latest time.
        entries.remove(item);

        entries.add(item);
        // Once there are more than three entries, the earliest are polled first.
        while (entries.size() > 3) {
            entries.poll();
        }
    }

    public int size() {
        return entries.size();
    }
}
