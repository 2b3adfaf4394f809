/*
 * Serializes GNSS measurement batches, fix data, satellite snapshots and location data into
 * FlatBuffers records, gzip-compresses and Base64-encodes each finished buffer, and hands it to
 * UpTunnel as block data under one of three numeric block IDs. Each of the three public report
 * methods builds every string, vector and child table first, through the private build helpers,
 * and only then starts its root table, since a FlatBufferBuilder cannot open one table while
 * another is open. The helpers return -1 when they produce nothing, and the root builders add a
 * field only when its offset is above zero. Events sent by the two event reports are flagged as
 * uploaded, and the shared event builder reads that flag to skip them on later calls. Any
 * exception inside a report method is logged under the "gnss_fb" tag and that report is dropped.
 */
package com.amap.location.gnss.flatbuffer;

import com.amap.location.gnss.algo.GnssAlgoResult;
import com.amap.location.gnss.algo.core.AmapGnssMeasurementsEvent;
import com.amap.location.gnss.algo.core.GnssConfigManager;
import com.amap.location.gnss.algo.core.GnssFixData;
import com.amap.location.gnss.algo.GnssConfig;
import com.amap.location.gnss.wire.ClockTable;
import com.amap.location.gnss.wire.EventTable;
import com.amap.location.gnss.wire.GnssEventTable;
import com.amap.location.gnss.wire.GnssFixTable;
import com.amap.location.gnss.wire.GnssRecordTable;
import com.amap.location.gnss.wire.LocationInfoTable;
import com.amap.location.gnss.wire.LocationTable;
import com.amap.location.gnss.wire.MeasurementTable;
import com.amap.location.gnss.wire.SatelliteListTable;
import com.amap.location.gnss.wire.SatelliteTable;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.security.Base64;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.GZipUtils;
import com.amap.location.support.util.TextUtils;
import com.google.flatbuffers.FlatBufferBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods; each report call makes its own builder, so calls share no buffer,
 * only the isUpLoad flags on the event objects passed in and the static GnssConfig values read
 * while building.
 */
public class FlatBufferReporter {

