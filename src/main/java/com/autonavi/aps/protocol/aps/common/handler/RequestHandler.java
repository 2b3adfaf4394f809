/*
 * Request-side handler that encodes requests into ApsBase messages and, through toRequest, builds
 * its version's request object from a generic RequestModel.
 */
package com.autonavi.aps.protocol.aps.common.handler;

import com.autonavi.aps.protocol.aps.common.base.ApsBase;
import com.autonavi.aps.protocol.aps.request.model.params.RequestModel;
import com.autonavi.aps.protocol.aps.request.model.b.BaseRequest;

/**
 * 编解码器抽象类
 *
 */
public abstract class RequestHandler<V extends BaseRequest, M extends ApsBase> extends BaseHandler<V, M> {

    public abstract V toRequest(RequestModel model);
}
