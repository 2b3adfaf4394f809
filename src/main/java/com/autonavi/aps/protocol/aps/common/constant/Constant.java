/*
 * Declares six unchecked exception types as empty nested classes, so a failing step is identified
 * only by the type thrown, with no message or cause attached.
 */
package com.autonavi.aps.protocol.aps.common.constant;

/**
 * 异常定义
 *
 */
public class Constant {
    public static class UngzipException extends RuntimeException {}
    public static class InvalidXmlException extends RuntimeException {}
    public static class DecryptException extends RuntimeException {}
    public static class GzipException extends RuntimeException {}
    public static class EncryptException extends RuntimeException {}
    public static class CrcException extends RuntimeException {}
}
