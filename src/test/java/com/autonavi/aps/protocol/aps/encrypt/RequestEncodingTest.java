/*
 * Builds a fully populated RequestModel, encodes it through ProtocolFactory with per-version keys,
 * and reads the resulting bytes back field by field with Wire to confirm where each value lands.
 * The same checks run for V56 and V57, whose outputs must match byte for byte. Further tests cover
 * gzip, an empty model, fallback enum values, context history trimming and failures when building
 * a factory or a request.
 */
package com.autonavi.aps.protocol.aps.encrypt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.autonavi.aps.protocol.aps.authority.Authority;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.util.GzipVarintUtils;
import com.autonavi.aps.protocol.aps.request.model.fields.InfType;
import com.autonavi.aps.protocol.aps.request.model.fields.context.GpsPoint;
import com.autonavi.aps.protocol.aps.request.model.fields.context.RequestContext;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.GsmCell;
import com.autonavi.aps.protocol.aps.request.model.fields.sensor.SensorFeature;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.MacAddress;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.MainWifi;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.NbWifis;
import com.autonavi.aps.protocol.aps.request.model.message.ApsRequest;
import com.autonavi.aps.protocol.aps.request.model.params.RequestModel;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Retype;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestEncodingTest {

    /**
     * Holds one key per supported version; ResponseDecodingTest reuses it, and an Authority with
     * an empty key map is rejected by ProtocolFactory.create.
     */
    static Authority authority() {
        HashMap<Version, String> keys = new HashMap<>();
        keys.put(Version.V56, "k56");
        keys.put(Version.V57, "k57");
        Authority auth = new Authority();
        auth.setKeys(keys);
        return auth;
    }

    /**
     * Every value set here is looked up again by assertContentCarriesModel, so changing one means
     * changing its expected value there too.
     */
    private static RequestModel model(Version version) {
        RequestModel m = new RequestModel();
        m.setVersion(version);
        m.setModel("Pixel 8");
        m.setServerIp("127.0.0.1");
        m.setLicense("lic");
        m.setGpsLatitude(39.908722);
        m.setGpsLongitude(116.397499);
        m.setFlag1((short) 3);
        GsmCell cell = new GsmCell();
        cell.setMcc(460);
        cell.setMnc(1);
        cell.setLac(4301);
        cell.setCellId(20442);
        cell.setSignal((byte) -70);
        m.setCellInfo(cell);
        MainWifi wifi = new MainWifi();
        wifi.setMac(new MacAddress("aa:bb:cc:dd:ee:ff"));
        wifi.setSsid("home");
        wifi.setRssi((byte) -50);
        m.setWifiInfo(wifi);
        NbWifis nbs = new NbWifis();
        NbWifis.NbWifi nb = new NbWifis.NbWifi();
        nb.setMac(new MacAddress("11:22:33:44:55:66"));
        nb.setSsid("cafe");
        nb.setRssi((byte) -80);
        nb.setFreq((short) 2412);
        nbs.add(nb);
        m.setNbWifis(nbs);
        SensorFeature sensor = new SensorFeature();
        sensor.setLux(120);
        sensor.setSatelliteSnr0(7);
        m.setSensorInfo(sensor);
        return m;
    }

    private static ApsRequest build(RequestModel m) {
        return ProtocolFactory.create(authority()).buildRequest(m);
    }

    /**
     * Top-level fields are 1 header, 2 cell, 3 Wi-Fi entries, 5 sensor readings and 7 device;
     * coordinates go out as micro-degrees, e.g. 39.908722 becomes 39908722.
     */
    private static void assertContentCarriesModel(byte[] content) {
        Map<Integer, List<Object>> top = Wire.fields(content);
        Map<Integer, List<Object>> header = Wire.sub(top, 1, 0);
        assertEquals(39908722L, Wire.num(header, 4));
        assertEquals(116397499L, Wire.num(header, 5));
        assertEquals(3L, Wire.num(header, 6));
        assertEquals("lic", Wire.str(header, 12));
        Map<Integer, List<Object>> cell = Wire.sub(top, 2, 0);
        assertEquals(460L, Wire.num(cell, 1));
        assertEquals(4301L, Wire.num(cell, 3));
        assertEquals(20442L, Wire.num(cell, 4));
        Map<Integer, List<Object>> mainWifi = Wire.sub(top, 3, 0);
        // The MAC string aa:bb:cc:dd:ee:ff is sent as one 48-bit varint, 0xaabbccddeeff.
        assertEquals(0xaabbccddeeffL, Wire.num(mainWifi, 1));
        assertEquals("home", Wire.str(mainWifi, 3));
        // Main and neighbour Wi-Fi share field 3, so the neighbour is its second occurrence.
        Map<Integer, List<Object>> nbWifi = Wire.sub(top, 3, 1);
        assertEquals("cafe", Wire.str(nbWifi, 3));
        assertEquals(2412L, Wire.num(nbWifi, 5));
        Map<Integer, List<Object>> signal = Wire.sub(top, 5, 0);
        assertEquals(120L, Wire.num(signal, 1));
        assertEquals(7L, Wire.num(signal, 2));
        Map<Integer, List<Object>> device = Wire.sub(top, 7, 0);
        assertEquals("Pixel 8", Wire.str(device, 1));
        assertEquals("127.0.0.1", Wire.str(device, 13));
    }

    @Test
    public void encodesV56Request() {
        ApsRequest request = build(model(Version.V56));
        assertNotNull(request.getContent());
        assertContentCarriesModel(request.getContent());
    }

    @Test
    public void encodesV57Request() {
        ApsRequest request = build(model(Version.V57));
        assertNotNull(request.getContent());
        assertContentCarriesModel(request.getContent());
    }

    @Test
    public void bothVersionsWriteTheSameFieldsAtTheSameTags() {
        // Both versions must produce identical bytes for the same model.
        assertArrayEquals(build(model(Version.V57)).getContent(), build(model(Version.V56)).getContent());
    }

    @Test
    public void gzipsContentWhenHeaderAsks() throws Exception {
        for (Version v : new Version[]{Version.V56, Version.V57}) {
            byte[] plain = build(model(v)).getContent();
            RequestModel m = model(v);
            // Only the header flag changes; gunzipping the result must give back the exact plain
            // encoding, so gzip wraps the whole message content.
            m.getHeader().setRequestGzipped(true);
            byte[] zipped = build(m).getContent();
            assertArrayEquals(plain, GzipVarintUtils.gunzip(zipped));
        }
    }

    @Test
    public void emptyModelStillEncodesItsHeader() {
        RequestModel m = new RequestModel();
        m.setVersion(Version.V56);
        byte[] content = build(m).getContent();
        assertNotNull(content);
        // Even with no fields set, field 1 (the header) is still written.
        assertTrue(Wire.fields(content).containsKey(1));
    }

    @Test
    public void unknownCodesLeaveSharedConstantsAlone() {
        // Fallback values: an unknown version string prints as "0.0", an unknown InfType byte maps
        // to Undefined whose byte is -1, and the UNKNOWN retype is its own super type.
        assertEquals("0.0", Version.fromString("6.0").toString());
        assertEquals(InfType.Undefined, InfType.fromByte((byte) 7));
        assertEquals(-1, InfType.Undefined.toByte());
        assertEquals(Retype.UNKNOWN, Retype.UNKNOWN.getSuperRetype());
    }

    @Test
    public void contextHistoryDropsPointsOlderThanFourMinutes() {
        RequestContext context = new RequestContext();
        // The two points are 600 apart in time, and only one remains after the second is added, so
        // the older point has been dropped.
        context.getHistory().add(new GpsPoint(39.9, 116.4, 1000, 5));
        context.getHistory().add(new GpsPoint(39.9, 116.4, 1600, 5));
        // Counted by iterating, since the history is only read through its iterator here.
        int count = 0;
        for (GpsPoint p : context.getHistory()) {
            count++;
        }
        assertEquals(1, count);
    }

    @Test
    public void versionWithoutHandlerIsRejected() {
        // A model whose version was never set fails with NullPointerException during build.
        assertThrows(NullPointerException.class, () -> build(new RequestModel()));
        Authority noKeys = new Authority();
        noKeys.setKeys(new HashMap<>());
        // An authority with no keys fails at factory creation, before any request is built.
        assertThrows(IllegalArgumentException.class, () -> ProtocolFactory.create(noKeys));
    }
}
