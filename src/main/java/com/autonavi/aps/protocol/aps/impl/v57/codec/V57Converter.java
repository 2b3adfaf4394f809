/*
 * Turns a version 57 response body into the common ApsResponse model in two steps. decode passes
 * the raw bytes through PayloadTransformer together with the body's version, the header and this
 * handler's authority, parses the result as a ResponsePayload, and records SUCCESS or
 * RES_DEC_ERROR on a ResponseVo instead of throwing. convert then copies the parsed payload's
 * detail, first position, tags, header codes, summary, semantics and raw data into an ApsResponse.
 * The three overrides route the generic handler calls to these typed methods by casting, and one
 * shared instance is handed out through a holder class.
 */
package com.autonavi.aps.protocol.aps.impl.v57.codec;

import com.autonavi.aps.protocol.aps.common.wire.ByteReader;
import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.handler.Message;
import com.autonavi.aps.protocol.aps.common.handler.Payload;
import com.autonavi.aps.protocol.aps.common.handler.ResponseHandler;
import com.autonavi.aps.protocol.aps.common.util.DataUtils;
import com.autonavi.aps.protocol.aps.common.util.PayloadTransformer;
import com.autonavi.aps.protocol.aps.impl.v57.wire.ResponsePayload;
import com.autonavi.aps.protocol.aps.impl.v57.wire.ResponsePayload.Detail.DetailItem;
import com.autonavi.aps.protocol.aps.impl.v57.wire.ResponsePayload.Position;
import com.autonavi.aps.protocol.aps.impl.v57.wire.ResponsePayload.SemanticItem;
import com.autonavi.aps.protocol.aps.impl.v57.wire.ResponsePayload.SemanticItem.SemanticPoi;
import com.autonavi.aps.protocol.aps.impl.v57.wire.ResponsePayload.SemanticItem.SemanticPoiBuilding;
import com.autonavi.aps.protocol.aps.impl.v57.vo.ResponseVo;
import com.autonavi.aps.protocol.aps.response.model.data.ResponseBody;
import com.autonavi.aps.protocol.aps.response.model.result.ApsResponse;
import com.autonavi.aps.protocol.aps.response.model.vo.AbstractResponse;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.DelimitedRecord;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.DetailInfo;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.ExtraInfo;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.PositionInfo;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Semantics;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Semantics.Area;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Semantics.Block;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Semantics.Building;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Semantics.Poi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V57Converter extends ResponseHandler {

    /**
     * Every call returns the same instance, built when InstanceHolder is first initialized, which
     * the JVM does once on first access.
     */
    public static V57Converter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The header is copied before the try block, so it is kept even when decoding fails; any
     * exception from transforming or parsing leaves the payload null and the status RES_DEC_ERROR.
     */
    public ResponseVo decode(ResponseBody body) {
        ResponseVo vo = new ResponseVo();
        vo.setHeader(body.getHeader());
        byte[] data = body.getData();
        try {
            // The parser reads these transformed bytes rather than body.getData(); the transform
            // takes the body's version, the header and this handler's authority.
            byte[] bytes = PayloadTransformer.transform(data, body.getVersion(),
                body.getHeader(), getAuthority());
            ResponsePayload payload = (ResponsePayload) new ResponsePayload()
                .mergeFrom(ByteReader.wrap(bytes, 0, bytes.length));
            vo.setPayload(payload);
            vo.setStatus(Status.SUCCESS);
        } catch (Exception e) {
            vo.setStatus(Status.RES_DEC_ERROR);
        }
        return vo;
    }

    /**
     * encode
     * 
     * @param vo ResponseVo
     * @return ResponseBody
     */
    public ResponseBody encode(ResponseVo vo) {
        return null;
    }

    /**
     * convert v57 version to response model
     * 
     * @param vo ResponseVo
     * @return ApsResponse
     */
    public ApsResponse convert(ResponseVo vo) {
        // Version, header and status are always copied; when the payload is null, as after a
        // failed decode, nothing else is set on the result.
        ApsResponse res = new ApsResponse();
        res.setVersion(vo.getVersion());
        res.setHeaderInfo(vo.getHeader());
        ResponsePayload payload = vo.getPayload();
        if (payload != null) {
            if (payload.detail != null) {
                DetailInfo detail_info = new DetailInfo();
                detail_info.setCity(payload.detail.city);
                detail_info.setDistrict(payload.detail.district);
                detail_info.setStreet(payload.detail.street);
                detail_info.setRoad(payload.detail.road);
                detail_info.setPostcode(payload.detail.postcode);
                detail_info.setAdcode(payload.detail.adcode);
                detail_info.setNumber(payload.detail.number);
                detail_info.setTelephone(payload.detail.telephone);
                detail_info.setProvince(payload.detail.province);
                detail_info.setAddress(payload.detail.address);
                ExtraInfo extraInfo = new ExtraInfo();
                extraInfo.setNote(payload.detail.note);
                detail_info.setExtraInfo(extraInfo);
                List<DelimitedRecord> list = new ArrayList<>();
                DelimitedRecord record;
                // Each detail item becomes a DelimitedRecord with only part1 filled, from its
                // text.
                for (DetailItem buffItem : payload.detail.items) {
                    record = new DelimitedRecord();
                    record.setPart1(buffItem.text);
                    list.add(record);
                }
                detail_info.setItems(list);
                res.setLocation(detail_info);
            }
            if (payload.positions.size() > 0) {
                //第一个Position为定位结果
                Position position = payload.positions.get(0);
                PositionInfo position_info = new PositionInfo();
                // Coordinates are divided by 1e6, so a raw latitude of 39908722 becomes 39.908722;
                // only this first position is returned, wrapped as a one-element list.
                position_info.setLat(position.lat / 1e6);
                position_info.setLon(position.lon / 1e6);
                position_info.setRadius(position.radius);
                res.setCells(Collections.singletonList(position_info));
            }
            // Tags text is applied before the header block, so a non-empty payload.header.text
            // below overwrites it; an empty value in either place leaves the earlier text in
            // place.
            if (payload.tags != null) {
                if (DataUtils.isNotEmpty(payload.tags.text)) {
                    res.setText(payload.tags.text);
                }
                if (DataUtils.isNotEmpty(payload.tags.requestId)) {
                    res.setRequestId(payload.tags.requestId);
                }
            }
            if (payload.header != null) {
                // These narrowing casts keep only the low bits, so for example a headerCode of 300
                // becomes the byte 44.
                res.setHeaderStatus((short)(payload.header.headerStatus));
                res.setSubCode((byte)payload.header.subCode);
                res.setHeaderCode((byte)payload.header.headerCode);
                res.setErrorCode((short)payload.header.errorCode);
                if (DataUtils.isNotEmpty(payload.header.text)) {
                    res.setText(payload.header.text);
                }
            }
            if (payload.summary != null) {
                String ipStr = payload.summary.requestIp;
                if (ipStr != null) {
                    // split takes a regular expression, hence the escaped asterisk. With two or
                    // more parts the value is rewritten, e.g. "a*b*c" becomes "eab:a*ctl:b*suc:1"
                    // with later parts dropped; with fewer parts, or when null, it is passed
                    // through unchanged.
                    String[] ips = ipStr.split("\\*");
                    if (ips.length >= 2) {
                        ipStr = "eab:" + ips[0] + "*ctl:" + ips[1] + "*suc:1";
                    }
                }
                res.setRequestIp(ipStr);
                res.setOk(payload.summary.ok);
            }
            // One Semantics is built per item; the empty Poi, Building, Block and Area holders are
            // discarded whenever convertPoi gets a null source and returns null.
            if (payload.semantics != null && payload.semantics.size() != 0) {
                List<Semantics> semantics = new ArrayList<>();
                Semantics semantic;
                for (SemanticItem buffItem : payload.semantics) {
                    semantic = new Semantics();
                    semantic.setLat(buffItem.lat);
                    semantic.setLon(buffItem.lon);
                    semantic.setScenes(buffItem.scenes);
                    semantic.setScode(buffItem.scode);
                    semantic.setConfidence(buffItem.confidence);
                    /* poi */
                    Poi poiRes = new Poi();
                    Building building = new Building();
                    Block blockRes = new Block();
                    Area area = new Area();
                    semantic.setPoi(convertPoi(buffItem.poi, poiRes));
                    SemanticPoiBuilding poiBuilding = buffItem.poi;
                    // The floor is set after convertPoi on the same object that convertPoi
                    // returned and that was stored, so it still appears on the result; a floor of
                    // 0 is treated as absent. Block and area never get a floor.
                    if (poiBuilding != null && poiBuilding.floor != 0) {
                        poiRes.setFloor(poiBuilding.floor);
                    }
                    /* building */
                    semantic.setBuilding(convertPoi(buffItem.building, building));
                    if (buffItem.building != null && buffItem.building.floor != 0) {
                        building.setFloor(buffItem.building.floor);
                    }
                    /* block */
                    semantic.setBlock(convertPoi(buffItem.block, blockRes));
                    /* area */
                    semantic.setArea(convertPoi(buffItem.area, area));
                    semantics.add(semantic);
                }
                res.setSemantics(semantics);
            }
            // An empty raw data array leaves the result's raw data unset.
            if (payload.rawData.length != 0) {
                res.setRawData(payload.rawData);
            }
        }
        // Copying the status last keeps RES_DEC_ERROR from a failed decode on the result.
        res.setStatus(vo.getStatus());
        return res;
    }

    /**
     * Fills the caller's pre-built holder with the six shared fields and returns it, so one method
     * serves Poi, Building, Block and Area; a null source gives null and leaves the holder
     * untouched.
     */
    private <T extends Semantics.BasePoi> T convertPoi(SemanticPoi src, T res) {
        if (src == null) {
            return null;
        }
        res.setId(src.id);
        res.setName(src.name);
        res.setLat(src.lat);
        res.setLon(src.lon);
        res.setCategoryIds(src.categoryIds);
        res.setExtConfidence(src.extConfidence);
        return res;
    }

    /**
     * Each override casts the generic argument to its v57 type, so passing another version's
     * object throws ClassCastException.
     */
    @Override
    public ApsResponse toResponse(AbstractResponse vo) {
        return this.convert((ResponseVo)vo);
    }

    @Override
    public Message encode(Payload payload) {
        return this.encode((ResponseVo)payload);
    }

    @Override
    public Payload decode(Message body) {
        return this.decode((ResponseBody)body);
    }

    private static class InstanceHolder {
        private static final V57Converter INSTANCE = new V57Converter();
    }
}
