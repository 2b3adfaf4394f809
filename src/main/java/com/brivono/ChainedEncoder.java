package com.brivono;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Chain of body encoders. Entries appended to the outermost encoder reach the innermost one that
 * collects them. As in {@link ByteTransform}, {@link #run} lets the next encoder run first and
 * gives its output to this one's {@link #encode}, then {@link #prependHeader}; a step that gives
 * null ends the chain with null.
 */
public abstract class ChainedEncoder {
    /**
     * The inner encoder, or null for the innermost one. Null ends both append and run at this
     * level.
     */
    protected ChainedEncoder next;
    /**
     * Output of the latest run, also set when that output is null.
     */
    protected byte[] result;

    public ChainedEncoder(ChainedEncoder next) {
        this.next = next;
    }

    /**
     * Passes entries inward and keeps none here, so an encoder that collects them must override
     * this.
     */
    public void append(byte[] b) {
        if (next != null) {
            next.append(b);
        }
    }

    public byte[] run(byte[] input)
            throws CertificateException, NoSuchAlgorithmException, IOException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException,
            InvalidKeyException, InvalidKeySpecException {
        if (next != null) {
            input = next.run(input);
            // A null from the inner step clears result here and skips both encode and
            // prependHeader.
            if (input == null) {
                result = null;
                return null;
            }
        }
        byte[] out = encode(input);
        // No header is added to a null encode result, so null leaves the chain as null.
        if (out != null) {
            out = prependHeader(out);
        }
        result = out;
        return out;
    }

    protected byte[] encode(byte[] input)
            throws CertificateException, NoSuchAlgorithmException, IOException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException,
            InvalidKeyException, InvalidKeySpecException {
        return input;
    }

    protected byte[] prependHeader(byte[] data) {
        return data;
    }
}
