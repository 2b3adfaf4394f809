/*
 * Front end that turns request models into encoded APS requests and decodes responses, using
 * per-version handlers. The handlers come from two static maps that the class fills once, when it
 * loads, for V56 and V57. Every instance shares those maps. setAuthority hands both maps and the
 * Authority to this instance's RequestEncoder and ResponseDecoder, which the bare constructor does
 * not do; ProtocolFactory.create calls it right after construction.
 */
package com.autonavi.aps.protocol.aps.encrypt;

import com.autonavi.aps.protocol.aps.authority.Authority;
import com.autonavi.aps.protocol.aps.common.base.ApsBase;
import com.autonavi.aps.protocol.aps.common.base.ResponseInput;
import com.autonavi.aps.protocol.aps.common.dispatch.RequestEncoder;
import com.autonavi.aps.protocol.aps.common.dispatch.ResponseDecoder;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.handler.RequestHandler;
import com.autonavi.aps.protocol.aps.common.handler.ResponseHandler;
import com.autonavi.aps.protocol.aps.request.model.b.BaseRequest;
import com.autonavi.aps.protocol.aps.request.model.message.ApsRequest;
import com.autonavi.aps.protocol.aps.request.model.params.RequestModel;
import com.autonavi.aps.protocol.aps.response.model.vo.AbstractResponse;

import java.util.HashMap;
import java.util.Map;

public class ProtocolCodec {

    private RequestEncoder encoder;

    private ResponseDecoder decoder;

    static Map<Version, RequestHandler> encoders = new HashMap<>();

    static Map<Version, ResponseHandler> decoders = new HashMap<>();

    public ProtocolCodec() {
        encoder = new RequestEncoder();
        decoder = new ResponseDecoder();
    }

    public void setAuthority(Authority authority) {
        decoder.setAuthority(authority);
        encoder.setHandlers(encoders);
        encoder.setAuthority(authority);
        decoder.setHandlers(decoders);
    }

    public ApsRequest buildRequest(RequestModel request) {
        // A version with no registered handler gives null here, and the next call then throws
        // NullPointerException.
        RequestHandler handler = encoders.get(request.getVersion());
        BaseRequest raw = handler.toRequest(request);
        // The encoder returns an ApsBase, and this cast throws ClassCastException if it is not an
        // ApsRequest.
        return (ApsRequest) encode(raw);
    }

    public ApsBase encode(BaseRequest raw) {
        return encoder.encode(raw);
    }

    public AbstractResponse decode(ResponseInput response) {
        return decoder.decode(response);
    }

    static {
        // buildRequest looks up this map by the request's version, so a version without an entry
        // here cannot be built.
        encoders.put(Version.V56, com.autonavi.aps.protocol.aps.impl.v56.codec.ProtocolCodec.getInstance());
        encoders.put(Version.V57, com.autonavi.aps.protocol.aps.impl.v57.codec.MessageConverter.getInstance());

        decoders.put(Version.V56, com.autonavi.aps.protocol.aps.impl.v56.codec.V56Codec.getInstance());
        decoders.put(Version.V57, com.autonavi.aps.protocol.aps.impl.v57.codec.V57Converter.getInstance());
    }

}
