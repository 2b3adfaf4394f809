/*
 * Hand-builds protobuf-style response messages with OutputWriter and decodes them through
 * ProtocolFactory for V56 and V57, checking that every part the converters read reaches the
 * ApsResponse. message lays out the top-level fields, decode wraps the bytes in a ResponseBody and
 * converts the decoded body with toResult, and assertFullResponse maps each written value to its
 * getter. Other tests cover a message without semantics, undecodable or null data, and a body with
 * no version.
 */
package com.autonavi.aps.protocol.aps.encrypt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.wire.OutputWriter;
import com.autonavi.aps.protocol.aps.response.model.data.ResponseBody;
import com.autonavi.aps.protocol.aps.response.model.result.ApsResponse;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.DetailInfo;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Semantics;

import org.junit.Test;

import java.io.IOException;

public class ResponseDecodingTest {

    /**
     * Doubles go into int64 fields as their raw IEEE bits; field 7 (floor) is written only when
     * non-zero, so p1 gets floor 3 and the other POIs pass 0 and omit it.
     */
    private static byte[] poi(String id, int floor) throws IOException {
        OutputWriter w = new OutputWriter();
        w.writeString(1, id);
        w.writeString(2, id + "-name");
        w.writeInt64(3, Double.doubleToLongBits(39.9));
        w.writeInt64(4, Double.doubleToLongBits(116.4));
        w.writeString(5, "060100");
        w.writeInt32(6, 80);
        if (floor != 0) {
            w.writeInt32(7, floor);
        }
        return w.toByteArray();
    }

    /** One message holding every part the converters read; both versions share the layout. */
    static byte[] message(boolean withSemantics) throws IOException {
        // Top-level layout: 1 and 2 plain values, 3 position, 4 detail, 5 tags, 6 header, 7
        // summary, 8 optional semantics and 15 raw bytes.
        OutputWriter top = new OutputWriter();
        top.writeInt32(1, 99);
        top.writeString(2, "ignored");
        OutputWriter pos = new OutputWriter();
        // Micro-degrees: 39908722 decodes to 39.908722; field 3 is the radius 30.
        pos.writeInt32(1, 39908722);
        pos.writeInt32(2, 116397499);
        pos.writeInt32(3, 30);
        top.writeBytes(3, pos.toByteArray());
        OutputWriter detail = new OutputWriter();
        // Detail fields 1 to 9 hold d1 to d9; assertFullResponse reads the city from d1 and the
        // province from d9.
        for (int f = 1; f <= 9; f++) {
            detail.writeString(f, "d" + f);
        }
        OutputWriter item = new OutputWriter();
        item.writeString(1, "part-a");
        // Field 10 is a nested item message whose first string becomes the item's part1.
        detail.writeBytes(10, item.toByteArray());
        detail.writeString(11, "d11");
        detail.writeString(12, "d12");
        top.writeBytes(4, detail.toByteArray());
        OutputWriter tags = new OutputWriter();
        tags.writeString(1, "tag text");
        tags.writeString(2, "req-1");
        top.writeBytes(5, tags.toByteArray());
        OutputWriter header = new OutputWriter();
        // Header fields: 1 is written as 0 and the status must come out SUCCESS; 2 is sub code 5,
        // 3 retype 2, 4 error code 7 and 5 the status text.
        header.writeInt32(1, 0);
        header.writeInt32(2, 5);
        header.writeInt32(3, 2);
        header.writeInt32(4, 7);
        header.writeString(5, "status text");
        top.writeBytes(6, header.toByteArray());
        OutputWriter summary = new OutputWriter();
        summary.writeInt32(1, 1);
        summary.writeString(2, "1.2.3.4*5.6.7.8");
        top.writeBytes(7, summary.toByteArray());
        if (withSemantics) {
            OutputWriter sem = new OutputWriter();
            sem.writeInt64(1, Double.doubleToLongBits(39.91));
            sem.writeInt64(2, Double.doubleToLongBits(116.41));
            sem.writeInt64(3, Double.doubleToLongBits(0.75));
            sem.writeString(4, "mall");
            sem.writeBytes(5, poi("p1", 3));
            // Building, block and area reuse the POI layout with floor 0, so field 7 is absent for
            // them.
            sem.writeBytes(6, poi("b1", 0));
            sem.writeBytes(7, poi("k1", 0));
            sem.writeBytes(8, poi("a1", 0));
            sem.writeInt32(9, 12);
            top.writeBytes(8, sem.toByteArray());
        }
        // Field 15 must come back unchanged from getRawData.
        top.writeBytes(15, new byte[]{1, 2, 3});
        return top.toByteArray();
    }

