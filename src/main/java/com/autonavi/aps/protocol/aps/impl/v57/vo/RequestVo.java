/*
 * Version 57 request value object: it adds a V57Message payload to what BaseRequest carries and
 * always reports Version.V57, whatever the payload holds.
 */
package com.autonavi.aps.protocol.aps.impl.v57.vo;

import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.impl.v57.wire.V57Message;
import com.autonavi.aps.protocol.aps.request.model.b.BaseRequest;

/**
 * <p>version 57 request vo.</p>
 */
public class RequestVo extends BaseRequest {

    /**
     * Package-private, and null until setPayload is called.
     */
    V57Message payload;

    public V57Message getPayload() {
        return payload;
    }

    public void setPayload(V57Message payload) {
        this.payload = payload;
    }

    @Override
    public Version getVersion() {
        return Version.V57;
    }
}
