/*
 * Chains byte-array transforms: transform first runs the inner transform this instance wraps, then
 * applies this instance's own doTransform to that output. Checked exceptions from any stage reach
 * the caller.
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

public abstract class ByteTransform {
    /**
     * Inner transform applied before this one; null ends the chain.
     */
    ByteTransform next;

    ByteTransform() {

    }

    ByteTransform(ByteTransform next) {
        this.next = next;
    }

    public byte[] transform(byte[] input)
            throws CertificateException, NoSuchAlgorithmException, IOException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException,
            InvalidKeyException, InvalidKeySpecException {
        // Inner first: if A wraps B, A.transform(x) returns A.doTransform(B.transform(x)).
        if (this.next != null) {
            input  = this.next.transform(input);
        }

        return doTransform(input);
    }

    protected abstract byte[] doTransform(byte[] input)
            throws CertificateException, NoSuchAlgorithmException, IOException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException,
            InvalidKeyException, InvalidKeySpecException;
}
