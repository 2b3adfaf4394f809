/*
 * Picks the request handler registered for a request's version and has it encode the request into
 * an ApsRequest. The handler map and the Authority come from the setters and must be set before
 * encode is called. A missing request, header or handler is reported as an empty ApsRequest
 * carrying a status, not as an exception.
 */
package com.autonavi.aps.protocol.aps.common.dispatch;

import com.autonavi.aps.protocol.aps.authority.Authority;
import com.autonavi.aps.protocol.aps.common.base.ApsBase;
import com.autonavi.aps.protocol.aps.common.handler.RequestHandler;
import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.request.model.b.BaseRequest;
import com.autonavi.aps.protocol.aps.request.model.message.ApsRequest;

import java.util.Map;

/**
 * 编解码器分发器
 *
 */
public class RequestEncoder {

    private Map<Version, RequestHandler> handlers;
    private Authority authority;

    public void setAuthority(Authority authority) {
        this.authority = authority;
    }


    public void setHandlers(Map<Version, RequestHandler> handlers) {
        this.handlers = handlers;
    }

    public ApsBase encode(BaseRequest t) {
        ApsRequest m = new ApsRequest();
        if (t == null || t.getHeader() == null) {
            m.setStatus(Status.RES_ENC_OBJECT_EMPTY);
            return m;
        }
        RequestHandler decoder = handlers.get(t.getVersion());
        if(decoder == null) {
            m.setStatus(Status.REQ_ENC_INVALID_VERSION);
            return m;
        }

        // Handlers hold the Authority as a field, so it is set before every encode and then also
        // copied onto the resulting message.
        decoder.setAuthority(authority);
        ApsBase sp = (ApsRequest) decoder.encode(t);
        sp.setAuthority(authority);
        return sp;

    }
}
