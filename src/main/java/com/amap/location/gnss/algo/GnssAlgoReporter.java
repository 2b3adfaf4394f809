/*
 * Turns each batch of raw GNSS measurements into a binary decision with hysteresis and uploads a
 * compressed snapshot of the inputs behind it. report() drops stale or throttled requests, takes
 * the newest measurement event and scores it by one of three paths: a feature vector fed to the
 * configured model, a fix solution classified directly, or a per-measurement classifier. The score
 * updates the on/off state shared in the fields, the callback receives the outcome, and
 * buildAndReport() then serialises measurements, clock, locations, features and solution into one
 * FlatBuffers table. That table is gzipped, Base64-encoded and sent through UpTunnel.
 */
package com.amap.location.gnss.algo;

import com.amap.location.gnss.algo.core.AmapGnssMeasurementsEvent;
import com.amap.location.gnss.algo.core.GnssFixData;
import com.amap.location.gnss.algo.core.GnssSolver;
import com.amap.location.gnss.algo.model.FeatureExtractor;
import com.amap.location.gnss.algo.model.ModelClassifier;
import com.amap.location.gnss.algo.model.ModelConfig;
import com.amap.location.gnss.algo.model.SignalEntry;
import com.amap.location.gnss.algo.model.StateFeatures;
import com.amap.location.gnss.algo.model.VelocityEstimator;
import com.amap.location.gnss.wire.ClockTable;
import com.amap.location.gnss.wire.GnssSampleTable;
import com.amap.location.gnss.wire.ListTable;
import com.amap.location.gnss.wire.LocationInfoTable;
import com.amap.location.gnss.wire.LocationTable;
import com.amap.location.gnss.wire.MeasurementTable;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.security.Base64;
import com.amap.location.support.security.gnssrtk.RtkSolM;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.GZipUtils;
import com.amap.location.support.util.TextUtils;
import com.google.flatbuffers.FlatBufferBuilder;

import java.util.ArrayList;
import java.util.List;

public class GnssAlgoReporter {
    /**
     * Model input vector, allocated only on the algoMode 1 path; while null, no features vector is
     * written into the report.
     */
    private double[] features;
    /**
     * Solver status codes from the last fix; replaced on every scored call so the report carries
     * the current fix's codes.
     */
    private int[] indices = new int[2];
    /**
     * Previous 0/1 result, compared with the new one to decide whether the stable run continues or
     * restarts.
     */
    private int lastResult;
    private VelocityEstimator velocityEstimator = new VelocityEstimator();
    /**
     * Current on/off state, flipped only by the run-length rule in report().
     */
    private boolean stateFlag = false;
    /**
     * Consecutive results other than 0 or 1; cleared by any 0 or 1 result.
     */
    private int failCount = 0;
    private int stableCount = 0;
    /**
     * Set before scoring begins, so a request that later bails out still starts a new cooldown
     * period.
     */
    private long lastReportTime = 0;
    /**
     * Counts buildAndReport() calls; also passed to StateFeatures as an input.
     */
    private int callCount = 0;
    /**
     * Solver output, of which the first four values become features 2 to 5 on the model path.
     */
    private double[] solution = new double[6];
    /**
     * Kept across calls and handed to StateFeatures on every model-path call.
     */
    private double[] position = new double[2];

