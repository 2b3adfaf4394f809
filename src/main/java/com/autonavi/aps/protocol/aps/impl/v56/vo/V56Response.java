/*
 * Holds a decoded V56 response: the parsed V56Data body beside the AbstractResponse header and
 * status. It reports version V56 and names V56Codec's shared instance as its converter, whose
 * toResponse maps it to ApsResponse.
 */
package com.autonavi.aps.protocol.aps.impl.v56.vo;

import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.handler.ResponseHandler;
import com.autonavi.aps.protocol.aps.impl.v56.codec.V56Codec;
import com.autonavi.aps.protocol.aps.impl.v56.wire.V56Data;
import com.autonavi.aps.protocol.aps.response.model.vo.AbstractResponse;

/**
 * V56协议响应
 */
public class V56Response extends AbstractResponse {

    /**
     * Null when decoding failed, since decodeResponse sets it only after a successful parse.
     */
    V56Data body;

    /**
     * APS协议版本
     *
     * @return APS协议版本
     * @see Version
     */
    @Override
    public Version getVersion() {
        return Version.V56;
    }

    @Override
    public ResponseHandler getConverter() {
        return V56Codec.getInstance();
    }

    public V56Data getBody() {
        return body;
    }

    public void setBody(final V56Data body) {
        this.body = body;
    }
}
