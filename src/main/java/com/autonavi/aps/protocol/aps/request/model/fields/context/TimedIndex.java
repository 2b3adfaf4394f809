/*
 * Pairs an index with a timestamp; equality and hashing use only the index, while ordering uses
 * only the timestamp.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.context;

import com.autonavi.aps.protocol.aps.common.util.JoinUtils;

public class TimedIndex implements Comparable {
    public int index, timestamp;

    public TimedIndex(int index, int time) {
        this.index = index;
        this.timestamp = time;
    }

    /**
     * Never returns 0: equal timestamps give -1, so a PriorityQueue of these keeps the earliest
     * time at its head, with ties in no fixed order.
     */
    public int compareByTime(TimedIndex t) {
        if (timestamp > t.timestamp) {
            return 1;
        }
        else {
            return -1;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TimedIndex) {
            TimedIndex t = (TimedIndex) obj;
            // Entries with the same index but different times count as equal, which lets
            // TimedIndexQueue.add replace an index's older entry.
            return index == t.index;
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return JoinUtils.join(new Object[] { index, timestamp }, ",");
    }

    @Override
    public int compareTo(Object o) {
        return compareByTime((TimedIndex) o);
    }
}
