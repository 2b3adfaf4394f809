package com.autonavi.aps.protocol.aps.impl.v56.codec;

import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.handler.Message2;
import com.autonavi.aps.protocol.aps.common.handler.Payload;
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
        dst.setId(src.poiId);
        dst.setName(src.poiName);
        dst.setLat(src.lat);
        dst.setLon(src.lng);
        dst.setCategoryIds(src.category);
        dst.setExtConfidence(src.rank);

        return dst;
    }

    /**
     * Never throws: any failure in transform or parse is caught and reported as RES_DEC_ERROR,
     * with the body left unset.
     */
    public V56Response decodeResponse(final ResponseBody response) {
        final V56Response apsResponse = new V56Response();
        apsResponse.setHeader(response.getHeader());
        byte[] data = response.getData();
        try {
            // The payload must be transformed with this handler's authority before parsing;
            // reading the raw bytes directly would not give a parseable V56Data.
            data = PayloadTransformer.transform(data, response.getVersion(), response.getHeader(), this.getAuthority());
            final ByteReader reader = ByteReader.wrap(data, 0, data.length);
            apsResponse.setBody((V56Data) new V56Data().mergeFrom(reader));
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
            if ((servingCall = body.regionInfo) != null) {
                final DetailInfo detailInfo = new DetailInfo();
                detailInfo.setCity(servingCall.province);
                detailInfo.setDistrict(servingCall.city);
                detailInfo.setStreet(servingCall.district);
                detailInfo.setRoad(servingCall.street);
                detailInfo.setPostcode(servingCall.town);
                detailInfo.setAdcode(servingCall.village);
                detailInfo.setNumber(servingCall.postcode);
                detailInfo.setTelephone(servingCall.areaCode);
                detailInfo.setProvince(servingCall.nameAlias);
                detailInfo.setAddress(servingCall.country);
                final ExtraInfo extraInfo = new ExtraInfo();
                extraInfo.setNote(servingCall.countryCode);
                detailInfo.setExtraInfo(extraInfo);

                final List<DelimitedRecord> parts = new ArrayList<>();
                // Each detail's code becomes part1 of a DelimitedRecord; other record fields stay
                // unset.
                for (final V56Data.V56Cell.RegionDetail sub : servingCall.details) {
                    final DelimitedRecord info = new DelimitedRecord();
                    info.setPart1(sub.code);
                    parts.add(info);
                }
                detailInfo.setItems(parts);

                response.setLocation(detailInfo);
            }

            // 坐标以1e6为单位存储
            if (body.cellRecords.size() > 0) {
                // Only the first location is used; further entries are ignored. Coordinates are
                // 1e6-scaled, so 39908722 becomes 39.908722.
                final V56Data.VersionRange tmpWgs = body.cellRecords.get(0);
                final PositionInfo info = new PositionInfo();
                info.setLat(tmpWgs.minVersion / 1e6);
                info.setLon(tmpWgs.maxVersion / 1e6);
                info.setRadius(tmpWgs.protocolVersion);
                response.setCells(Collections.singletonList(info));
            }

            V56Data.Label info;
            if ((info = body.label) != null) {
                if (DataUtils.isNotEmpty(info.key)) {
                    response.setText(info.key);
                }
                if (DataUtils.isNotEmpty(info.value)) {
                    response.setRequestId(info.value);
                }
            }

            V56Data.CellSignal status;
            if ((status = body.signal) != null) {
                response.setHeaderStatus((short) status.mcc);
                response.setSubCode((byte) status.mnc);
                response.setHeaderCode((byte) status.lac);
                response.setErrorCode((short) status.cellId);
                // A non-empty status text overrides any text already set from info.
                if (DataUtils.isNotEmpty(status.radioType)) {
                    response.setText(status.radioType);
                }
            }

            V56Data.StatusInfo transport;
            if ((transport = body.statusInfo) != null) {
                String tmpIp = transport.text;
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
                response.setOk(transport.enabled);
            }

            List<V56Data.V56Semantics> semanticList;
            if ((semanticList = body.locations) != null && semanticList.size() != 0) {
                final List<Semantics> semanticList1 = new ArrayList<>();
                for (final V56Data.V56Semantics tmp : semanticList) {
                    final Semantics tmpSem = new Semantics();
                    tmpSem.setLat(tmp.latitude);
                    tmpSem.setLon(tmp.longitude);
                    tmpSem.setScenes(tmp.address);
                    tmpSem.setScode(tmp.level);
                    tmpSem.setConfidence(tmp.altitude);

                    final Semantics.Poi poi = new Semantics.Poi();
                    V56Data.V56Semantics.PoiDetail indoor;
                    int floor;
                    // A floor of 0 is treated as unset and not copied.
                    if ((indoor = tmp.detail) != null && (floor = indoor.score) != 0) {
                        poi.setFloor(floor);
                    }
                    // If tmp.detail is null, fillPoi returns null and the floor set above is
                    // discarded with poi.
                    tmpSem.setPoi(fillPoi(tmp.detail, poi));
                    tmpSem.setBuilding(fillPoi(tmp.entrance, new Semantics.Building()));
                    tmpSem.setBlock(fillPoi(tmp.route, new Semantics.Block()));
                    tmpSem.setArea(fillPoi(tmp.alt, new Semantics.Area()));

                    semanticList1.add(tmpSem);
                }
                response.setSemantics(semanticList1);
            }

            byte[] tmpBin;
            // payload is dereferenced without a null check, so the body must supply a non-null
            // array; an empty one leaves rawData unset.
            if ((tmpBin = body.payload).length != 0) {
                response.setRawData(tmpBin);
            }
        }
        response.setStatus(by.getStatus());
        return response;
    }

    @Override
    public ApsResponse toResponse(final AbstractResponse response) {
        return convertResponse((V56Response) response);
    }

    @Override
    public Message2 encode(final Payload data) {
        return encode((V56Response) data);
    }

    @Override
    public Payload decode(final Message2 data) {
        return decodeResponse((ResponseBody) data);
    }
}
