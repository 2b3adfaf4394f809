/*
 * Shared base of request and response handlers that only stores the Authority. The dispatchers set
 * it right before each encode or decode, so one handler instance can serve every call.
 */
package com.autonavi.aps.protocol.aps.common.handler;

import com.autonavi.aps.protocol.aps.authority.Authority;
import com.autonavi.aps.protocol.aps.common.base.MessageBase;
import com.autonavi.aps.protocol.aps.response.model.vo.ResponseBase;

/**
 * 编解码器抽象类
 *
 */
public abstract class BaseHandler<V extends ResponseBase, M extends MessageBase> implements Codec<V, M> {
    protected Authority authority;

    public Authority getAuthority() {
        return authority;
    }

    public void setAuthority(Authority authority) {
        this.authority = authority;
    }
}
