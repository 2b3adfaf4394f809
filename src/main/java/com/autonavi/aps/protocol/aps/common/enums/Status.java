/*
 * Lists the result codes of APS protocol parsing and encoding, each pairing a numeric code with a
 * Chinese description and optionally carrying a Throwable. The codes fall into ranges: 0 and 1 are
 * general, 101-110 cover request decoding, 201-205 request encoding, 301-305 response encoding and
 * 401-406 response decoding. A caller picks a constant, may attach the cause through setThrowable,
 * and reads it back with getThrowable.
 */
package com.autonavi.aps.protocol.aps.common.enums;

/**
 * APS协议层解析执行结果
 */
public enum Status {
    /**
     * 解析成功
     */
    SUCCESS(0, "成功"),
    /**
     * 未知错误
     */
    UNKNOWN_ERROR(1, "未知错误"),
    /**
     * 待解码消息为空
     */
    REQ_DEC_MSG_IS_NULL(101, "ApsMessage4Http空"),
    /**
     * req解码过程中发生异常（字段未被全部解析，但已解析出来的仍可被使用）
     */
    REQ_DEC_INTERRUPT_BY_EXCEPTION(102, "req解码过程中发生异常（字段未被全部解析，但已解析出来的仍可被使用）"),
    /**
     * req解码长度与预期不一致，但已解析出来的仍可被使用
     */
    REQ_DEC_BIN_SIZE_ERROR(103, "req解码长度与预期不一致，但已解析出来的仍可被使用"),
    /**
     * req解码前解密错误
     */
    REQ_DEC_XXTEA_DECRYPT_ERROR(104, "req解码前解密错误"),
    /**
     * req解码前解压错误
     */
    REQ_DEC_UNGZIP_ERROR(105, "req解码前解压错误"),
    /**
     * req解码前CRC错误
     */
    REQ_DEC_CRC_ERROR(106, "req解码前CRC错误"),
    /**
     * reqXml内容错误
     */
    REQ_DEC_INVALID_XML_CONTENT(107, "reqXml内容错误"),
    /**
     * reqXml解密错误
     */
    REQ_DEC_XML_DECRYPT_ERROR(108, "reqXml解密错误"),
    /**
     * req解析Context失败，但其他字段解析成功
     */
    REQ_DEC_PARSE_CONTEXT_ERROR(109, "req解析Context失败，但其他字段解析成功"),
    /**
     * req解码时指定了无效的版本号
     */
    REQ_DEC_INVALID_VERSION(110, "req解码时指定了无效的版本号"),
    /**
     * req编码长度与预期不一致
     */
    REQ_ENC_SIZE_ERROR(201, "req编码长度与预期不一致"),
    /**
     * req编码错误
     */
    REQ_ENC_ERROR(202, "req编码错误"),
    /**
     * req编码后加密错误
     */
    REQ_ENC_ENCRYPT_ERROR(203, "req编码后加密错误"),
    /**
     * req编码后压缩错误
     */
    REQ_ENC_GZIP_ERROR(204, "req编码后压缩错误"),
    /**
     * req编码时指定了无效的版本号
     */
    REQ_ENC_INVALID_VERSION(205, "req编码时指定了无效的版本号"),
    /**
     * res对象或参数为空
     */
    RES_ENC_OBJECT_EMPTY(301, "res对象或参数为空"),
    /**
     * res响应结果的格式类型错误
     */
    RES_ENC_FORMAT_TYPE_ERROR(302, "res响应结果的格式类型错误"),

    /**
     * res编码失败
     */
    RES_ENC_ERROR(303, "res编码失败"),
    /**
     * res加密失败
     */
    RES_ENC_ENCRYPT_ERROR(304, "res加密失败"),
    /**
     * res编码失败，返回默认的失败msg
     */
    RES_ENC_FAILED_AND_RETURN_DEFAULT_MSG(305, "res编码失败，返回默认的失败msg"),
    /**
     * res对象或参数为空
     */
    RES_DEC_OBJECT_EMPTY(401, "res对象或参数为空"),
    /**
     * res响应结果的格式类型错误
     */
    RES_DEC_FORMAT_TYPE_ERROR(402, "res响应结果的格式类型错误"),
    /**
     * res解码失败
     */
    RES_DEC_ERROR(403, "res解码失败"),
    /**
     * res逆地理解析失败
     */
    RES_DEC_RGEO_PARSE_ERROR(404, "res逆地理解析失败"),
    /**
     * res室内定位解析失败
     */
    RES_DEC_INDOOR_PARSE_ERROR(405, "res室内定位解析失败"),
    /**
     * res上下文信息解析失败
     */
    RES_DEC_CONTEXT_PARSE_ERROR(406, "res上下文信息解析失败");

    private int code;
    private String description;
    /**
     * Starts as null and is the only field changed after construction. Each enum constant is a
     * single instance, so a throwable stored here is seen by every user of that constant until the
     * next setThrowable replaces it.
     */
    private Throwable throwable = null;

    Status(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * Returns the same constant, so a cause can be attached and returned in one expression, e.g.
     * return Status.REQ_DEC_CRC_ERROR.setThrowable(e). Passing null clears the stored cause.
     */
    public Status setThrowable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }
}
