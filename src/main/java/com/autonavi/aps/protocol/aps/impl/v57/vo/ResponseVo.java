/*
 * Version 57 response value object filled by V57Converter.decode: it holds the parsed
 * ResponsePayload, which stays null when decoding fails, always reports Version.V57, and returns
 * the shared V57Converter instance so generic code can turn it into an ApsResponse.
 */
package com.autonavi.aps.protocol.aps.impl.v57.vo;

import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.handler.ResponseHandler;
import com.autonavi.aps.protocol.aps.impl.v57.wire.ResponsePayload;
import com.autonavi.aps.protocol.aps.impl.v57.codec.V57Converter;
import com.autonavi.aps.protocol.aps.response.model.vo.AbstractResponse;

public class ResponseVo extends AbstractResponse {

    /**
     * result
     */
    ResponsePayload payload;

    @Override
    public Version getVersion() {
        return Version.V57;
    }

    @Override
    public ResponseHandler getConverter() {
        return V57Converter.getInstance();
    }

    public ResponsePayload getPayload() {
        return payload;
    }

    public void setPayload(ResponsePayload payload) {
        this.payload = payload;
    }
}
