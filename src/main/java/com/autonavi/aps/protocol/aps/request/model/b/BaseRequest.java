/*
 * Abstract base for requests that holds a header, a params object and a payload byte array that
 * starts as null; setCodec replaces the params object that encode later stamps with the version
 * from getVersion.
 */
package com.autonavi.aps.protocol.aps.request.model.b;

import com.autonavi.aps.protocol.aps.request.model.message.ApsRequest;
import com.autonavi.aps.protocol.aps.response.model.vo.ResponseBase;

/**
 * 基础请求抽象类
 */
public abstract class BaseRequest extends ResponseBase {

  protected ApsRequest.Header header = new ApsRequest.Header();
  protected ApsRequest.Params codec = new ApsRequest.Params();
  protected byte[] payload = null;

  public ApsRequest.Header getHeader() {
    return header;
  }

  public void setHeader(ApsRequest.Header header) {
    this.header = header;
  }

  /**
   * Returns whatever setVersion returns on the current codec, after the version from getVersion is
   * applied.
   */
  public ApsRequest.Params encode() {
    return codec.setVersion(getVersion());
  }

  public void setCodec(ApsRequest.Params x) {
    codec = x;
  }
}
