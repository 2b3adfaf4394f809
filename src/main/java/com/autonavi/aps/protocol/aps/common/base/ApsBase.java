/*
 * Abstract message base that adds an Authority, set through setAuthority and read by subclasses
 * through the protected field.
 */
package com.autonavi.aps.protocol.aps.common.base;

import com.autonavi.aps.protocol.aps.authority.Authority;

/**
 * APS消息基类，作为基层消息类型
 */
public abstract class ApsBase extends MessageBase {

    protected Authority authority;

    public void setAuthority(Authority authority) {
        this.authority = authority;
    }
}
