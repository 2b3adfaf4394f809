package com.autonavi.aps.protocol.aps.common.handler;

public interface Message2 {
}
