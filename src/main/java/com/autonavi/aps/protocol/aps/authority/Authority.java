/*
 * Holds one key string per protocol Version in a HashMap; getKeys returns the stored map itself,
 * so callers share it and can change it.
 */
package com.autonavi.aps.protocol.aps.authority;

import com.autonavi.aps.protocol.aps.common.enums.Version;

import java.util.HashMap;

/**
 * 认证信息，保存各版本的秘钥
 */
public class Authority {

    /**
     * 秘钥版本及对应的key
     */
    private HashMap<Version, String> keys;

    public HashMap<Version, String> getKeys() {
        return keys;
    }

    public void setKeys(HashMap<Version, String> keys) {
        this.keys = keys;
    }

}