    private void buildAndReport(int result, int numSat, int status, List<AmapGnssMeasurement> measurements, AmapGnssClock clock, AmapLocation location, long fetched, long reported, AmapLocation lastLocation, int index, String key, List<SignalEntry> signals) {
        this.callCount++;
        // The counter grows before the check, so with maxReportCount 100 only calls 1 to 99 upload
        // and every later call returns here.
        if (this.callCount >= GnssConfig.maxReportCount) {
            return;
        }
        try {
            // FlatBuffers cannot nest object construction, so every string, vector and sub-table
            // is built before startReport() opens the root table.
            FlatBufferBuilder builder = new FlatBufferBuilder();
            int product = builder.createString(HeaderConfig.getProductVersion());
            int loc = encodeLocationTimes(builder, location, fetched, reported);
            int meas = encodeMeasurements(builder, measurements);
            int clk = encodeClock(builder, clock);
            int last = encodeLocation(builder, lastLocation);
            // An empty config id is written as the literal text "null" so the field is always
            // present.
            int config = builder.createString(TextUtils.isEmpty(GnssConfig.configId) ? "null" : GnssConfig.configId);
            int id = -1;
            int sol = -1;
            int fea = -1;
            // -1 marks a part that was not built; the add calls below check for a positive offset
            // before linking it.
            if (this.indices != null) {
                id = ListTable.createIndicesVector(builder, this.indices);
            }
            if (this.solution != null) {
                sol = ListTable.createSolutionVector(builder, this.solution);
            }
            if (this.features != null) {
                fea = ListTable.createFeaturesVector(builder, this.features);
            }
            // Gives "name_version" when a model name is set, otherwise "null"; the version is
            // appended only in the first case.
            int model = builder.createString(TextUtils.isEmpty(ModelConfig.modelName) ? "null" : ModelConfig.modelName + "_" + GnssConfig.modelVersion);
            if (TextUtils.isEmpty(key)) {
                key = "null";
            }
            int keyOffset = builder.createString(key);
            int sig = encodeSignals(builder, signals);
            ListTable.startReport(builder);
            ListTable.addCallCount(builder, this.callCount);
            ListTable.addReportTime(builder, this.lastReportTime);
            ListTable.addResult(builder, result);
            ListTable.addStateFlag(builder, this.stateFlag ? 1 : 0);
            ListTable.addAlgoMode(builder, GnssConfig.algoMode);
            ListTable.addModelName(builder, model);
            ListTable.addSourceType(builder, index);
            ListTable.addKey(builder, keyOffset);
            ListTable.addEnterCount(builder, GnssConfig.enterCount);
            ListTable.addExitCount(builder, GnssConfig.exitCount);
            // -1 distinguishes a null measurement list from an empty one.
            ListTable.addMeasurementCount(builder, measurements != null ? measurements.size() : -1);
            ListTable.addSatelliteCount(builder, numSat);
            ListTable.addStatus(builder, status);
            if (id > 0) {
                ListTable.addIndices(builder, id);
            }
            if (sol > 0) {
                ListTable.addSolution(builder, sol);
            }
            if (fea > 0) {
                ListTable.addFeatures(builder, fea);
            }
            if (loc > 0) {
                ListTable.addLocationInfo(builder, loc);
            }
            if (last > 0) {
                ListTable.addPreviousLocation(builder, last);
            }
            if (meas > 0) {
                ListTable.addMeasurements(builder, meas);
            }
            if (clk > 0) {
                ListTable.addClock(builder, clk);
            }
            ListTable.addConfigId(builder, config);
            if (sig > 0) {
                ListTable.addSignals(builder, sig);
            }
            ListTable.addProductVersion(builder, product);
            builder.finish(ListTable.endReport(builder));
            // The finished buffer is gzipped, then Base64-encoded without line breaks, and
            // uploaded under block id 100212 only when the text is non-empty.
            byte[] zip = GZipUtils.compress(builder.sizedByteArray());
            String data = Base64.encodeToString(zip, Base64.NO_WRAP);
            if (!TextUtils.isEmpty(data)) {
                UpTunnel.reportBlockData(100212, data.getBytes());
            }
        } catch (Exception e) {
            // Any failure while encoding or uploading is logged and swallowed, so report() never
            // sees it.
            ALLog.e("gnssalgo", e);
        }
    }

    /**
     * Encodes the previous location, or returns -1 when there is none so the table is left out.
     */
    private int encodeLocation(FlatBufferBuilder builder, AmapLocation location) {
        if (location != null) {
            int ltc = builder.createString("");
            // Joins the network cache type and retype with ";", giving for example "x;" when only
            // the cache type is known.
            int lts = builder.createString(cacheTypeOf(location) + ";" + retypeOf(location));
            return LocationTable.createLocationTable(builder, location.getLocationUtcTime(), location.getLongitude(), location.getLatitude(), location.getAccuracy(), location.getSpeed(), ltc, lts);
        }
        return -1;
    }

    private String cacheTypeOf(AmapLocation location) {
        // Non-network locations and missing values both yield an empty string.
        return location instanceof AmapLocationNetwork network && !TextUtils.isEmpty(network.getCacheType()) ? network.getCacheType() : "";
    }

    private String retypeOf(AmapLocation location) {
        return location instanceof AmapLocationNetwork network && !TextUtils.isEmpty(network.getRetype()) ? network.getRetype() : "";
    }

