/*
 * Carries a request's context: an optional location record, a point history and a timed index
 * queue, which it converts to and from a compact binary form. toBytes builds the bytes once
 * through buildBytes and caches them, while fromBytes takes the given bytes as the cache and
 * rebuilds the fields from them. The version-1 layout is a version byte, a flag byte with counts,
 * base latitude and longitude with varint deltas, a base time with varint deltas, one accuracy
 * byte per point, then the location's kind and sequence and the queue indices as shorts.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.context;

import com.autonavi.aps.protocol.aps.common.util.GzipVarintUtils;
import com.autonavi.aps.protocol.aps.common.util.JoinUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import net.jafama.FastMath;

public class RequestContext {
    private TimedIndexQueue queue;

    /**
     * Only toBytes and fromBytes set this, so changes made to the fields after the first toBytes
     * call do not appear in its output.
     */
    private byte[] cachedBytes;

    public TimedIndexQueue getQueue() {
        return queue;
    }

    private byte version = 1;

    public byte getVersion() {
        return version;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    private PointHistory history;

    public PointHistory getHistory() {
        return history;
    }

    public void setHistory(PointHistory history) {
        this.history = history;
    }

    private LocationRecord location;

    public void setLocation(LocationRecord location) {
        this.location = location;
    }

    public RequestContext() {
        this.cachedBytes = null;
        this.location = null;
        this.history = new PointHistory();
        this.queue = new TimedIndexQueue();
    }

    private byte[] buildBytes() {
        if (getVersion() == 1) {
            // allocate gives big-endian order by default, which matches ByteBuffer.wrap in
            // fromBytes.
            ByteBuffer buffer = ByteBuffer.allocate(256);

            // version
            buffer.put(getVersion());

            // field flags
            // location field: 0 = nil, 1 = present
            // history points count: 0~15 (15 is limit)
            // queue entries count: 0~3 (3 is limit)
            byte field = 0;

            if (location != null) {
                field |= 1;
            }

            // Iterating the history prunes it first and leaves at most three archived and three
            // pending points, so the count fits the four flag bits.
            ArrayList<GpsPoint> gpsPoints = new ArrayList<>();

            if (history != null) {
                for (GpsPoint p : history) {
                    gpsPoints.add(p);
                }
            }

            // Bit 0 marks the location, bits 1-4 hold the point count and bits 5-6 hold the queue
            // size, which TimedIndexQueue caps at three; e.g. a location, 4 points and 2 entries
            // give 1 | 8 | 64 = 73.
            field |= gpsPoints.size() << 1;

            if (getQueue() != null) {
                field |= (getQueue().size() << 5);
            }
            buffer.put(field);

            // merge all fields
            ArrayList<Integer> lats = new ArrayList<>();
            ArrayList<Integer> lons = new ArrayList<>();
            ArrayList<Integer> times = new ArrayList<>();
            ArrayList<Integer> accuracys = new ArrayList<>();

            // When present, the location goes first in every list, and fromBytes relies on this
            // when it reads entry 0 back as the location.
            if (location != null) {
                lats.add((int) (location.getLatitude() * 100000.0));
                lons.add((int) (location.getLongitude() * 100000.0));
                // The record's strength travels in the time list, and fromBytes puts the decoded
                // value back into the strength slot.
                times.add(location.getStrength());
                accuracys.add((int) (location.getAccuracy() * 100.0));
            }

            for (GpsPoint p : gpsPoints) {
                lats.add((int) (p.getLatitude() * 100000.0));
                lons.add((int) (p.getLongitude() * 100000.0));
                times.add(p.getTimestamp());
                accuracys.add((int) (p.getAccuracy() * 100.0));
            }

            // Queue entries add only times here; their indices are written at the end in the same
            // iteration order, so the nth queue time pairs with the nth index.
            if (getQueue() != null) {
                for (TimedIndex i : getQueue().entries) {
                    times.add(i.timestamp);
                }
            }

            // The coordinate bases are minimums and the time base is a maximum that never drops
            // below 0, so every delta written below is zero or positive; e.g. lats 3990000 and
            // 3990500 give base 3990000 and deltas 0 and 500.
            int lat0 = Integer.MAX_VALUE;
            int lon0 = Integer.MAX_VALUE;
            int time0 = 0;

            // base values: smallest lat & lon, latest time

            for (int i = 0; i < lats.size(); i++) {
                lat0 = FastMath.min(lat0, lats.get(i));
                lon0 = FastMath.min(lon0, lons.get(i));
            }

            for (int i = 0; i < times.size(); i++) {
                time0 = FastMath.max(time0, times.get(i));
            }

            // if no points are set, the content part is skipped
            // and an empty array is returned

            if (times.size() > 0) {

                // base lat & lon
                buffer.putInt(lat0);
                // When only queue entries exist, lat0 and lon0 stay Integer.MAX_VALUE and are
                // written with no coordinate deltas after them.
                buffer.putInt(lon0);

                for (int i = 0; i < lats.size(); i++) {
                    GzipVarintUtils.writeVarint(buffer, lats.get(i) - lat0);
                    GzipVarintUtils.writeVarint(buffer, lons.get(i) - lon0);
                }

                // base time
                buffer.putInt(time0);

                // Time deltas count back from the base; e.g. base 1000 with times 940 and 1000
                // writes 60 and 0.
                for (int i = 0; i < times.size(); i++) {
                    GzipVarintUtils.writeVarint(buffer, time0 - times.get(i));
                }

                // byteValue keeps only the low eight bits, so hundredths above 127 wrap; e.g.
                // accuracy 1.5 gives 150, which is stored as -106 and read back as -1.06.
                for (int i = 0; i < accuracys.size(); i++) {
                    buffer.put(accuracys.get(i).byteValue());
                }

                if (location != null) {
                    buffer.put(location.getKind());
                    // The 32768 offset maps sequences 0 to 65535 into the signed short range; e.g.
                    // 40000 is stored as 7232, and fromBytes adds 32768 back.
                    buffer.putShort((short) (location.getSequence() - 32768));
                }

                if (getQueue() != null) {
                    for (TimedIndex e : getQueue().entries) {
                        buffer.putShort((short) (e.index - 32768));
                    }
                }

                byte[] result = new byte[buffer.position()];
                buffer.position(0);
                buffer.get(result, 0, result.length);
                return result;
            }
            else {
                return new byte[0];
            }
        }
        else {
            // Any version other than 1 fails here, while fromBytes accepts such a version without
            // parsing the rest.
            throw new RuntimeException("Unknown context version(" + getVersion() + ")");
        }
    }

    /**
     * Every call after the first returns the same array instance, so a caller who changes it also
     * changes the cached bytes.
     */
    public byte[] toBytes() {
        if (cachedBytes == null) {
            cachedBytes = buildBytes();
        }
        return cachedBytes;
    }

    public void fromBytes(byte[] bytes) {
        // The input becomes the cache before any checks, so a following toBytes returns these
        // bytes unchanged; a null input makes toBytes rebuild instead.
        this.cachedBytes = bytes;

        // Empty or null input leaves location, history and queue as they were.
        if (bytes == null || bytes.length == 0) {
            return;
        }

        ByteBuffer buffer = ByteBuffer.wrap(bytes);

        byte version = buffer.get();
        setVersion(version);
        if (version == 1) {
            // parse field flags

            byte field = buffer.get();

            // attached location record flag
            boolean hasLoc = ((field & 1) == 1);

            // Masks 30 and 96 select bits 1-4 and 5-6, undoing the packing in buildBytes; e.g.
            // flag 73 gives hasLoc true, histSize 4 and tsSize 2.
            int histSize = (field & 30) >> 1;
            int tsSize = (field & 96) >> 5;

            // Each list is ordered location, then points, then queue times; e.g. a location, 2
            // points and 1 queue entry give 4 times but coordinates and accuracies for the first 3
            // only.
            int indexCount = histSize + tsSize + ((hasLoc) ? 1 : 0);

            ArrayList<Double> lats = new ArrayList<>();
            ArrayList<Double> lons = new ArrayList<>();
            ArrayList<Integer> times = new ArrayList<>();
            ArrayList<Double> accuracys = new ArrayList<>();

            if (indexCount > 0) {
                // make latlons

                int lat0 = buffer.getInt();
                int lon0 = buffer.getInt();
                for (int i = 0; i < histSize + ((hasLoc) ? 1 : 0); i++) {
                    int latIncr = GzipVarintUtils.readVarint(buffer);
                    int lonIncr = GzipVarintUtils.readVarint(buffer);
                    lats.add((lat0 + latIncr) * 1. / 100000.0);
                    lons.add((lon0 + lonIncr) * 1. / 100000.0);
                }

                // make time stamps
                int time0 = buffer.getInt();

                for (int i = 0; i < indexCount; i++) {
                    int time_decr = GzipVarintUtils.readVarint(buffer);
                    times.add(time0 - time_decr);
                }

                for (int i = 0; i < histSize + ((hasLoc) ? 1 : 0); i++) {
                    // Accuracy bytes are read as signed values and divided by 100, the reverse of
                    // the truncation in buildBytes.
                    accuracys.add((buffer.get()) * 1. / 100);
                }
            }

            double attachedLat = 0.d;
            double attachedLon = 0.d;
            double attachedAcc = 0.d;
            byte attachedKind = 0;
            int attachedSeq = 0;
            int attachedTime = 0;

            if (hasLoc) {
                attachedKind = buffer.get();
                attachedSeq = buffer.getShort() + 32768;

                // the attached location record takes the first entry of each list

                attachedLat = lats.get(0);
                attachedLon = lons.get(0);
                attachedTime = times.get(0);
                attachedAcc = accuracys.get(0);

                setLocation(new LocationRecord(attachedLat, attachedLon, attachedTime, attachedKind, attachedAcc,
                        attachedSeq));
            }

            ArrayList<Integer> preivousAidStrengths = new ArrayList<>();

            // Shorts are read as signed values and shifted by 32768, which restores the indices
            // written with the opposite offset.
            for (int i = 0; i < tsSize; i++) {
                int n = buffer.getShort();
                preivousAidStrengths.add(n + 32768);
            }

            if (buffer.hasRemaining()) {
                return;
            }

            // points
            PointHistory points = new PointHistory();

            for (int i = (hasLoc) ? 1 : 0; i < histSize + ((hasLoc) ? 1 : 0); i++) {
                points.add(new GpsPoint(lats.get(i), lons.get(i), times.get(i), accuracys.get(i)));
            }
            // Points are added through add, so the new history's lastTime becomes the last point's
            // time.
            setHistory(points);

            // queue entries replace any held before
            this.queue = new TimedIndexQueue();
            // Queue times come after the location and points in the time list, which explains the
            // offset; add still applies the queue's eviction and index-replacement rules.
            for (int i = 0; i < tsSize; i++) {
                getQueue().add(preivousAidStrengths.get(i),
                        times.get(i + histSize + ((hasLoc) ? 1 : 0)));
            }
        }
    }

    @Override
    public String toString() {
        ArrayList<String> listHistory = new ArrayList<>();
        // Iterating here also prunes the history, and queue entries print in the PriorityQueue's
        // iteration order, which is not sorted.
        for (GpsPoint p : getHistory()) {
            listHistory.add(p.toString());
        }

        ArrayList<String> listAIDTimeStamp = new ArrayList<>();
        for (TimedIndex t : queue.entries) {
            listAIDTimeStamp.add(t.toString());
        }

        return JoinUtils.join(new Object[] {
                version, (location == null)
                        ? null
                        : location.toString(), JoinUtils.join(listHistory, ",")
                        , JoinUtils.join(listAIDTimeStamp, ",") }, ";");
    }
}