    /**
     * Sends a GnssRecordTable with the satellite counters, the not-yet-uploaded measurement
     * events, two location tables, the satellite snapshot and the record value from
     * GnssConfigManager. locationInfo feeds the detailed LocationInfoTable with the
     * gnssStartTime/gnssEndTime window, while location feeds the shorter LocationTable; either may
     * be null and its field is then left out. A null events list throws inside buildEvents and
     * ends in the catch block, so nothing is sent.
     */
    public static void reportGnssEvents(long startTime, GnssFixData fixData,
                                        List<AmapGnssMeasurementsEvent> events,
                                        boolean isFixCreated,
                                        AmapLocation locationInfo,
                                        long gnssStartTime, long gnssEndTime,
                                        AmapLocation location) {

        try {
            // A fresh builder per call; its bytes are only valid to read after finish below.
            FlatBufferBuilder builder = new FlatBufferBuilder();

            // Strings are created up front because none may be created once startGnssRecordTable
            // has opened the root table.
            int version = builder.createString(HeaderConfig.getProductVersion());

            int locationInfoTable = buildLocationInfo(builder, locationInfo, gnssStartTime, gnssEndTime);

            // Once the block is sent, every event is marked as uploaded, so a later call with the
            // same list leaves those events out. An empty int array still produces an empty vector,
            // with an offset greater than zero.
            int gnssEvents = GnssRecordTable.createEventsVector(builder, buildEvents(builder, events));

            int locationTable = buildLocation(builder, location);
            // An empty or null configured SDK name is written as the literal text "null", so the
            // field is always present.
            int sdkName = builder.createString(TextUtils.isEmpty(GnssConfig.sdkName) ? "null" : GnssConfig.sdkName);
            // -1 marks a field not built; the add calls below test for an offset above zero.
            int testGnssType = -1;
            // Test info is only written when the configured mode is 2; in any other mode
            // testGnssType stays -1 and the field is omitted.
            if (GnssConfig.mode == 2) {
                testGnssType = builder.createString(fixData.testInfo);
            }

            int id = -1;
            // A null ID array leaves the field out rather than writing an empty vector.
            if (fixData.satelliteIds != null) {
                id = GnssRecordTable.createSatelliteIdsVector(builder, fixData.satelliteIds);
            }

            // The satellite snapshot gets both timestamps from the platform status at build time:
            // wall-clock milliseconds as its start and elapsed realtime as its end.
            int satelliteListTable = buildSatellites(builder, fixData.satellites, AmapContext.getPlatformStatus().getCurrentTimeMillis(), AmapContext.getPlatformStatus().getElapsedRealtime());
            // From here to endGnssRecordTable only scalars and the offsets made above may be
            // added.
            GnssRecordTable.startGnssRecordTable(builder);
            GnssRecordTable.addStartTime(builder, startTime);
            // The cast keeps the low 8 bits: a type of 300 would be written as 44.
            GnssRecordTable.addType(builder, (byte) GnssConfig.type);
            if (locationInfoTable > 0) {
                GnssRecordTable.addLocationInfo(builder, locationInfoTable);
            }
            if (locationTable > 0) {
                GnssRecordTable.addLocation(builder, locationTable);
            }

            // Counts are cut to 16 bits; a count of 70000 would be written as 4464.
            GnssRecordTable.addSatelliteCount(builder, (short) fixData.satelliteCount);
            GnssRecordTable.addUsedCount(builder, (short) fixData.usedCount);
            GnssRecordTable.addTrackedCount(builder, (short) fixData.trackedCount);

            if (gnssEvents > 0) {
                GnssRecordTable.addEvents(builder, gnssEvents);
            }

            GnssRecordTable.addSdkName(builder, sdkName);

            GnssRecordTable.addFixStatus(builder, (byte) fixData.fixStatus);

            if (id > 0) {
                GnssRecordTable.addSatelliteIds(builder, id);
            }


            if (satelliteListTable > 0) {
                GnssRecordTable.addSatelliteList(builder, satelliteListTable);
            }
            // Booleans go out as bytes, 1 for true and 0 for false.
            GnssRecordTable.addFixCreated(builder, (byte) (isFixCreated ? 1 : 0));

            if (testGnssType > 0) {
                GnssRecordTable.addTestInfo(builder, testGnssType);
            }

            // Reads the current record value from the GnssConfigManager singleton at the moment
            // the record is built.
            GnssRecordTable.addRecordValue(builder, GnssConfigManager.getInstance().getRecordValue());

            GnssRecordTable.addVersion(builder, version);
            // finish writes the root offset; sizedByteArray afterwards copies only the used part
            // of the buffer.
            builder.finish(GnssRecordTable.endGnssRecordTable(builder));
            // The whole finished buffer is gzip-compressed and then Base64-encoded without line
            // breaks. An empty encoding is not sent.
            String data = Base64.encodeToString(GZipUtils.compress(builder.sizedByteArray()), Base64.NO_WRAP);
            if (!TextUtils.isEmpty(data)) {
                // Each report method uses its own block ID; this one carries the GnssRecordTable,
                // sent as the bytes of the Base64 text.
                UpTunnel.reportBlockData(100541, data.getBytes());
                // Every event in the list is flagged, including those buildEvents already skipped.
                // If reportBlockData throws, the catch is reached before this loop, so the events
                // stay unflagged and a later call with them includes them again.
                for (AmapGnssMeasurementsEvent event : events) {
                    event.isUpLoad = true;
                }
            }
        } catch (Exception e) {
            // Any failure drops the whole report; nothing is retried here.
            ALLog.e("gnss_fb", e);
        }

    }

