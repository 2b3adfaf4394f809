/*
 * Hands each byte array passed through this transform to CipherUtil.crypt and returns whatever
 * that produces. The second constructor passes another ByteTransform to the base class.
 */
package com.brivono;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class DecryptingTransform extends ByteTransform {
    public DecryptingTransform() {
    }

    public DecryptingTransform(ByteTransform byteTransform) {
        super(byteTransform);
    }

    @Override
    protected final byte[] doTransform(byte[] data) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        // All the checked exceptions declared by CipherUtil.crypt propagate unchanged to the
        // caller of doTransform.
        return CipherUtil.crypt(data);
    }
}
