/*
 * Minimal message contract: the only required operation is setting a processing status.
 */
package com.autonavi.aps.protocol.aps.common.handler;

import com.autonavi.aps.protocol.aps.common.enums.Status;

public interface Message {
    void setStatus(Status status);
}