    /**
     * Sends a GnssEventTable under its own block ID, handling events, location info, SDK name,
     * satellite IDs and the satellite snapshot as reportGnssEvents does, plus a caller-supplied
     * double value, but without the short location table, the satellite counters, type, test info,
     * fix-created flag or record value.
     */
    public static void reportGnssEventsWithValue(long startTime, GnssFixData fixData,
                                                 List<AmapGnssMeasurementsEvent> events,
                                                 AmapLocation locationInfo,
                                                 long gnssStartTime, long gnssEndTime,
                                                 double value) {

        try {
            FlatBufferBuilder builder = new FlatBufferBuilder();
            int version = builder.createString(HeaderConfig.getProductVersion());

            int locationInfoTable = buildLocationInfo(builder, locationInfo, gnssStartTime, gnssEndTime);

            // Shares buildEvents, so events already flagged by either event report are skipped
            // here too, and an empty vector is still written when none remain.
            int gnssEvents = GnssEventTable.createEventsVector(builder, buildEvents(builder, events));

            int sdkName = builder.createString(TextUtils.isEmpty(GnssConfig.sdkName) ? "null" : GnssConfig.sdkName);

            int id = -1;
            if (fixData.satelliteIds != null) {
                id = GnssEventTable.createSatelliteIdsVector(builder, fixData.satelliteIds);
            }

            int satelliteListTable = buildSatellites(builder, fixData.satellites, AmapContext.getPlatformStatus().getCurrentTimeMillis(), AmapContext.getPlatformStatus().getElapsedRealtime());

            GnssEventTable.startGnssEventTable(builder);
            GnssEventTable.addStartTime(builder, startTime);
            if (locationInfoTable > 0) {
                GnssEventTable.addLocationInfo(builder, locationInfoTable);
            }
            if (gnssEvents > 0) {
                GnssEventTable.addEvents(builder, gnssEvents);
            }

            GnssEventTable.addSdkName(builder, sdkName);

            GnssEventTable.addFixStatus(builder, (byte) fixData.fixStatus);

            if (id > 0) {
                GnssEventTable.addSatelliteIds(builder, id);
            }


            if (satelliteListTable > 0) {
                GnssEventTable.addSatelliteList(builder, satelliteListTable);
            }

            // value is stored as given; no check is made for NaN or infinity.
            GnssEventTable.addValue(builder, value);

            GnssEventTable.addVersion(builder, version);

            builder.finish(GnssEventTable.endGnssEventTable(builder));
            String data = Base64.encodeToString(GZipUtils.compress(builder.sizedByteArray()), Base64.NO_WRAP);
            if (!TextUtils.isEmpty(data)) {
                UpTunnel.reportBlockData(100542, data.getBytes());
                // Same marking as the record report: flags are set only after reportBlockData
                // returns.
                for (AmapGnssMeasurementsEvent event : events) {
                    event.isUpLoad = true;
                }
            }
        } catch (Exception e) {
            ALLog.e("gnss_fb", e);
        }

    }

    /**
     * Returns the final element, or null for a null or empty list, which makes buildEvent return
     * -1 and leaves the event field out.
     */
    private static AmapGnssMeasurementsEvent lastEvent(List<AmapGnssMeasurementsEvent> amapGnssMeasurementsEvents) {
        if (amapGnssMeasurementsEvents == null || amapGnssMeasurementsEvents.size() == 0) {
            return null;
        }
        return amapGnssMeasurementsEvents.get(amapGnssMeasurementsEvents.size() - 1);
    }