    /**
     * Encodes the current location together with the native start and end times of the request;
     * returns -1 for a null location.
     */
    private int encodeLocationTimes(FlatBufferBuilder builder, AmapLocation location, long fetched, long reported) {
        if (location != null) {
            String provider = TextUtils.isEmpty(location.getProvider()) ? "" : location.getProvider();
            int prv = builder.createString(provider);
            return LocationInfoTable.createLocationInfoTable(builder, fetched, reported, location.getLocationUtcTime(), prv, location.getLongitude(), location.getLatitude(), location.getAltitude(), location.getAccuracy(), location.getSpeed(), location.getBearing(), location.getLocationTickTime(), location.getSubType());
        }
        return -1;
    }

    private int encodeSignals(FlatBufferBuilder builder, List<SignalEntry> signals) {
        // With no entries, -1 leaves the signals field out of the report.
        int records = signals.size();
        if (records == 0) {
            return -1;
        }
        int offset = 0;
        int[] data = new int[records];
        while (offset < records) {
            // Each entry's float values become a vector, then a sample table holding code 0, the
            // entry time and that vector.
            int ref = GnssSampleTable.createFloatVector(builder, signals.get(offset).values);
            data[offset] = GnssSampleTable.createSample(builder, 0, signals.get(offset).time, ref);
            offset++;
        }
        return ListTable.createSignalsVector(builder, data);
    }

    private int encodeMeasurements(FlatBufferBuilder builder, List<AmapGnssMeasurement> measurements) {
        // Measurement data is encoded only from API level 26 on; below that, or with no list, the
        // field is omitted.
        if (HeaderConfig.getSystemVersionInt() < 26 || measurements == null) {
            return -1;
        }
        // Null entries are dropped first so the vector length matches the real measurements; if
        // all are null, the field is omitted.
        ArrayList<AmapGnssMeasurement> list = new ArrayList<>();
        for (AmapGnssMeasurement measurement : measurements) {
            if (measurement != null) {
                list.add(measurement);
            }
        }
        int records = list.size();
        if (records == 0) {
            return -1;
        }
        int[] data = new int[records];
        for (int offset = 0; offset < records; offset++) {
            AmapGnssMeasurement tm = list.get(offset);
            // The code type is only read from API level 29 on; before that, or when empty, "null"
            // is written.
            int ct = builder.createString(HeaderConfig.getSystemVersionInt() < 29 || TextUtils.isEmpty(tm.codeType) ? "null" : tm.codeType);
            int adrs = tm.accumulatedDeltaRangeState;
            double adrm = tm.accumulatedDeltaRangeMeters;
            double adru = tm.accumulatedDeltaRangeUncertaintyMeters;
            // unavailable values are written as -9999
            double abdb = tm.automaticGainControlLevelDb;
            if (abdb == Double.MAX_VALUE) {
                abdb = -9999.0d;
            }
            float cf = tm.carrierFrequencyHz;
            if (cf == -1.0f) {
                cf = -9999.0f;
            }
            long cc = tm.carrierCycles;
            if (cc == Long.MAX_VALUE) {
                cc = -9999;
            }
            double cp = tm.carrierPhase;
            if (cp == Double.MAX_VALUE) {
                cp = -9999.0d;
            }
            double cpu = tm.carrierPhaseUncertainty;
            if (cpu == Double.MAX_VALUE) {
                cpu = -9999.0d;
            }
            double cn0 = tm.cn0DbHz;
            int constellation = tm.constellationType;
            int mi = tm.multipathIndicator;
            double prmps = tm.pseudorangeRateMetersPerSecond;
            double prump = tm.pseudorangeRateUncertaintyMetersPerSecond;
            long rst = tm.receivedSvTimeNanos;
            long rstu = tm.receivedSvTimeUncertaintyNanos;
            double snr = tm.snrInDb;
            if (snr == Double.MAX_VALUE) {
                snr = -9999.0d;
            }
            data[offset] = MeasurementTable.createMeasurementTable(builder, adrs, adrm, adru, abdb, cf, cc, cp, cpu, cn0, ct, constellation, mi, prmps, prump, rst, rstu, snr, tm.state, tm.svid, tm.timeOffsetNanos);
        }
        return ListTable.createMeasurementsVector(builder, data);
    }

