/*
 * Response-side handler that decodes a ResponseInput into an AbstractResponse and, through
 * toResponse, converts such a decoded value into an ApsResponse result.
 */
package com.autonavi.aps.protocol.aps.common.handler;

import com.autonavi.aps.protocol.aps.common.base.ResponseInput;
import com.autonavi.aps.protocol.aps.response.model.result.ApsResponse;
import com.autonavi.aps.protocol.aps.response.model.vo.AbstractResponse;

/**
 * 编解码器抽象类
 *
 */
public abstract class ResponseHandler <V extends AbstractResponse, M extends ResponseInput> extends BaseHandler<V, M> {

    public abstract ApsResponse toResponse(V v);
}