    /**
     * Sends a GnssFixTable for one algorithm result. Location info comes from the result's
     * location with its native start and end times, and an empty result type falls back to "null".
     * With useDetails it also carries the result's own satellite list, timed by its satellite
     * start and end times, and only the last measurements event of the result, which is built even
     * if already uploaded and is not flagged afterwards.
     */
    public static void reportGnssAlgoResult(long startTime, GnssFixData fixData, GnssAlgoResult gnssAlgoResult,
                                            boolean useDetails) {
        try {
            FlatBufferBuilder builder = new FlatBufferBuilder();

            int version = builder.createString(HeaderConfig.getProductVersion());

            int infoTable = buildLocationInfo(builder, gnssAlgoResult.getLocation(), gnssAlgoResult.getNativeStartTime(), gnssAlgoResult.getNativeEndTime());

            int sdkName = builder.createString(TextUtils.isEmpty(GnssConfig.sdkName) ? "null" : GnssConfig.sdkName);

            int resultType = builder.createString(TextUtils.isEmpty(gnssAlgoResult.getResultType()) ? "null" : gnssAlgoResult.getResultType());

            int id = -1;
            if (fixData.satelliteIds != null) {
                id = GnssFixTable.createSatelliteIdsVector(builder, fixData.satelliteIds);
            }

            // This snapshot comes from fixData and goes into satelliteList; the detail list below
            // goes into resultSatelliteList, so the table can carry two satellite lists.
            int satelliteListTable = buildSatellites(builder, fixData.satellites, AmapContext.getPlatformStatus().getCurrentTimeMillis(), AmapContext.getPlatformStatus().getElapsedRealtime());

            int satelliteList = -1;
            int event = -1;
            // Without details both offsets stay -1 and neither field is written.
            if (useDetails) {
                satelliteList = buildSatellites(builder, gnssAlgoResult.getSatellites(), gnssAlgoResult.getSatelliteStartTime(), gnssAlgoResult.getSatelliteEndTime());
                event = buildEvent(builder, lastEvent(gnssAlgoResult.getMeasurementsEvents()));
            }

            GnssFixTable.startGnssFixTable(builder);
            GnssFixTable.addStartTime(builder, startTime);
            if (event > 0) {
                GnssFixTable.addEvent(builder, event);
            }
            if (satelliteList > 0) {
                GnssFixTable.addResultSatelliteList(builder, satelliteList);
            }
            GnssFixTable.addType(builder, (byte) GnssConfig.type);
            if (infoTable > 0) {
                GnssFixTable.addLocationInfo(builder, infoTable);
            }
            GnssFixTable.addSatelliteCount(builder, (short) fixData.satelliteCount);
            GnssFixTable.addUsedCount(builder, (short) fixData.usedCount);

            GnssFixTable.addSdkName(builder, sdkName);

            GnssFixTable.addFixStatus(builder, (byte) fixData.fixStatus);

            if (id > 0) {
                GnssFixTable.addSatelliteIds(builder, id);
            }

            if (satelliteListTable > 0) {
                GnssFixTable.addSatelliteList(builder, satelliteListTable);
            }

            GnssFixTable.addVersion(builder, version);

            GnssFixTable.addResultType(builder, resultType);

            builder.finish(GnssFixTable.endGnssFixTable(builder));
            String data = Base64.encodeToString(GZipUtils.compress(builder.sizedByteArray()), Base64.NO_WRAP);
            // Unlike the event reports, nothing is marked after sending, since no event list is
            // consumed.
            if (!TextUtils.isEmpty(data)) {
                UpTunnel.reportBlockData(100840, data.getBytes());
            }
        } catch (Exception e) {
            ALLog.e("gnss_fb", e);
        }

    }

    /**
     * Returns the offset of a LocationTable holding time, position, accuracy and speed, or -1 for
     * a null location. The pois string is always empty.
     */
    private static int buildLocation(FlatBufferBuilder builder, AmapLocation location) {
        int result = -1;
        if (location == null) {
            return result;
        }
        int pois = builder.createString("");
        // Only network locations carry a cache type; other location types, and a null or empty
        // cache type, become an empty string.
        int cacheType = builder.createString(TextUtils.isEmpty(locationCacheType(location)) ? "" : locationCacheType(location));
        result = LocationTable.createLocationTable(builder, location.getLocationUtcTime(), location.getLongitude(), location.getLatitude(), location.getAccuracy(), location.getSpeed(), pois, cacheType);
        return result;
    }

    private static String locationCacheType(AmapLocation location) {
        if (location instanceof AmapLocationNetwork) {
            return ((AmapLocationNetwork) location).getCacheType();
        }
        return "";
    }

    /**
     * Returns -1 for a null location. nativeStart and nativeEnd are written as given, next to the
     * location's own UTC and tick times; a null or empty provider becomes an empty string.
     */
    private static int buildLocationInfo(FlatBufferBuilder builder, AmapLocation location, long nativeStart, long nativeEnd) {
        if (location == null) {
            return -1;
        }
        int provider = builder.createString(TextUtils.isEmpty(location.getProvider()) ? "" : location.getProvider());
        int info = LocationInfoTable.createLocationInfoTable(
                builder,
                nativeStart,
                nativeEnd,
                location.getLocationUtcTime(),
                provider,
                location.getLongitude(),
                location.getLatitude(),
                location.getAltitude(),
                location.getAccuracy(),
                location.getSpeed(),
                location.getBearing(),
                location.getLocationTickTime(),
                location.getSubType()
        );

        return info;
    }

