/*
 * Holds a V56 request: a ReportPayload of parameters on top of the BaseRequest fields, with the
 * version fixed to V56.
 */
package com.autonavi.aps.protocol.aps.impl.v56.vo;

import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.impl.v56.wire.ReportPayload;
import com.autonavi.aps.protocol.aps.request.model.b.BaseRequest;

/**
 * V56协议请求
 */
public class V56Request extends BaseRequest {
    /**
     * Package-private, so code in this package can reach it directly as well as through the
     * accessors.
     */
    ReportPayload params;

    public ReportPayload getParams() {
        return this.params;
    }

    public void setParams(final ReportPayload params) {
        this.params = params;
    }

    @Override
    public Version getVersion() {
        return Version.V56;
    }
}
