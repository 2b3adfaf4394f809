/*
 * Abstract response input that carries a protocol Version, starting as Version.UNKNOWN until
 * setVersion replaces it.
 */
package com.autonavi.aps.protocol.aps.common.base;

import com.autonavi.aps.protocol.aps.common.enums.Version;

public abstract class ResponseInput extends MessageBase {

    protected Version version;

    public ResponseInput() {
        this.version = Version.UNKNOWN;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }
}
