/*
 * Restores a response payload according to its header. It is gunzipped first when the header says
 * cached. Then, depending on the return format, it is decrypted with the key for the version,
 * passed through ReverseCompressor, or both. Null bytes give null.
 */
package com.autonavi.aps.protocol.aps.common.util;

import com.autonavi.aps.protocol.aps.authority.Authority;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.response.model.data.ResponseBody;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.FormatType;

public class PayloadTransformer {
    public static byte[] transform(byte[] bytes, Version version, ResponseBody.ResponseHeader header, Authority authority) {
        if(bytes == null) return null;

        if(header.isCached()) {
            try {
                bytes = GzipVarintUtils.gunzip(bytes);
            } catch (Exception e) {
                // Gzip failures surface as an unchecked RuntimeException wrapping the original
                // exception.
                throw new RuntimeException(e);
            }
        }
        FormatType returnFormatType = FormatType.fromString(header.getReturnType());
        if(returnFormatType == FormatType.XML) {
            // For XML the offline step takes precedence: a body that is both offline and ready is
            // reversed and encoded but not decrypted.
            if(header.isOffline()) {
                bytes = ReverseCompressor.reverseAndCompress(bytes);
            } else if(header.isReady()) {
                // The key is looked up by version, cast to String and turned into bytes with the
                // platform default charset.
                bytes = TeaUtils.teaDecrypt(bytes, ((String) authority.getKeys().get(version)).getBytes());
            }
        } else if(returnFormatType == FormatType.BIN) {
            if(header.isReady()) {
                bytes = TeaUtils.teaDecrypt(bytes, ((String) authority.getKeys().get(version)).getBytes());
            }
        } else if(returnFormatType == FormatType.JSON) {
            // For JSON both steps can apply, with decryption first and reversal second.
            if(header.isReady()) {
                bytes = TeaUtils.teaDecrypt(bytes, ((String) authority.getKeys().get(version)).getBytes());
            }
            if(header.isOffline()) {
                bytes = ReverseCompressor.reverseAndCompress(bytes);
            }
        } else if(returnFormatType == FormatType.PB) {
            if(header.isReady()) {
                bytes = TeaUtils.teaDecrypt(bytes, ((String) authority.getKeys().get(version)).getBytes());
            }
        }

        return bytes;
    }
}
