/*
 * A serializable record of one authorization entry. It holds a source and a license, with an
 * optional secret key, and type, form, service and control types. It also holds validity and log
 * timestamps, a description and header text. Every property is a plain getter and setter pair with
 * no checks, so nulls and Timestamp references pass through as given. Besides the no-arg
 * constructor, two constructors fill most fields, and neither one sets id or headers.
 */
package com.autonavi.aps.protocol.aps.authority;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 授权验证信息
 */
public class AuthorityNew implements Serializable {

    /**
     * Stays null until setId is called, because no constructor assigns it.
     */
    private Integer id;

    private String src;

    private String license;

    private String seckey;

    private String type;

    private String formtype;
    /**
     * 服务分类
     */
    private String servicetype;

    private String controltype;
    /**
     * 有效期
     */
    private Timestamp validtime;
    /**
     * 记录时间
     */
    private Timestamp logtime;
    /**
     * 描述
     */
    private String description;
    /**
     * 授权验证头信息
     */
    private String headers;

    public AuthorityNew() {
    }

    /**
     * Leaves seckey, controltype and description null as well as id and headers, so callers
     * needing those must use the longer constructor or the setters.
     */
    public AuthorityNew(String src, String license, String type, String formtype,
                        String servicetype, Timestamp validTime, Timestamp logTime) {
        this.src = src;
        this.license = license;
        this.type = type;
        this.formtype = formtype;
        this.servicetype = servicetype;
        this.validtime = validTime;
        this.logtime = logTime;
    }

    /**
     * The desc argument fills the description field, which is exposed through getDesc and setDesc
     * rather than through accessors named after the field.
     */
    public AuthorityNew(String src, String license, String seckey, String type, String formtype,
                        String servicetype, String controltype, Timestamp validTime, Timestamp logTime,
                        String desc) {
        this.src = src;
        this.license = license;
        this.seckey = seckey;
        this.type = type;
        this.formtype = formtype;
        this.servicetype = servicetype;
        this.controltype = controltype;
        this.validtime = validTime;
        this.logtime = logTime;
        this.description = desc;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getSeckey() {
        return seckey;
    }

    public void setSeckey(String seckey) {
        this.seckey = seckey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFormtype() {
        return formtype;
    }

    public void setFormtype(String formtype) {
        this.formtype = formtype;
    }

    public String getServicetype() {
        return servicetype;
    }

    public void setServicetype(String servicetype) {
        this.servicetype = servicetype;
    }

    public String getControltype() {
        return controltype;
    }

    public void setControltype(String controltype) {
        this.controltype = controltype;
    }

    public Timestamp getValidtime() {
        return validtime;
    }

    /**
     * Stores the given Timestamp reference as is, so a caller that later mutates that object
     * changes this record's validity time too.
     */
    public void setValidtime(Timestamp validtime) {
        this.validtime = validtime;
    }

    public Timestamp getLogtime() {
        return logtime;
    }

    public void setLogtime(Timestamp logtime) {
        this.logtime = logtime;
    }

    /**
     * Returns the description field under the shorter property name desc.
     */
    public String getDesc() {
        return description;
    }

    public void setDesc(String desc) {
        this.description = desc;
    }

    public String getHeaders() {
        return headers;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }
}
