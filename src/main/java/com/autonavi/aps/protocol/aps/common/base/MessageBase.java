/*
 * Abstract root for all message types; setStatus accepts a Status and does nothing unless a
 * subclass overrides it.
 */
package com.autonavi.aps.protocol.aps.common.base;

import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.handler.Message;

/**
 * 所有的消息类型的基类
 */
public abstract class MessageBase implements Message {

    @Override
    public void setStatus(Status status) {
    }
}
