/*
 * Builds ready codecs: refuses a missing Authority or an empty key map, then passes the keys to a
 * new ProtocolCodec.
 */
package com.autonavi.aps.protocol.aps.encrypt;

import com.autonavi.aps.protocol.aps.authority.Authority;

public class ProtocolFactory {

    /**
     * 创建编解码器 系统通过秘钥来进行对数据加解密，所以需要传入秘钥
     *
     * @param auth 秘钥
     * @return 编解码器
     */
    public static ProtocolCodec create(Authority auth) {
        // An Authority whose keys were never set makes getKeys() null, so this throws
        // NullPointerException.
        if (null == auth || auth.getKeys().size() <= 0) {
            throw new IllegalArgumentException("Encrypt key is required");
        }
        ProtocolCodec codec = new ProtocolCodec();
        codec.setAuthority(auth);
        return codec;
    }
}