    static ApsResponse decode(Version version, byte[] data) {
        ResponseBody body = new ResponseBody();
        body.setVersion(version);
        body.setData(data);
        // The return type set on the body header is echoed in the response's header info as "pb".
        body.getHeader().setReturnType("pb");
        return ProtocolFactory.create(RequestEncodingTest.authority()).decode(body).toResult();
    }

    private static void assertFullResponse(ApsResponse r) {
        assertEquals(Status.SUCCESS, r.getStatus());
        assertEquals(39.908722, r.getCells().get(0).getLat(), 1e-9);
        assertEquals(116.397499, r.getCells().get(0).getLon(), 1e-9);
        assertEquals(30, r.getCells().get(0).getRadius());
        DetailInfo d = r.getLocation();
        assertEquals("d1", d.getCity());
        assertEquals("d9", d.getProvince());
        assertEquals("d11", d.getAddress());
        assertEquals("d12", d.getExtraInfo().getNote());
        assertEquals("part-a", d.getItems().get(0).getPart1());
        assertEquals("req-1", r.getRequestId());
        assertEquals("status text", r.getText());
        assertEquals(Byte.valueOf((byte) 5), r.getSubCode());
        assertEquals(Byte.valueOf((byte) 2), r.getHeaderInfo().getRetype());
        assertEquals("pb", r.getHeaderInfo().getReturnType());
        assertEquals(7, r.getErrorCode());
        assertEquals("eab:1.2.3.4*ctl:5.6.7.8*suc:1", r.getRequestIp());
        Semantics s = r.getSemantics().get(0);
        assertEquals(39.91, s.getLat(), 1e-9);
        assertEquals(0.75, s.getConfidence(), 1e-9);
        assertEquals("mall", s.getScenes());
        assertEquals(12, s.getScode());
        assertEquals("p1", s.getPoi().getId());
        assertEquals(Integer.valueOf(3), s.getPoi().getFloor());
        assertEquals("b1-name", s.getBuilding().getName());
        assertEquals("k1", s.getBlock().getId());
        assertEquals("a1", s.getArea().getId());
        assertArrayEquals(new byte[]{1, 2, 3}, r.getRawData());
    }

    @Test
    public void decodesV56Response() throws IOException {
        assertFullResponse(decode(Version.V56, message(true)));
    }

    @Test
    public void decodesV57Response() throws IOException {
        assertFullResponse(decode(Version.V57, message(true)));
    }

    @Test
    public void responseWithoutSemanticsDecodes() throws IOException {
        for (Version v : new Version[]{Version.V56, Version.V57}) {
            ApsResponse r = decode(v, message(false));
            assertEquals(Status.SUCCESS, r.getStatus());
            // Without field 8, getSemantics is null rather than empty, while the other parts still
            // decode.
            assertNull(r.getSemantics());
            assertEquals("req-1", r.getRequestId());
        }
    }

    @Test
    public void malformedOrMissingDataGivesDecodeError() {
        for (Version v : new Version[]{Version.V56, Version.V57}) {
            // A lone 0xFF starts a varint that never ends, so parsing fails and the response
            // carries RES_DEC_ERROR and no location.
            ApsResponse bad = decode(v, new byte[]{(byte) 0xFF});
            assertEquals(Status.RES_DEC_ERROR, bad.getStatus());
            assertNull(bad.getLocation());
            assertEquals(Status.RES_DEC_ERROR, decode(v, null).getStatus());
        }
        ResponseBody unknown = new ResponseBody();
        unknown.setData(new byte[]{1});
        // With no version set, the status is read straight from decode, without converting through
        // toResult.
        assertEquals(Status.REQ_DEC_INVALID_VERSION, ProtocolFactory.create(RequestEncodingTest.authority()).decode(unknown).getStatus());
    }
}
