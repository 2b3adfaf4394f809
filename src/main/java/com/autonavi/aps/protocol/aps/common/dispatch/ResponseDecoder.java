/*
 * Routes a ResponseInput to the response handler registered for its version and returns the
 * decoded AbstractResponse. A missing input, a missing version or an unregistered version each
 * yield a NullResponse whose status says why. Otherwise the handler's result is returned, with its
 * version filled in from the input when absent.
 */
package com.autonavi.aps.protocol.aps.common.dispatch;

import com.autonavi.aps.protocol.aps.authority.Authority;
import com.autonavi.aps.protocol.aps.common.base.ResponseInput;
import com.autonavi.aps.protocol.aps.common.handler.ResponseHandler;
import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.response.model.vo.AbstractResponse;

import java.util.Map;

/**
 * 编解码器分发器
 *
 *
 */
public class ResponseDecoder{

    private Map<Version, ResponseHandler> handlers;
    private Authority authority;

    public void setAuthority(Authority authority) {
        this.authority = authority;
    }

    public void setHandlers(Map<Version, ResponseHandler> handlers) {
        this.handlers = handlers;
    }

    public AbstractResponse decode(ResponseInput m) {
        if (m == null || m.getVersion() == null) {
            AbstractResponse.NullResponse response = AbstractResponse.NullResponse.getInstance();
            response.setStatus(Status.REQ_DEC_MSG_IS_NULL);
            return response;
        }
        ResponseHandler decoder = handlers.get(m.getVersion());
        if (decoder == null) {
            AbstractResponse.NullResponse response = AbstractResponse.NullResponse.getInstance();
            response.setStatus(Status.REQ_DEC_INVALID_VERSION);
            return response;
        }

        // Set on the handler before decoding because handlers hold the Authority as a field rather
        // than taking it as an argument.
        decoder.setAuthority(authority);
        AbstractResponse sp = (AbstractResponse) decoder.decode(m);
        // A handler may leave the version null or INVALID. The input's non-null version is then
        // copied in, so the caller still sees which protocol version was used.
        if (sp.getVersion() == null || sp.getVersion() == Version.INVALID) {
            sp.setVersion(m.getVersion());
        }
        return sp;
    }



}
