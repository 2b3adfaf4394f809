package com.autonavi.aps.protocol.aps.impl.v56.codec;

import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.handler.DecodedData;
import com.autonavi.aps.protocol.aps.common.handler.EncodedData;
import com.autonavi.aps.protocol.aps.common.handler.ResponseHandler;
import com.autonavi.aps.protocol.aps.common.util.DataUtils;
import com.autonavi.aps.protocol.aps.common.util.PayloadTransformer;
import com.autonavi.aps.protocol.aps.impl.v56.vo.V56Response;
import com.autonavi.aps.protocol.aps.impl.v56.wire.ByteReader;
import com.autonavi.aps.protocol.aps.impl.v56.wire.V56Data;
import com.autonavi.aps.protocol.aps.response.model.data.ResponseBody;
import com.autonavi.aps.protocol.aps.response.model.result.ApsResponse;
import com.autonavi.aps.protocol.aps.response.model.vo.AbstractResponse;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.DelimitedRecord;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.DetailInfo;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.ExtraInfo;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.PositionInfo;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Semantics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * V56协议编解码器
 *
 * @see ResponseHandler
 */
public class V56Codec extends ResponseHandler {

    /**
     * Returns the one shared instance, created lazily and thread-safely when the holder class is
     * first loaded.
     */
    public static V56Codec getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final V56Codec INSTANCE = new V56Codec();
    }

    /**
     * Copies the common POI fields into dst and returns it; a null src yields null, so dst is
     * dropped and the caller sets null.
     */
    private <T extends Semantics.BasePoi> T fillPoi(V56Data.V56Semantics.V56PoiBase src, T dst) {
        if (src == null) {
            return null;
        }
        dst.setId(src.id);
        dst.setName(src.name);
        dst.setLat(src.lat);
        dst.setLon(src.lon);
        dst.setCategoryIds(src.categoryIds);
        dst.setExtConfidence(src.extConfidence);

        return dst;
    }

    /**
     * Never throws: any failure in transform or parse is caught and reported as RES_DEC_ERROR,
     * with the body left unset.
     */
    public V56Response decodeResponse(final ResponseBody response) {
        final V56Response apsResponse = new V56Response();
        byte[] data = response.getData();
        try {
            // The payload must be transformed with this handler's authority before parsing;
            // reading the raw bytes directly would not give a parseable V56Data.
            data = PayloadTransformer.transform(data, response.getVersion(), response.getHeader(), this.getAuthority());
            final ByteReader reader = ByteReader.wrap(data, 0, data.length);
            apsResponse.setBody((V56Data) new V56Data().read(reader));
            apsResponse.setStatus(Status.SUCCESS);
        } catch (final Exception e) {
            apsResponse.setStatus(Status.RES_DEC_ERROR);
        }
        return apsResponse;
    }


    /**
     * Encoding is not supported for V56 responses; this always returns null.
     */
    public ResponseBody encode(final V56Response response) {
        return null;
    }

    /**
     * Maps the parsed body onto the common ApsResponse; every section is optional and skipped when
     * absent, and the status is copied even when the body is null.
     */
    public ApsResponse convertResponse(final V56Response by) {
        final ApsResponse response = new ApsResponse();
        response.setVersion(by.getVersion());
        response.setHeaderInfo(by.getHeader());
        V56Data body;
        if ((body = by.getBody()) != null) {
            V56Data.V56Cell servingCall;
            if ((servingCall = body.servingCell) != null) {
                final DetailInfo detailInfo = new DetailInfo();
                detailInfo.setId(servingCall.id);
                detailInfo.setCid(servingCall.cid);
                detailInfo.setMcc(servingCall.mcc);
                detailInfo.setRssi(servingCall.rssi);
                detailInfo.setTimestamp(servingCall.timestamp);
                detailInfo.setAge(servingCall.age);
                detailInfo.setMnc(servingCall.mnc);
                detailInfo.setRadius(servingCall.radius);
                detailInfo.setLac(servingCall.lac);
                detailInfo.setSignal(servingCall.signal);
                final ExtraInfo extraInfo = new ExtraInfo();
                extraInfo.setRaw(servingCall.extra);
                detailInfo.setExtraInfo(extraInfo);

                final List<DelimitedRecord> parts = new ArrayList<>();
                // Each part's text becomes part1 of a DelimitedRecord; other record fields stay
                // unset.
                for (final V56Data.V56Cell.Part sub : servingCall.parts) {
                    final DelimitedRecord info = new DelimitedRecord();
                    info.setPart1(sub.text);
                    parts.add(info);
                }
                detailInfo.setParts(parts);

                response.setLocation(detailInfo);
            }

            // 坐标以1e6为单位存储
            if (body.locations.size() > 0) {
                // Only the first location is used; further entries are ignored. Coordinates are
                // 1e6-scaled, so 39908722 becomes 39.908722.
                final V56Data.V56Location tmpWgs = body.locations.get(0);
                final PositionInfo info = new PositionInfo();
                info.setLat(tmpWgs.lat / 1e6);
                info.setLon(tmpWgs.lon / 1e6);
                info.setRadius(tmpWgs.radius);
                response.setCells(Collections.singletonList(info));
            }

            V56Data.V56Info info;
            if ((info = body.info) != null) {
                if (DataUtils.isNotEmpty(info.text)) {
                    response.setText(info.text);
                }
                if (DataUtils.isNotEmpty(info.requestId)) {
                    response.setRequestId(info.requestId);
                }
            }

            V56Data.V56Status status;
            if ((status = body.status) != null) {
                response.setHeaderStatus((short) status.headerStatus);
                response.setSubCode((byte) status.subCode);
                response.setHeaderCode((byte) status.headerCode);
                response.setErrorCode((short) status.errorCode);
                // A non-empty status text overrides any text already set from info.
                if (DataUtils.isNotEmpty(status.text)) {
                    response.setText(status.text);
                }
            }

            V56Data.V56Transport transport;
            if ((transport = body.transport) != null) {
                String tmpIp = transport.requestIp;
                if (tmpIp != null) {
                    // split takes a regex, so the asterisk is escaped; "a*b" becomes
                    // "eab:a*ctl:b*suc:1", and a value with no asterisk is passed through
                    // unchanged.
                    final String[] split = tmpIp.split("\\*");
                    if (split.length >= 2) {
                        tmpIp = "eab:" + split[0] + "*ctl:" + split[1] + "*suc:1";
                    }
                }
                response.setRequestIp(tmpIp);
                response.setPayload(transport.payload);
            }

            List<V56Data.V56Semantics> semanticList;
            if ((semanticList = body.semantics) != null && semanticList.size() != 0) {
                final List<Semantics> semanticList1 = new ArrayList<>();
                for (final V56Data.V56Semantics tmp : body.semantics) {
                    final Semantics tmpSem = new Semantics();
                    tmpSem.setLat(tmp.lat);
                    tmpSem.setLon(tmp.lon);
                    tmpSem.setScenes(tmp.scenes);
                    tmpSem.setScode(tmp.scode);
                    tmpSem.setConfidence(tmp.confidence);

                    final Semantics.Poi poi = new Semantics.Poi();
                    V56Data.V56Semantics.Indoor indoor;
                    int floor;
                    // A floor of 0 is treated as unset and not copied.
                    if ((indoor = tmp.poi) != null && (floor = indoor.floor) != 0) {
                        poi.setFloor(floor);
                    }
                    // If tmp.poi is null, fillPoi returns null and the floor set above is
                    // discarded with poi.
                    tmpSem.setPoi(fillPoi(tmp.poi, poi));
                    tmpSem.setBuilding(fillPoi(tmp.building, new Semantics.Building()));
                    tmpSem.setBlock(fillPoi(tmp.block, new Semantics.Block()));
                    tmpSem.setArea(fillPoi(tmp.area, new Semantics.Area()));

                    semanticList1.add(tmpSem);
                }
                response.setSemantics(semanticList1);
            }

            byte[] tmpBin;
            // rawData is dereferenced without a null check, so the body must supply a non-null
            // array; an empty one leaves rawData unset.
            if ((tmpBin = body.rawData).length != 0) {
                response.setRawData(tmpBin);
            }
        }
        response.setStatus(by.getStatus());
        return response;
    }

    @Override
    public ApsResponse convert(final AbstractResponse response) {
        return convertResponse((V56Response) response);
    }

    @Override
    public EncodedData encode(final DecodedData data) {
        return encode((V56Response) data);
    }

    @Override
    public DecodedData decodeResponse(final EncodedData data) {
        return decodeResponse((ResponseBody) data);
    }
}
