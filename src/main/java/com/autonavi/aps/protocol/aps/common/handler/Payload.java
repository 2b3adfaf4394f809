package com.autonavi.aps.protocol.aps.common.handler;

/**
 * 协议body对象接口
 *
 */
public interface Payload {

}
