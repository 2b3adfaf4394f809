/*
 * Builds a JSON request body from its input, which is the comma-joined els text. It fills a
 * decoded template with the stored args, encrypts the result through the ByteTransform chain, and
 * returns {"pinfo":"<encrypted>","els":[<input>]} as bytes.
 */
package com.brivono;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class PinfoRequest extends ChainedEncoder {
    private String format;
    private ByteTransform encryptor;
    private Object[] args;

    public PinfoRequest(Context context, ChainedEncoder next, ByteTransform encryptor,
                           String format, Object... args) {
        super(next);

        this.format = format;
        this.encryptor = encryptor;
        this.args = args;
    }

    @Override
    protected byte[] encode(byte[] input)
            throws CertificateException, NoSuchAlgorithmException, IOException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException,
            InvalidKeyException, InvalidKeySpecException {
        // els
        String els = CodecUtil.bytesToString(input);
        // Empty or absent els text yields null instead of a body.
        if (TextUtils.isEmpty(els)) {
            return null;
        }

        // pinfo, plain
        String pinfoPlain = "";
        // If decoding or formatting fails, the error is reported and an empty pinfo is still
        // encrypted and used.
        try {
            pinfoPlain = String.format(CodecUtil.decode(format), args);
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "ofm", "gpj");
        }

        // pinfo, encrypted
        String pinfo = CodecUtil.bytesToString(encryptor.transform(CodecUtil.stringToBytes(pinfoPlain)));

        StringBuilder bodyBuilder = new StringBuilder();
        // els goes inside the brackets as given, so it must already be comma-separated JSON
        // values; pinfo goes between quotes as the encryptor's output turned into text.
        bodyBuilder.append("{\"pinfo\":\"");
        bodyBuilder.append(pinfo);
        bodyBuilder.append("\",\"els\":[");
        bodyBuilder.append(els);
        bodyBuilder.append("]}");

        return CodecUtil.stringToBytes(bodyBuilder.toString());
    }
}
