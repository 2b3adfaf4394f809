/*
 * Tests for the GNSS reporters. They build synthetic measurement events, locations and fix data,
 * run GnssAlgoReporter or FlatBufferReporter, and then read the uploaded blocks with Fb to check
 * both the field values and the result codes sent to callbacks. GnssConfig, ModelConfig and
 * HeaderConfig are static and shared, so every test starts from the values reset in configure().
 * The up-tunnel queues for each block id these tests use are also drained first, so that
 * Fb.block's exactly-one check sees only the current test's upload.
 */
package com.amap.location.gnss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amap.location.gnss.algo.GnssAlgoReporter;
import com.amap.location.gnss.algo.GnssAlgoResult;
import com.amap.location.gnss.algo.GnssConfig;
import com.amap.location.gnss.algo.core.AmapGnssMeasurementsEvent;
import com.amap.location.gnss.algo.core.GnssFixData;
import com.amap.location.gnss.algo.model.ModelConfig;
import com.amap.location.gnss.algo.model.SignalEntry;
import com.amap.location.gnss.flatbuffer.FlatBufferReporter;
import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.uptunnel.UpTunnel;

import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GnssReportsTest {
    /**
     * Codes passed to each result's callback, in call order. JUnit creates a new test instance per
     * method, so each test starts with an empty list.
     */
    private final List<Integer> codes = new ArrayList<>();

    @Before
    public void configure() {
        HeaderConfig.setSystemVersionInt(29);
        HeaderConfig.setProductVersion("9.1.0");
        // Static settings changed by some tests, such as algoMode and modelSize in the model
        // tests, are put back here before every test.
        GnssConfig.reportInterval = 0;
        GnssConfig.algoMode = 0;
        GnssConfig.sdkName = "sdk";
        ModelConfig.modelSize = 0;
        for (int id : new int[]{100212, 100225, 100541, 100542, 100840}) {
            // Taking the blocks empties that id's queue; the returned list is discarded.
            UpTunnel.takeBlocks(id);
        }
    }

    /**
     * Builds an event with count measurements whose svids are 10, 11, and so on, all at the same
     * signal strength with code type C. carrierCycles is Long.MAX_VALUE and the optional clock has
     * leapSecond -1; the report test expects -9999 for one measurement field and one clock field.
     */
    private static AmapGnssMeasurementsEvent event(int count, double cn0, boolean withClock) {
        AmapGnssMeasurementsEvent event = new AmapGnssMeasurementsEvent();
        event.measurementList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            AmapGnssMeasurement m = new AmapGnssMeasurement();
            m.svid = 10 + i;
            m.cn0DbHz = cn0;
            m.codeType = "C";
            m.carrierCycles = Long.MAX_VALUE;
            event.measurementList.add(m);
        }
        if (withClock) {
            event.clock = new AmapGnssClock();
            event.clock.biasNanos = 12.5;
            event.clock.fullBiasNanos = -1234567L;
            event.clock.leapSecond = -1;
            event.clock.elapsedRealtimeNanos = 777L;
        }
        event.unixTimeMillis = 1700000000000L;
        event.tickTime = 5000L;
        return event;
    }

    /**
     * A network location at a fixed point with its fix time chosen by the caller. Cache type c1 is
     * read back in the events block test.
     */
    private static AmapLocation location(long utcTime) {
        AmapLocationNetwork location = new AmapLocationNetwork();
        location.setLatitude(39.9);
        location.setLongitude(116.4);
        location.setAccuracy(8f);
        location.setProvider("gps");
        location.setLocationUtcTime(utcTime);
        location.setCacheType("c1");
        location.setRetype("r1");
        return location;
    }

    /**
     * Wraps one event, a location timed at locationTime, one signal entry with time 42 and native
     * times 100 and 200, all of which the block tests read back. The callback records each result
     * code.
     */
    private GnssAlgoResult result(AmapGnssMeasurementsEvent event, long locationTime) {
        GnssAlgoResult result = new GnssAlgoResult();
        result.setCallback((code, extra) -> codes.add(code));
        result.setLocation(location(locationTime));
        result.setMeasurementsEvents(Collections.singletonList(event));
        SignalEntry signal = new SignalEntry();
        signal.time = 42L;
        signal.values = new float[]{1f, 2f};
        result.setSignals(Collections.singletonList(signal));
        result.setKey("k");
        result.setNativeStartTime(100L);
        result.setNativeEndTime(200L);
        return result;
    }

    @Test
    public void reportSendsAlgorithmBlock() throws Exception {
        // Five measurements at 35 with a clock and a current location time give code 0 and exactly
        // one block under 100212.
        new GnssAlgoReporter().report(result(event(5, 35, true), System.currentTimeMillis()));
        assertEquals(Collections.singletonList(0), codes);

        Fb report = Fb.block(100212);
        assertEquals(1, report.i32(2));
        assertEquals(5, report.i32(11));
        assertEquals(1, report.i32(12));
        assertEquals("k", report.str(7));
        assertEquals("9.1.0", report.str(22));
        // Slot 20 holds the text "null", not an absent string, which str() would return as Java
        // null.
        assertEquals("null", report.str(20));
        assertEquals(35.0, report.float64(14, 1), 1e-9);
        assertEquals(100L, report.table(16).i64(0));
        assertEquals(39.9, report.table(16).f64(5), 1e-9);
        assertEquals(5, report.length(18));
        // Index 4 is the fifth measurement, whose svid is 10 + 4 = 14.
        Fb measurement = report.table(18, 4);
        assertEquals(14, measurement.i32(18));
        assertEquals("C", measurement.str(9));
        assertEquals(-9999L, measurement.i64(5));
        Fb clock = report.table(19);
        assertEquals(12.5, clock.f64(0), 1e-9);
        assertEquals(-9999, clock.i32(6));
        assertEquals(777L, clock.i64(9));
        // The first entry of the table vector in slot 21 carries the signal time 42 set in
        // result().
        assertEquals(42L, report.table(21, 0).i64(1));
    }

    @Test
    public void reportResultCodes() throws Exception {
        GnssAlgoReporter reporter = new GnssAlgoReporter();
        // The expected codes follow the calls in order: a location 20 s old gives 4, a clockless
        // event gives 3, and the three normal calls give 0, 0, 2. Three of the five calls leave a
        // block.
        reporter.report(result(event(5, 35, true), System.currentTimeMillis() - 20000));
        reporter.report(result(event(5, 35, false), System.currentTimeMillis()));
        for (int i = 0; i < 3; i++) {
            reporter.report(result(event(5, 35, true), System.currentTimeMillis()));
        }
        assertEquals(Arrays.asList(4, 3, 0, 0, 2), codes);
        assertEquals(3, UpTunnel.takeBlocks(100212).size());

        codes.clear();
        // A new reporter with weaker 20 signals gets 0 on all three calls, where the 35 run above
        // ended with 2.
        GnssAlgoReporter weak = new GnssAlgoReporter();
        for (int i = 0; i < 3; i++) {
            weak.report(result(event(5, 20, true), System.currentTimeMillis()));
        }
        assertEquals(Arrays.asList(0, 0, 0), codes);
        // Drained so the emptiness check below sees only the next call's upload.
        UpTunnel.takeBlocks(100212);

        codes.clear();
        // With system version 25 instead of 29, the reused reporter still returns 0 but uploads no
        // block.
        HeaderConfig.setSystemVersionInt(25);
        reporter.report(result(event(5, 35, true), System.currentTimeMillis()));
        assertEquals(Collections.singletonList(0), codes);
        assertTrue(UpTunnel.takeBlocks(100212).isEmpty());
    }

    @Test
    public void failedClassificationsGiveCodeThree() {
        GnssAlgoReporter reporter = new GnssAlgoReporter();
        // The three-element expectations in this test hold only while GnssConfig.maxFailCount is
        // 3.
        for (int i = 0; i < GnssConfig.maxFailCount; i++) {
            reporter.report(result(event(2, 35, true), System.currentTimeMillis()));
        }
        assertEquals(Arrays.asList(0, 0, 0), codes);
        codes.clear();
        AmapGnssMeasurementsEvent noFix = event(5, 35, true);
        // An extreme full bias; after maxFailCount such calls the last one returns 3, which the
        // two-measurement events above never did.
        noFix.clock.fullBiasNanos = Long.MAX_VALUE;
        for (int i = 0; i < GnssConfig.maxFailCount; i++) {
            reporter.report(result(noFix, System.currentTimeMillis()));
        }
        assertEquals(Arrays.asList(0, 0, 3), codes);
    }

    @Test
    public void oversizedModelReportsErrorBlockAndFallsBack() throws Exception {
        // algoMode 1 with model size 40 still yields code 0. It moves algoMode to 2 and uploads
        // under 100225 a UTF-8 error text that is compared byte for byte.
        GnssConfig.algoMode = 1;
        ModelConfig.modelSize = 40;
        new GnssAlgoReporter().report(result(event(5, 35, true), System.currentTimeMillis()));
        assertEquals(Collections.singletonList(0), codes);
        assertEquals(2, GnssConfig.algoMode);
        assertArrayEquals("modle size error:40".getBytes(StandardCharsets.UTF_8), UpTunnel.takeBlocks(100225).get(0));
    }

    @Test
    public void modelPathUsesPrediction() throws Exception {
        GnssConfig.algoMode = 1;
        // Model name m and version 7 appear joined as m_7 in slot 5. Slot 15 gets a 32-entry
        // double vector whose first value is 1.0.
        ModelConfig.modelName = "m";
        ModelConfig.modelSize = 2;
        GnssConfig.modelVersion = "7";
        new GnssAlgoReporter().report(result(event(5, 35, true), System.currentTimeMillis()));
        Fb report = Fb.block(100212);
        assertEquals(1, report.i32(2));
        assertEquals("m_7", report.str(5));
        assertEquals(32, report.length(15));
        assertEquals(1.0, report.float64(15, 0), 1e-9);
    }

    /**
     * Fix data with 9 satellites, 6 used, 8 tracked, ids 3 and 7, and one satellite with id 7 that
     * the events block reads back.
     */
    private static GnssFixData fix() {
        GnssFixData fix = new GnssFixData();
        fix.satelliteCount = 9;
        fix.usedCount = 6;
        fix.trackedCount = 8;
        fix.fixStatus = 1;
        fix.satelliteIds = new int[]{3, 7};
        fix.satellites = Collections.singletonList(new AmapSatellite(true, 7, 40f, 45f, 90f, 1, true, false, 1.5e9f));
        return fix;
    }

    @Test
    public void gnssEventsBlockCarriesNewEventsOnce() throws Exception {
        List<AmapGnssMeasurementsEvent> events = Arrays.asList(event(2, 30, true), event(3, 30, true));
        // Record id 11, two events, flag true, times 20 and 30, and two locations with fix times 1
        // and 2; slot 2's first long is the 20 and slot 3 carries cache type c1.
        FlatBufferReporter.reportGnssEvents(11L, fix(), events, true, location(1L), 20L, 30L, location(2L));
        Fb record = Fb.block(100541);
        assertEquals(11L, record.i64(0));
        assertEquals(20L, record.table(2).i64(0));
        assertEquals("c1", record.table(3).str(6));
        // 9 and 6 come from fix() and are read as 16-bit values.
        assertEquals(9, record.i16(4));
        assertEquals(6, record.i16(5));
        assertEquals(2, record.length(7));
        assertEquals(3, record.table(7, 1).length(3));
        assertEquals(1700000000000L, record.table(7, 0).i64(0));
        assertEquals("sdk", record.str(8));
        // Index 1 of the int vector in slot 10 is 7, matching satelliteIds {3, 7}.
        assertEquals(7, record.int32(10, 1));
        assertEquals(7, record.table(11).table(2, 0).i32(1));
        assertEquals(1, record.i8(12));
        assertEquals("9.1.0", record.str(15));

        // With the flag false and null locations, the events vector is present with length 0, not
        // absent, which length() would report as -1.
        FlatBufferReporter.reportGnssEvents(12L, fix(), events, false, null, 0L, 0L, null);
        assertEquals(0, Fb.block(100541).length(7));
    }

    @Test
    public void gnssEventsWithValueBlock() throws Exception {
        // One event; the value 0.25 lands in the double at slot 7, and slot 1's second long is the
        // 30 passed.
        FlatBufferReporter.reportGnssEventsWithValue(13L, fix(), Collections.singletonList(event(1, 30, true)),
                location(1L), 20L, 30L, 0.25);
        Fb record = Fb.block(100542);
        assertEquals(13L, record.i64(0));
        assertEquals(30L, record.table(1).i64(1));
        assertEquals(1, record.length(2));
        assertEquals(0.25, record.f64(7), 1e-9);
        assertEquals(1, record.i8(4));
    }

    @Test
    public void gnssAlgoResultBlock() throws Exception {
        GnssAlgoResult result = result(event(4, 30, true), 5L);
        result.setResultType("fused");
        result.setSatellites(fix().satellites);
        result.setSatelliteStartTime(50L);
        result.setSatelliteEndTime(60L);
        // With the flag true, slot 1 holds a table whose slot 3 vector has the four measurements.
        // Slot 2 has the satellite times 50 and 60, and slot 4 has the native start time 100.
        FlatBufferReporter.reportGnssAlgoResult(14L, fix(), result, true);
        Fb record = Fb.block(100840);
        assertEquals(14L, record.i64(0));
        assertEquals(4, record.table(1).length(3));
        assertEquals(50L, record.table(2).i64(0));
        assertEquals(60L, record.table(2).i64(1));
        assertEquals(100L, record.table(4).i64(0));
        assertEquals("fused", record.str(12));

        // With the flag false, slot 1 is absent and slot 10 holds a one-entry vector, matching the
        // single satellite.
        FlatBufferReporter.reportGnssAlgoResult(15L, fix(), result, false);
        Fb plain = Fb.block(100840);
        assertEquals(null, plain.table(1));
        assertEquals(1, plain.table(10).length(2));
    }
}
