/*
 * Mutable holder for a decoded response: status, header info, location, text, cells, semantics,
 * raw bytes and error codes. Most members are plain accessors that store and return references
 * without copying. setHeaderCode and setHeaderStatus write through to whichever ResponseHeader
 * instance is current, so calling setHeaderInfo first redirects them to the new header.
 */
package com.autonavi.aps.protocol.aps.response.model.result;

import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.request.model.fields.BitFlags;
import com.autonavi.aps.protocol.aps.response.model.data.ResponseBody;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.DetailInfo;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.PositionInfo;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Semantics;

import java.util.List;

public class ApsResponse {
    /**
     * A new response reports SUCCESS and ok=true until a caller changes them.
     */
    private Status status = Status.SUCCESS;

    /**
     * Starts as a fresh ResponseHeader, so the header setters work without a prior setHeaderInfo.
     */
    private ResponseBody.ResponseHeader headerInfo = new ResponseBody.ResponseHeader();

    private boolean ok = true;
    /**
     * Location, text, cells and semantics stay null until set, so readers must check for null.
     */
    private DetailInfo location = null;
    private String text = null;
    private List<PositionInfo> cells = null;

    private String requestId = null;
    private String requestIp = null;

    /**
     * Payload and rawData are separate byte arrays, both null by default and both stored by
     * reference.
     */
    private byte[] payload = null;
    /**
     * -1 is the error code until setErrorCode runs.
     */
    private short errorCode = -1;
    /**
     * Boxed so that null can mean no sub-code was set.
     */
    private Byte subCode = null;

    private List<Semantics> semantics = null;
    private byte[] rawData = null;

    public ApsResponse() {
        // The instance is not kept.
        new BitFlags();
    }

    public Status getStatus() {
        return this.status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public ResponseBody.ResponseHeader getHeaderInfo() {
        return this.headerInfo;
    }

    public void setHeaderInfo(ResponseBody.ResponseHeader headerInfo) {
        this.headerInfo = headerInfo;
    }

    public boolean isEncrypted() {
        return false;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public boolean isOk() {
        return this.ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public DetailInfo getLocation() {
        return this.location;
    }

    public void setLocation(DetailInfo location) {
        this.location = location;
    }

    public List<PositionInfo> getCells() {
        return this.cells;
    }

    public void setCells(List<PositionInfo> cells) {
        this.cells = cells;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVersion(Version version) {
    }

    public String getVendor() {
        return null;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestIp() {
        return requestIp;
    }

    public void setRequestIp(String requestIp) {
        this.requestIp = requestIp;
    }

    public void setErrorCode(short errorCode) {
        this.errorCode = errorCode;
    }

    public short getErrorCode() {
        return this.errorCode;
    }

    public Byte getSubCode() {
        return this.subCode;
    }

    public void setSubCode(Byte subCode) {
        this.subCode = subCode;
    }

    /**
     * Stores the code as retype on the current header; this throws NullPointerException if
     * setHeaderInfo was given null.
     */
    public void setHeaderCode(Byte code) {
        this.headerInfo.setRetype(code);
    }

    /**
     * Stores the status as redesc on the current header, with the same dependence on a non-null
     * headerInfo.
     */
    public void setHeaderStatus(Short status) {
        this.headerInfo.setRedesc(status);
    }

    public List<Semantics> getSemantics() {
        return this.semantics;
    }

    public void setSemantics(List<Semantics> semantics) {
        this.semantics = semantics;
    }

    public byte[] getRawData() {
        return this.rawData;
    }

    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
    }
}
