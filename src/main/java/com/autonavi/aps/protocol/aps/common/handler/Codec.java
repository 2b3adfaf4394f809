/*
 * Two conversions: encode builds a message M from a payload V, and decode does the reverse.
 */
package com.autonavi.aps.protocol.aps.common.handler;

/**
 * 消息编解码器接口
 *
 */
public interface Codec<V extends Payload, M extends Message> {

    public M encode(V v);
    public V decode(M m);
}
