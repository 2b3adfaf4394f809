/*
 * A list of track points that serializes as a one-byte count followed by a fixed 13-byte record
 * per point, and parses the same layout back. toBytes sizes a little-endian buffer with
 * getByteSize before writing, while the ByteBuffer overloads use whatever order the caller's
 * buffer has.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.context;

import com.autonavi.aps.protocol.aps.common.util.ByteEncoder;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Retype;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class TrackPoints extends ArrayList<TrackPoints.TrackPoint> {

    /**
     * Returns null instead of an empty list when the buffer declares no points.
     */
    public static TrackPoints createFromByteBuffer(ByteBuffer buffer) {
        TrackPoints points = new TrackPoints();
        points.fromByteBuffer(buffer);
        if (points.size() == 0) {
            return null;
        } else {
            return points;
        }
    }

    /**
     * One byte for the count plus 13 bytes per point; e.g. two points need 27 bytes.
     */
    public int getByteSize() {
        int count = 1;
        for (TrackPoint p : this) {
            count += p.getByteSize();
        }
        return count;
    }

    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getByteSize());
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        toBytes(buffer);
        return buffer.array();
    }

    public void toBytes(ByteBuffer buffer) {
        // Only the low eight bits of the size are written, so a list of more than 127 points reads
        // back with a negative count.
        buffer.put((byte) size());
        for (TrackPoint p : this) {
            p.writeTo(buffer);
        }
    }

    /**
     * Clears the list first, so parsing replaces the contents instead of adding to them.
     */
    public void fromByteBuffer(ByteBuffer buffer) {
        this.clear();
        // The count is read as a signed byte, so values of 128 and above come out negative and the
        // loop adds nothing.
        byte count = buffer.get();
        for (int i = 0; i < count; i++) {
            TrackPoint p = new TrackPoint();
            p.readFrom(buffer);
            add(p);
        }
    }

    @Override
    public String toString() {
        return ByteEncoder.getInstance().encode(toBytes());
    }

    /**
     * One track point with coordinates, altitude, coordinate type and speed; fields start at zero
     * and the type starts as Retype.GPS.
     */
    public static class TrackPoint {
        private double latitude = 0;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        private double longitude = 0;

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        private short altitude = 0;

        public short getAltitude() {
            return altitude;
        }

        public void setAltitude(short altitude) {
            this.altitude = altitude;
        }

        private Retype coordinateType = Retype.GPS;

        public Retype getCoordinateType() {
            return coordinateType;
        }

        public void setCoordinateType(Retype coordinateType) {
            this.coordinateType = coordinateType;
        }

        private short speed = 0;

        public short getSpeed() {
            return speed;
        }

        public void setSpeed(short speed) {
            this.speed = speed;
        }

        public int getByteSize() {
            return 4 + 4 + 2 + 1 + 2;
        }

        /**
         * Latitude is scaled by 1.2e6 and longitude by 1e6, both truncated, and readFrom divides
         * by the same factors; e.g. latitude 0.5 is written as 600000 and read back as 0.5.
         */
        public void writeTo(ByteBuffer buffer) {
            buffer.putInt((int) (latitude * 1.2e6));
            buffer.putInt((int) (longitude * 1e6));
            buffer.putShort(altitude);
            // The coordinate type is stored in one byte as its code, which readFrom turns back
            // into a type through Retype.fromByte.
            buffer.put(coordinateType.getCode().byteValue());
            buffer.putShort(speed);
        }

        public void readFrom(ByteBuffer buffer) {
            latitude = buffer.getInt() / 1.2e6;
            longitude = buffer.getInt() / 1e6;
            altitude = buffer.getShort();
            coordinateType = Retype.fromByte(buffer.get());
            speed = buffer.getShort();
        }
    }

}