    /**
     * Builds a single EventTable the same way as the loop in buildEvents but ignores isUpLoad.
     * Measurements and clock are built first because their tables must be finished before
     * startEventTable; either may come back -1, for example below system version 26, and is then
     * omitted while both times are still written.
     */
    private static int buildEvent(FlatBufferBuilder builder, AmapGnssMeasurementsEvent event) {
        if (event == null) {
            return -1;
        }
        int measurements = buildMeasurements(builder, event.measurementList);
        int clock = buildClock(builder, event.clock);
        EventTable.startEventTable(builder);
        EventTable.addUnixTimeMillis(builder, event.unixTimeMillis);
        EventTable.addTickTime(builder, event.tickTime);

        if (clock > 0) {
            EventTable.addClock(builder, clock);
        }
        if (measurements > 0) {
            EventTable.addMeasurements(builder, measurements);
        }
        return EventTable.endEventTable(builder);
    }

    // Builds tables only for events not uploaded yet. The callers mark them once the block is sent.
    private static int[] buildEvents(FlatBufferBuilder builder, List<AmapGnssMeasurementsEvent> amapGnssMeasurementsEvents) {
        // The first pass copies the pending events so that results gets exactly one slot per event
        // built; a null element here would throw NullPointerException.
        List<AmapGnssMeasurementsEvent> events = new ArrayList<>();
        for (AmapGnssMeasurementsEvent amapGnssMeasurementsEvent : amapGnssMeasurementsEvents) {
            if (!amapGnssMeasurementsEvent.isUpLoad) {
                events.add(amapGnssMeasurementsEvent);
            }
        }
        // Five events with two already uploaded give an array of three offsets, in list order.
        int[] results = new int[events.size()];
        for (int i = 0; i < results.length; i++) {
            AmapGnssMeasurementsEvent event = events.get(i);
            // Each event's children are built before its table opens, and each event table is
            // closed before the next event's children start.
            int measurements = buildMeasurements(builder, event.measurementList);
            int clock = buildClock(builder, event.clock);
            EventTable.startEventTable(builder);
            EventTable.addUnixTimeMillis(builder, event.unixTimeMillis);
            EventTable.addTickTime(builder, event.tickTime);
            if (clock > 0) {
                EventTable.addClock(builder, clock);
            }
            if (measurements > 0) {
                EventTable.addMeasurements(builder, measurements);
            }
            int result = EventTable.endEventTable(builder);
            results[i] = result;
        }
        return results;

    }

