/*
 * Unchecked exception carrying the name of a field and the rejected value, with both built into
 * its message.
 */
package com.autonavi.aps.protocol.aps.common.model;

/**
 * Thrown whenever attempting to set a field to an invalid value.
 */
public class InvalidValueException extends RuntimeException {
    private String field = null;
    private Object value = null;

    public InvalidValueException(String field, Object value) {
        // Concatenation turns a null field or value into null in the text. Field "mcc" with value
        // 999 gives: Invalid value set for 'mcc', value is '999'.
        super("Invalid value set for '" + field + "', value is '" + value + "'.");

        this.field = field;
        this.value = value;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
