/*
 * Keeps recent GPS points in two lists. add appends to pending, and each call to iterator first
 * prunes and condenses the lists, moving older pending points into a small archive, then returns
 * an iterator over both. Iterating therefore changes the stored state, so two passes can see
 * different points.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.context;

import java.util.Iterator;
import java.util.LinkedList;

public class PointHistory implements Iterable<GpsPoint> {
    /**
     * pending holds points in the order they were added and not yet condensed; archive holds at
     * most three condensed points.
     */
    private LinkedList<GpsPoint> pending, archive;

    /**
     * The time of the last added point; -1 until a point is added.
     */
    private int lastTime = -1;

    public PointHistory() {
        archive = new LinkedList<>();
        pending = new LinkedList<>();
    }

    /**
     * Pruning only looks at list heads, so it relies on points being added in time order; lastTime
     * is simply the timestamp of the latest point added.
     */
    public void add(GpsPoint gpsPoint) {
        pending.add(gpsPoint);
        lastTime = gpsPoint.getTimestamp();
    }

    @Override
    public Iterator<GpsPoint> iterator() {
        if (lastTime >= 0) {
            // Drops head points that are more than 240 seconds older than the last added point,
            // first from the archive and then from pending; e.g. with lastTime 1000, a point at
            // 700 is dropped and one at 800 stays.
            while (!archive.isEmpty() && (lastTime - archive.getFirst().getTimestamp()) > 4 * 60) {
                archive.removeFirst();
            }

            while (!pending.isEmpty() && (lastTime - pending.getFirst().getTimestamp()) > 4 * 60) {
                pending.removeFirst();
            }

            LinkedList<GpsPoint> segmentPoints = new LinkedList<>();
            // make segments, keeping the most accurate point of each minute

            while (!pending.isEmpty()
                    && ((lastTime - pending.getFirst().getTimestamp()) > 1 * 60 || pending.size() > 3)) {

                // Points leave pending while they are more than 60 seconds older than lastTime or
                // while more than three are pending, so at most three stay afterwards.
                GpsPoint point = pending.removeFirst();

                // Points in the same minute bucket (timestamp / 60) compete. For example, 120 with
                // accuracy 10 and 150 with accuracy 5 are both in minute 2, so 120 is removed and
                // 150 is added. On a tie the earlier point stays and the new one is dropped.
                if (!segmentPoints.isEmpty() &&
                        segmentPoints.getLast().getTimestamp() / 60 == point.getTimestamp() / 60) {
                    // When two points share a minute, the one with the smaller accuracy value
                    // stays.
                    if (segmentPoints.getLast().getAccuracy() > point.getAccuracy()) {
                        segmentPoints.removeLast();
                    }
                }

                if (segmentPoints.isEmpty()
                        || segmentPoints.getLast().getTimestamp() / 60 != point.getTimestamp() / 60) {
                    segmentPoints.add(point);
                }
            }

            // first segment point in the same minute as the last archived point

            if (!archive.isEmpty() && !segmentPoints.isEmpty()) {
                // The first new segment point is checked against the archive's last point under
                // the same minute rule, so the rule also holds across separate calls.
                if (segmentPoints.getFirst().getTimestamp() / 60 == archive.getLast().getTimestamp() / 60) {

                    // compare point.accuracy

                    GpsPoint head = segmentPoints.removeFirst();

                    // Replaces the archived point only when the new head has a smaller accuracy
                    // value; otherwise the head is dropped.
                    if (archive.getLast().getAccuracy() > head.getAccuracy()) {
                        archive.removeLast();
                        archive.add(head);
                    }

                }
            }

            // Trimming from the front keeps the three points archived most recently.
            archive.addAll(segmentPoints);
            // keep at most 3 archived points
            while (archive.size() > 3) {
                archive.removeFirst();
            }

        }

        // The iterator visits the archive and then pending, each in insertion order.
        return new PointHistoryIterator(this, true);
    }

    /**
     * Walks two list iterators one after the other over the history's own lists, so changing the
     * history while iterating makes the LinkedList iterators throw
     * ConcurrentModificationException.
     */
    public static class PointHistoryIterator implements Iterator {

        private PointHistory history;

        private Iterator<GpsPoint> firstIterator, secondIterator;

        /**
         * With newestFirst true the order is archive forward, then pending forward; with false it
         * is pending backward, then archive backward.
         */
        public PointHistoryIterator(PointHistory history, boolean newestFirst) {
            this.history = history;

            if (newestFirst) {
                firstIterator = history.archive.iterator();
                secondIterator = this.history.pending.iterator();
            }
            else {
                secondIterator = history.archive.descendingIterator();
                firstIterator = this.history.pending.descendingIterator();
            }
        }

        @Override
        public boolean hasNext() {
            return firstIterator.hasNext() || secondIterator.hasNext();
        }

        /**
         * Returns null instead of throwing once both iterators are used up.
         */
        public GpsPoint nextPoint() {
            if (firstIterator.hasNext()) {
                return firstIterator.next();
            }
            else if (secondIterator.hasNext()) {
                return secondIterator.next();
            }
            else {
                return null;
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();

        }

        /**
         * Declared on the raw Iterator type, so it returns Object; for-each loops over
         * PointHistory still see GpsPoint because iterator() declares Iterator<GpsPoint>.
         */
        @Override
        public Object next() {
            return nextPoint();
        }
    }
}