    /**
     * Returns the offset of a measurements vector, or -1 when the system version is below 26, the
     * list is null, or every element is null. Null elements are dropped, so the vector can be
     * shorter than the input.
     */
    private static int buildMeasurements(FlatBufferBuilder builder, List<AmapGnssMeasurement> amapGnssMeasurementList) {
        if (HeaderConfig.getSystemVersionInt() < 26 || amapGnssMeasurementList == null) {
            return -1;
        }

        List<AmapGnssMeasurement> measurementList = new ArrayList<>();
        for (AmapGnssMeasurement amapGnssMeasurement : amapGnssMeasurementList) {
            if (amapGnssMeasurement != null) {
                measurementList.add(amapGnssMeasurement);
            }
        }

        int size = measurementList.size();

        if (size == 0) {
            return -1;
        }

        int[] results = new int[size];
        for (int i = 0; i < results.length; i++) {
            AmapGnssMeasurement gnssMeasurement = measurementList.get(i);
            // The code type is only read on system version 29 or higher; otherwise, or when it is
            // empty, the literal "null" is written.
            int codeType = builder.createString((HeaderConfig.getSystemVersionInt() >= 29 && !TextUtils.isEmpty(gnssMeasurement.codeType)) ? gnssMeasurement.codeType : "null");

            // Unavailable values are written as -9999
            int accumulatedDeltaRangeState = gnssMeasurement.accumulatedDeltaRangeState;
            double accumulatedDeltaRangeMeters = gnssMeasurement.accumulatedDeltaRangeMeters;
            double accumulatedDeltaRangeUncertaintyMeters = gnssMeasurement.accumulatedDeltaRangeUncertaintyMeters;
            double automaticGainControlLevelDb = gnssMeasurement.automaticGainControlLevelDb;
            // Each checked field has its own marker: Double.MAX_VALUE, Long.MAX_VALUE or -1
            // depending on the field, and only an exact match is replaced. Unchecked fields such
            // as cn0DbHz and the accumulated delta range values are copied unchanged.
            if (automaticGainControlLevelDb == Double.MAX_VALUE) {
                automaticGainControlLevelDb = -9999;
            }
            float carrierFrequencyHz = gnssMeasurement.carrierFrequencyHz;
            if (carrierFrequencyHz == -1) {
                carrierFrequencyHz = -9999;
            }
            long carrierCycles = gnssMeasurement.carrierCycles;
            if (carrierCycles == Long.MAX_VALUE) {
                carrierCycles = -9999;
            }
            double carrierPhase = gnssMeasurement.carrierPhase;
            if (carrierPhase == Double.MAX_VALUE) {
                carrierPhase = -9999;
            }
            double carrierPhaseUncertainty = gnssMeasurement.carrierPhaseUncertainty;
            if (carrierPhaseUncertainty == Double.MAX_VALUE) {
                carrierPhaseUncertainty = -9999;
            }
            double cn0DbHz = gnssMeasurement.cn0DbHz;
            int constellationType = gnssMeasurement.constellationType;
            int multipathIndicator = gnssMeasurement.multipathIndicator;
            double pseudorangeRateMetersPerSecond = gnssMeasurement.pseudorangeRateMetersPerSecond;
            double pseudorangeRateUncertaintyMetersPerSecond = gnssMeasurement.pseudorangeRateUncertaintyMetersPerSecond;
            long receivedSvTimeNanos = gnssMeasurement.receivedSvTimeNanos;
            long receivedSvTimeUncertaintyNanos = gnssMeasurement.receivedSvTimeUncertaintyNanos;
            double snrInDb = gnssMeasurement.snrInDb;
            if (snrInDb == Double.MAX_VALUE) {
                snrInDb = -9999;
            }


            // createMeasurementTable builds the whole table in one call, so codeType must already
            // exist, which it does from the top of this iteration.
            int result = MeasurementTable.createMeasurementTable(
                    builder,
                    accumulatedDeltaRangeState,
                    accumulatedDeltaRangeMeters,
                    accumulatedDeltaRangeUncertaintyMeters,
                    automaticGainControlLevelDb,
                    carrierFrequencyHz,
                    carrierCycles,
                    carrierPhase,
                    carrierPhaseUncertainty,
                    cn0DbHz,
                    codeType,
                    constellationType,
                    multipathIndicator,
                    pseudorangeRateMetersPerSecond,
                    pseudorangeRateUncertaintyMetersPerSecond,
                    receivedSvTimeNanos,
                    receivedSvTimeUncertaintyNanos,
                    snrInDb,
                    gnssMeasurement.state,
                    gnssMeasurement.svid,
                    gnssMeasurement.timeOffsetNanos
            );
            results[i] = result;
        }

        // The vector is made with the EventTable helper because its offset is stored in an event's
        // measurements field.
        return EventTable.createMeasurementsVector(builder, results);
    }

    /**
     * Returns a ClockTable offset, or -1 below system version 26 or for a null clock.
     */
    private static int buildClock(FlatBufferBuilder builder, AmapGnssClock amapGnssClock) {
        if (HeaderConfig.getSystemVersionInt() < 26 || amapGnssClock == null) {
            return -1;
        }

        // Unavailable values are written as -9999
        double biasNanos = amapGnssClock.biasNanos;
        // Bias and drift use Double.MAX_VALUE as their marker, the uncertainties and leap second
        // use -1, and fullBiasNanos uses Long.MAX_VALUE; hardwareClockDiscontinuityCount and
        // timeNanos are copied as they are.
        if (biasNanos == Double.MAX_VALUE) {
            biasNanos = -9999;
        }
        double biasUncertaintyNanos = amapGnssClock.biasUncertaintyNanos;
        if (biasUncertaintyNanos == -1) {
            biasUncertaintyNanos = -9999;
        }
        double driftNanosPerSecond = amapGnssClock.driftNanosPerSecond;
        if (driftNanosPerSecond == Double.MAX_VALUE) {
            driftNanosPerSecond = -9999;
        }
        double driftUncertaintyNanosPerSecond = amapGnssClock.driftUncertaintyNanosPerSecond;
        if (driftUncertaintyNanosPerSecond == -1) {
            driftUncertaintyNanosPerSecond = -9999;
        }
        long fullBiasNanos = amapGnssClock.fullBiasNanos;
        if (fullBiasNanos == Long.MAX_VALUE) {
            fullBiasNanos = -9999;
        }
        int hardwareClockDiscontinuityCount = amapGnssClock.hardwareClockDiscontinuityCount;
        int leapSecond = amapGnssClock.leapSecond;
        if (leapSecond == -1) {
            leapSecond = -9999;
        }
        long timeNanos = amapGnssClock.timeNanos;
        double timeUncertaintyNanos = amapGnssClock.timeUncertaintyNanos;
        if (timeUncertaintyNanos == -1) {
            timeUncertaintyNanos = -9999;
        }
        // The two elapsed-realtime fields are read only on system version 29 or higher and only
        // when their has-flag is set; otherwise -9999 is written.
        long elapsedRealtimeNanos = HeaderConfig.getSystemVersionInt() >= 29 && amapGnssClock.hasElapsedRealtimeNanos() ? amapGnssClock.elapsedRealtimeNanos : -9999;
        double elapsedRealtimeUncertaintyNanos = HeaderConfig.getSystemVersionInt() >= 29 && amapGnssClock.hasElapsedRealtimeUncertaintyNanos() ? amapGnssClock.elapsedRealtimeUncertaintyNanos : -9999;
        int result = ClockTable.createClockTable(
                builder,
                biasNanos,
                biasUncertaintyNanos,
                driftNanosPerSecond,
                driftUncertaintyNanosPerSecond,
                fullBiasNanos,
                hardwareClockDiscontinuityCount,
                leapSecond,
                timeNanos,
                timeUncertaintyNanos,
                elapsedRealtimeNanos,
                elapsedRealtimeUncertaintyNanos
        );
        return result;
    }