    /**
     * Encodes clock fields with the same -9999 marker: MAX_VALUE for bias, drift and full bias,
     * and -1 for uncertainties and leap second.
     */
    private int encodeClock(FlatBufferBuilder builder, AmapGnssClock clock) {
        if (HeaderConfig.getSystemVersionInt() < 26 || clock == null) {
            return -1;
        }
        double bn = clock.biasNanos;
        if (bn == Double.MAX_VALUE) {
            bn = -9999.0d;
        }
        double bun = clock.biasUncertaintyNanos;
        if (bun == -1.0d) {
            bun = -9999.0d;
        }
        double dnps = clock.driftNanosPerSecond;
        if (dnps == Double.MAX_VALUE) {
            dnps = -9999.0d;
        }
        double dunps = clock.driftUncertaintyNanosPerSecond;
        if (dunps == -1.0d) {
            dunps = -9999.0d;
        }
        long fbn = clock.fullBiasNanos;
        if (fbn == Long.MAX_VALUE) {
            fbn = -9999;
        }
        int clkDiscontCount = clock.hardwareClockDiscontinuityCount;
        int leapSecond = clock.leapSecond;
        if (leapSecond == -1) {
            leapSecond = -9999;
        }
        long timeNanos = clock.timeNanos;
        double timeUnc = clock.timeUncertaintyNanos;
        if (timeUnc == -1.0d) {
            timeUnc = -9999.0d;
        }
        long erNanos;
        // Elapsed-realtime values are only read from API level 29 on and only when the clock
        // reports them present; otherwise -9999.
        if (HeaderConfig.getSystemVersionInt() < 29 || !clock.hasElapsedRealtimeNanos()) {
            erNanos = -9999;
        } else {
            erNanos = clock.elapsedRealtimeNanos;
        }
        double erUncertaintyNanos = -9999.0d;
        if (HeaderConfig.getSystemVersionInt() >= 29 && clock.hasElapsedRealtimeUncertaintyNanos()) {
            erUncertaintyNanos = clock.elapsedRealtimeUncertaintyNanos;
        }
        return ClockTable.createClockTable(builder, bn, bun, dnps, dunps, fbn, clkDiscontCount, leapSecond, timeNanos, timeUnc, erNanos, erUncertaintyNanos);
    }

