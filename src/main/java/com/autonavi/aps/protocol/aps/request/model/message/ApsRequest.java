/*
 * Request model made of raw content bytes plus a Header and a Params object, each keeping typed
 * fields next to a string map. Each setter in Header and Params that touches the map updates its
 * typed field, mirrors the value into the map under a fixed key ("ver", "rt", "et", "gzipped" or
 * "accept-encoding") and returns this for chaining. The "et" entry is a three-character flag
 * string shared by both encryption setters, so its final text depends on the order of their calls.
 */
package com.autonavi.aps.protocol.aps.request.model.message;

import com.autonavi.aps.protocol.aps.common.base.ApsBase;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.request.model.fields.RgeoLanguage;
import com.autonavi.aps.protocol.aps.request.model.fields.StatusFlags;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.FormatType;

import java.util.HashMap;
import java.util.Map;

public class ApsRequest extends ApsBase {
    /**
     * Raw request bytes, held by reference and null until set.
     */
    private byte[] content;

    private Header header = new Header();

    private Params params = new Params();

    public ApsRequest() {
    }

    public byte[] getContent() {
        return this.content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public Header getHeader() {
        return this.header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Params getParams() {
        return this.params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    /**
     * Request options whose setters keep paramsMap in step with the typed fields.
     */
    public static class Params {
        /**
         * Defaults are set directly and not mirrored, so a new Params has an empty map even though
         * responseType is XML.
         */
        private Version version = Version.UNKNOWN;

        private FormatType responseType = FormatType.XML;

        private RgeoLanguage rgeoLanguage = RgeoLanguage.CHINESE;

        /**
         * Only entries written by the setters appear here; it is separate from the Header map.
         */
        private Map<String, String> paramsMap = new HashMap<>();

        public Params() {
        }

        /**
         * Returns null for a key no setter has written.
         */
        public String getParam(String key) {
            return this.paramsMap.get(key);
        }

        public Params setVersion(Version version) {
            this.version = version;
            // The null test runs first, so a null version removes "ver" without calling toFloat;
            // V30 or any lower version also removes it, and only a newer version writes its
            // toString.
            if (version == null || version.toFloat() <= Version.V30.toFloat()) {
                this.paramsMap.remove("ver");
            } else {
                this.paramsMap.put("ver", this.version.toString());
            }
            return this;
        }

        public Params setResponseType(FormatType responseType) {
            this.responseType = responseType;
            // Null removes "rt"; any other type writes its toString.
            if (responseType == null) {
                this.paramsMap.remove("rt");
            } else {
                this.paramsMap.put("rt", responseType.toString());
            }
            return this;
        }

        public Version getVersion() {
            return this.version;
        }


        @Override
        public String toString() {
            return "Params{version=" + this.version + ", responseType=" + this.responseType + ", rgeoLanguage=" + this.rgeoLanguage + ", samsungSkyhookQ=" + false +
                    ", paramsMap=" + this.paramsMap + '}';
        }
    }

    /**
     * Transport flags whose setters mirror state into a separate map, with the three encryption
     * digits packed into "et".
     */
    public static class Header {
        private StatusFlags responseCtrl = new StatusFlags();
        private boolean responseXxteaEncrypted = false;
        private boolean requestXxteaEncrypted = false;
        private boolean requestGzipped = false;
        private boolean responseGzipped = false;

        /**
         * Holds "et", "gzipped" and "accept-encoding" when their setters have written them.
         */
        private Map<String, String> paramsMap = new HashMap<>();

        /**
         * Starts at 99 and is only read by toString here.
         */
        private int currAppipPriority = 99;

        // The priority map is built but not kept.
        static {
            new HashMap<String, Integer>() {
                {
                    put("appip", 0);
                    put("x-forwarded-for", 1);
                    put("proxy-client-ip", 2);
                    put("wl-proxy-client-ip", 3);
                }
            };
        }

        public Header() {
        }

        public Header setResponseXxteaEncrypted(boolean responseXxteaEncrypted) {
            this.responseXxteaEncrypted = responseXxteaEncrypted;

            // Seeding "100" guarantees that indexes 0 to 2 exist before the digits are rewritten.
            if (!this.paramsMap.containsKey("et")) {
                this.paramsMap.put("et", "100");
            }

            // 49 is '1' and 48 is '0'; index 2 tracks response encryption, and index 0 is set when
            // either direction is enabled but never cleared. From "100", true gives "101", and a
            // later false gives "100" again, with index 0 still '1'.
            if (responseXxteaEncrypted) {
                char[] et = this.paramsMap.get("et").toCharArray();
                et[2] = 49;
                et[0] = 49;
                this.paramsMap.put("et", new String(et));
            } else {
                char[] et = this.paramsMap.get("et").toCharArray();
                et[2] = 48;
                this.paramsMap.put("et", new String(et));
            }
            return this;
        }

        public Header setRequestXxteaEncrypted(boolean requestXxteaEncrypted) {
            this.requestXxteaEncrypted = requestXxteaEncrypted;

            if (!this.paramsMap.containsKey("et")) {
                this.paramsMap.put("et", "100");
            }

            // Index 1 tracks request encryption; setResponse(true) then setRequest(true) gives
            // "111", and a later setResponse(false) leaves "110".
            if (requestXxteaEncrypted) {
                char[] et = this.paramsMap.get("et").toCharArray();
                et[1] = 49;
                et[0] = 49;
                this.paramsMap.put("et", new String(et));
            } else {
                char[] et = this.paramsMap.get("et").toCharArray();
                et[1] = 48;
                this.paramsMap.put("et", new String(et));
            }
            return this;
        }


        public Header setRequestGzipped(boolean requestGzipped) {
            this.requestGzipped = requestGzipped;
            // "gzipped" is present only while the flag is true.
            if (requestGzipped) {
                this.paramsMap.put("gzipped", "1");
            } else {
                this.paramsMap.remove("gzipped");
            }

            return this;
        }

        public Header setResponseGzipped(boolean responseGzipped) {
            this.responseGzipped = responseGzipped;
            // "accept-encoding" is present only while the flag is true.
            if (responseGzipped) {
                this.paramsMap.put("accept-encoding", "gzip");
            } else {
                this.paramsMap.remove("accept-encoding");
            }

            return this;
        }

        public boolean getRequestGzipped() {
            return this.requestGzipped;
        }

        @Override
        public String toString() {
            return "Header{responseCtrl=" + this.responseCtrl + ", responseEncrypted=" + false + ", responseXxteaEncrypted=" + this.responseXxteaEncrypted + ", requestXxteaEncrypted="
                    + this.requestXxteaEncrypted + ", requestGzipped=" + this.requestGzipped + ", responseGzipped=" + this.responseGzipped + ", appIP='" + (String) null + '\'' + ", isSupporToMac="
                    + false + ", osInfo='" + (String) null + '\'' + ", host='" + (String) null + '\'' + ", paramsMap=" + this.paramsMap + ", currAppipPriority=" + this.currAppipPriority + '}';
        }
    }
}