    /**
     * Returns the offset of a SatelliteListTable holding the given start and end times, or -1 for
     * a null list or on an exception, which is logged here and so does not itself abort the
     * calling report. A non-null list whose elements are all null still produces a table holding
     * only the two times.
     */
    private static int buildSatellites(FlatBufferBuilder builder, List<AmapSatellite> satellites, long start, long end) {
        if (satellites == null) {
            return -1;
        }
        int result = -1;
        try {
            // The vector must exist before startSatelliteListTable opens the table.
            int satelliteList = buildSatelliteList(builder, satellites);

            SatelliteListTable.startSatelliteListTable(builder);
            SatelliteListTable.addEndTime(builder, end);
            SatelliteListTable.addStartTime(builder, start);
            if (satelliteList > 0) {
                SatelliteListTable.addSatellites(builder, satelliteList);
            }
            result = SatelliteListTable.endSatelliteListTable(builder);
        } catch (Exception e) {
            ALLog.e("gnss_fb", e);
        }
        return result;
    }

    /**
     * Returns the offset of a vector of SatelliteTable entries, one per non-null satellite in list
     * order, or -1 for a null list, an all-null list, or an exception.
     */
    private static int buildSatelliteList(FlatBufferBuilder builder, List<AmapSatellite> satellites) {
        if (satellites == null) {
            return -1;
        }

        try {
            List<AmapSatellite> nonNullSatellites = new ArrayList<>();
            for (AmapSatellite amapSatellite : satellites) {
                if (amapSatellite != null) {
                    nonNullSatellites.add(amapSatellite);
                }
            }

            if (nonNullSatellites.size() == 0) {
                return -1;
            }

            int[] results = new int[nonNullSatellites.size()];
            for (int i = 0; i < nonNullSatellites.size(); i++) {
                AmapSatellite satellite = nonNullSatellites.get(i);
                boolean usedInFix = satellite.isUsedInFix();
                int svid = satellite.getSvid();
                float cn0 = satellite.getCn0();
                float elevation = satellite.getElevation();
                float azimuth = satellite.getAzimuth();
                int systemType = satellite.getSystemType();
                boolean hasEphemeris = satellite.isHasEphemeris();
                boolean hasAlmanac = satellite.isHasAlmanac();
                // Flags go out as bytes 1 or 0; the carrier frequency is taken straight from the
                // satellite getter.
                int fb = SatelliteTable.createSatelliteTable(builder, (byte) (usedInFix ? 1 : 0), svid, cn0, elevation, azimuth, systemType, (byte) (hasEphemeris ? 1 : 0), (byte) (hasAlmanac ? 1 : 0), satellite.getCarrierFrequencyHz());
                results[i] = fb;
            }

            return SatelliteListTable.createSatellitesVector(builder, results);
        } catch (Exception e) {
            ALLog.e("gnss_fb", e);
        }
        return -1;
    }
}