    /**
     * Callback codes used here: 0 for no change or a skipped request, 1 when the state turns off,
     * 2 when it turns on, 3 for a solver status of -9 or too many failures, and 4 for a missing or
     * stale location.
     */
    public void report(GnssAlgoResult res) {
        int result;
        if (HeaderConfig.getSystemVersionInt() < 26) {
            res.getCallback().onResult(0, null);
            return;
        }
        long now = AmapContext.getPlatformStatus().getCurrentTimeMillis();
        AmapLocation last = res.getLocation();
        // A location more than 10000 ms old, or missing, stops processing with code 4.
        if (last == null || now - last.getLocationUtcTime() > 10000) {
            res.getCallback().onResult(4, null);
            return;
        }
        // Allows 10 percent slack, so with a reportInterval of 1000 ms a request 900 ms after the
        // last one is accepted.
        boolean cool = now - this.lastReportTime >= GnssConfig.reportInterval * 0.9d;
        if (!cool) {
            res.getCallback().onResult(0, null);
            return;
        }
        int resultType = 0;
        this.lastReportTime = now;
        try {
            List<AmapGnssMeasurementsEvent> events = res.getMeasurementsEvents();
            if (events == null) {
                return;
            }
            int numSat = 0;
            if (events.size() <= 0) {
                return;
            }
            // Only the newest event in the batch is scored.
            AmapGnssMeasurementsEvent event = events.get(events.size() - 1);
            if (event == null) {
                res.getCallback().onResult(0, null);
                return;
            }
            List<AmapGnssMeasurement> measurements = event.measurementList;
            AmapGnssClock clock = event.clock;
            int status = -1;
            // Fresh arrays each call keep a path that never fills them from uploading values from
            // an earlier call.
            this.solution = new double[6];
            this.indices = new int[2];
            double[] sol = new double[1];
            sol[0] = 30.0d;
            RtkSolM rtkSol = new RtkSolM();
            numSat = event.measurementList.size();
            if (GnssConfig.algoMode == 1) {
                this.features = new double[32];
                // The vector holds 32 slots; a model size above 31 switches to mode 2 for later
                // calls and uploads the bad size under block id 100225.
                if (ModelConfig.modelSize > this.features.length - 1) {
                    GnssConfig.algoMode = 2;
                    UpTunnel.reportBlockData(100225, ("modle size error:" + ModelConfig.modelSize).getBytes());
                    res.getCallback().onResult(0, null);
                    return;
                }
                int off = 0;
                if (GnssConfig.featureSwitches[0] == 1) {
                    GnssFixData fix = GnssSolver.solve(0, now, event, null, null, false, 0, sol);
                    status = fix.codes[0];
                    this.solution = GnssSolver.solution;
                    this.indices = fix.codes;
                    rtkSol = GnssSolver.rtkSol;
                    // Solver statuses -2 and -3 end the request with code 0, and -9 ends it with
                    // code 3, before any state update.
                    if (status == -2 || status == -3) {
                        res.getCallback().onResult(0, null);
                        return;
                    }
                    if (status == -9) {
                        res.getCallback().onResult(3, null);
                        return;
                    }
                    this.features[0] = status == 1 ? 1.0d : 0.0d;
                    // Share of measurements used in the fix, for example 8 of 20 giving 0.4.
                    this.features[1] = (fix.usedCount * 1.0d) / measurements.size();
                    // Slots 0 to 5 are fix flag, used share and four solution values; the
                    // following blocks append 7, 17 and 2 values, so with every switch on the 32
                    // slots are filled exactly.
                    System.arraycopy(this.solution, 0, this.features, 2, 4);
                    off = 6;
                }
                if (GnssConfig.featureSwitches[1] == 1) {
                    System.arraycopy(FeatureExtractor.extract(measurements, res.getGnssStatus()), 0, this.features, off, 7);
                    off += 7;
                }
                if (GnssConfig.featureSwitches[2] == 1) {
                    System.arraycopy(StateFeatures.extract(measurements, clock, this.callCount, last, this.position), 0, this.features, off, 17);
                    off += 17;
                }
                // Velocity features are added only when slot 0 holds 1.0.
                if (GnssConfig.featureSwitches[3] == 1 && this.features[0] == 1.0d) {
                    System.arraycopy(this.velocityEstimator.estimate(rtkSol, this.lastReportTime, res.getSignals()), 0, this.features, off, 2);
                }
                result = ModelConfig.predict(this.features);
            } else if (res.getSourceType() == 0) {
                GnssFixData fix = GnssSolver.solve(0, now, event, null, null, false, 0, sol);
                status = fix.codes[0];
                this.solution = GnssSolver.solution;
                this.indices = fix.codes;
                if (status == -2 || status == -3) {
                    res.getCallback().onResult(0, null);
                    return;
                }
                if (status == -9) {
                    res.getCallback().onResult(3, null);
                    return;
                }
                // Only a fix with status 1 is classified; any other status gives -1, which counts
                // as a failure below.
                if (status == 1) {
                    result = ModelClassifier.classify(this.solution);
                } else {
                    result = -1;
                }
            } else {
                // Source types other than 0 skip the solver and classify the measurements
                // directly.
                result = FeatureExtractor.classify(measurements);
            }
            if (result == 0 || result == 1) {
                // the state flips only after enough consecutive equal results
                if (result != this.lastResult) {
                    this.stableCount = 0;
                }
                // The state changes only when the run length equals the threshold exactly and the
                // result differs from the flag, so a transition fires once per run. enterCount
                // applies while the flag is off and exitCount while it is on. For example, with
                // enterCount 3, three 1s in a row turn the flag on.
                this.stableCount++;
                int st = this.stateFlag ? GnssConfig.exitCount : GnssConfig.enterCount;
                if (this.stableCount == st && (result != 0) != this.stateFlag) {
                    this.stateFlag = result != 0;
                    resultType = this.stateFlag ? 2 : 1;
                }
                this.lastResult = result;
                this.failCount = 0;
            } else {
                // With maxFailCount 5, the fifth result in a row outside 0 and 1 ends with code 3
                // and no upload; earlier failures still answer 0 and upload.
                this.failCount++;
                if (this.failCount >= GnssConfig.maxFailCount) {
                    res.getCallback().onResult(3, null);
                    return;
                }
            }
            // The callback is answered before the upload, and buildAndReport() handles its own
            // errors, so a failed upload cannot change the answer.
            res.getCallback().onResult(resultType, null);
            buildAndReport(result, numSat, status, measurements, clock, last, res.getNativeStartTime(), res.getNativeEndTime(), res.getPreviousLocation(), res.getSourceType(), res.getKey(), res.getSignals());
        } catch (Exception e) {
            ALLog.e("gnssalgo", e);
        }
    }
}
