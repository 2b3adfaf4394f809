/*
 * Turns a V56 response body into a V56Response and then into the shared ApsResponse model. decode
 * hands a ResponseBody to decodeResponse, which runs the payload through PayloadTransformer with
 * this handler's authority and parses the result into V56Data. toResponse then passes that
 * V56Response to convertResponse, which copies each present section of V56Data into ApsResponse
 * fields. One instance is shared through getInstance, and the class declares no fields of its own.
 */
package com.autonavi.aps.protocol.aps.impl.v56.codec;

import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.handler.Message;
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
     * Returns the one shared codec. The holder class below is loaded, and the instance built, only
     * on the first call; class initialization ensures it is built once even when several threads
     * make that first call together.
     */
    public static V56Codec getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final V56Codec INSTANCE = new V56Codec();
    }

    /**
     * Copies the id, name, lat, lon, category ids and extConfidence that every semantic level
     * shares into the caller's dst, and returns that same object typed as its subclass. A null src
     * yields null, so the caller's freshly made dst is discarded and that level stays unset on the
     * Semantics.
     */
    private <T extends Semantics.BasePoi> T fillPoi(V56Data.SemanticItem.SemanticPoi src, T dst) {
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
     * The header is copied before the try, so it survives a failure. Any exception from the
     * transform or the parse is caught, leaving the body null and the status RES_DEC_ERROR.
     * convertResponse relies on that null body to skip all body mapping.
     */
    public V56Response decodeResponse(final ResponseBody response) {
        final V56Response apsResponse = new V56Response();
        apsResponse.setHeader(response.getHeader());
        byte[] data = response.getData();
        try {
            data = PayloadTransformer.transform(data, response.getVersion(), response.getHeader(), this.getAuthority());
            final ByteReader reader = ByteReader.wrap(data, 0, data.length);
            apsResponse.setBody((V56Data) new V56Data().mergeFrom(reader));
            apsResponse.setStatus(Status.SUCCESS);
        } catch (final Exception e) {
            apsResponse.setStatus(Status.RES_DEC_ERROR);
        }
        return apsResponse;
    }


    public ResponseBody encode(final V56Response response) {
        return null;
    }

    /**
     * Builds the version-neutral ApsResponse. Version, header and status are always copied, while
     * each body section (detail, positions, tags, header, summary, semantics, raw data) is mapped
     * only when present, so absent sections leave their fields unset. Tags are mapped before the
     * body header so that the header text can replace the tag text.
     */
    public ApsResponse convertResponse(final V56Response vo) {
        final ApsResponse response = new ApsResponse();
        response.setVersion(vo.getVersion());
        response.setHeaderInfo(vo.getHeader());
        V56Data body = vo.getBody();
        if (body != null) {
            V56Data.Detail detail = body.detail;
            if (detail != null) {
                final DetailInfo detailInfo = new DetailInfo();
                detailInfo.setCity(detail.city);
                detailInfo.setDistrict(detail.district);
                detailInfo.setStreet(detail.street);
                detailInfo.setRoad(detail.road);
                detailInfo.setPostcode(detail.postcode);
                detailInfo.setAdcode(detail.adcode);
                detailInfo.setNumber(detail.number);
                detailInfo.setTelephone(detail.telephone);
                detailInfo.setProvince(detail.province);
                detailInfo.setAddress(detail.address);
                final ExtraInfo extraInfo = new ExtraInfo();
                extraInfo.setNote(detail.note);
                detailInfo.setExtraInfo(extraInfo);

                final List<DelimitedRecord> parts = new ArrayList<>();
                // Each item's text becomes part1 of a DelimitedRecord; other record fields stay
                // unset.
                for (final V56Data.Detail.DetailItem item : detail.items) {
                    final DelimitedRecord record = new DelimitedRecord();
                    record.setPart1(item.text);
                    parts.add(record);
                }
                detailInfo.setItems(parts);

                response.setLocation(detailInfo);
            }

            // 坐标以1e6为单位存储
            if (body.positions.size() > 0) {
                // Only the first position is used, and any further entries are ignored. The cells
                // list therefore always holds a single element.
                final V56Data.Position position = body.positions.get(0);
                final PositionInfo info = new PositionInfo();
                // For example, a stored lat of 39908692 becomes 39.908692. Radius is copied
                // without scaling.
                info.setLat(position.lat / 1e6);
                info.setLon(position.lon / 1e6);
                info.setRadius(position.radius);
                response.setCells(Collections.singletonList(info));
            }

            V56Data.Tags tags = body.tags;
            if (tags != null) {
                if (DataUtils.isNotEmpty(tags.text)) {
                    response.setText(tags.text);
                }
                if (DataUtils.isNotEmpty(tags.requestId)) {
                    response.setRequestId(tags.requestId);
                }
            }

            V56Data.Header header = body.header;
            if (header != null) {
                // The narrowing casts keep only the low bits: a headerCode of 300 becomes (byte)
                // 44, and an errorCode of 70000 becomes (short) 4464.
                response.setHeaderStatus((short) header.headerStatus);
                response.setSubCode((byte) header.subCode);
                response.setHeaderCode((byte) header.headerCode);
                response.setErrorCode((short) header.errorCode);
                // A non-empty header text overrides any text already set from the tags.
                if (DataUtils.isNotEmpty(header.text)) {
                    response.setText(header.text);
                }
            }

            V56Data.Summary summary = body.summary;
            if (summary != null) {
                String ipStr = summary.requestIp;
                if (ipStr != null) {
                    // Splits on a literal asterisk and rewrites the first two parts, so "3*7"
                    // becomes "eab:3*ctl:7*suc:1" and "3*7*9" loses its third part. A string
                    // without an asterisk, or one like "3*" whose trailing empty part String.split
                    // drops, is passed through unchanged, and so is null.
                    final String[] split = ipStr.split("\\*");
                    if (split.length >= 2) {
                        ipStr = "eab:" + split[0] + "*ctl:" + split[1] + "*suc:1";
                    }
                }
                response.setRequestIp(ipStr);
                response.setOk(summary.ok);
            }

            List<V56Data.SemanticItem> items = body.semantics;
            if (items != null && items.size() != 0) {
                final List<Semantics> semantics = new ArrayList<>();
                for (final V56Data.SemanticItem item : items) {
                    final Semantics semantic = new Semantics();
                    semantic.setLat(item.lat);
                    semantic.setLon(item.lon);
                    semantic.setScenes(item.scenes);
                    semantic.setScode(item.scode);
                    semantic.setConfidence(item.confidence);

                    final Semantics.Poi poi = new Semantics.Poi();
                    // A floor of 0 counts as unset and is not copied onto the Poi.
                    if (item.poi != null && item.poi.floor != 0) {
                        poi.setFloor(item.poi.floor);
                    }
                    // If item.poi is null, fillPoi returns null and the floor set above is
                    // discarded with poi.
                    semantic.setPoi(fillPoi(item.poi, poi));
                    semantic.setBuilding(fillPoi(item.building, new Semantics.Building()));
                    semantic.setBlock(fillPoi(item.block, new Semantics.Block()));
                    semantic.setArea(fillPoi(item.area, new Semantics.Area()));

                    semantics.add(semantic);
                }
                response.setSemantics(semantics);
            }

            // Raw data is copied only when it holds at least one byte, so an empty array leaves
            // the ApsResponse raw data unset.
            if (body.rawData.length != 0) {
                response.setRawData(body.rawData);
            }
        }
        // Status is copied even when the body is null, which is how RES_DEC_ERROR from
        // decodeResponse reaches the caller.
        response.setStatus(vo.getStatus());
        return response;
    }

    @Override
    public ApsResponse toResponse(final AbstractResponse response) {
        // These overrides cast to the V56 types, so passing any other subtype throws
        // ClassCastException.
        return convertResponse((V56Response) response);
    }

    @Override
    public Message encode(final Payload data) {
        return encode((V56Response) data);
    }

    @Override
    public Payload decode(final Message data) {
        return decodeResponse((ResponseBody) data);
    }
}
