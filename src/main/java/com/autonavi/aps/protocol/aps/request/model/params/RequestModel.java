/*
 * Collects the fields of a location request: identity strings, GPS values, flags, cell, Wi-Fi,
 * Bluetooth, track and context structures, and the raw body. Most identity string getters first
 * look up a named parameter in extraMessage and return it when DataUtils.isNotEmpty accepts it,
 * otherwise the value given to the setter, so a request parameter outranks a setter call. The
 * version has no field of its own but is read from and written to extraMessage, so replacing
 * extraMessage also replaces the version. Most other getters and setters are plain field access.
 */
package com.autonavi.aps.protocol.aps.request.model.params;

import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.util.DataUtils;
import com.autonavi.aps.protocol.aps.request.model.fields.BitFlags;
import com.autonavi.aps.protocol.aps.request.model.fields.GpsMocking;
import com.autonavi.aps.protocol.aps.request.model.fields.GpsType;
import com.autonavi.aps.protocol.aps.request.model.fields.HisLocCtxs;
import com.autonavi.aps.protocol.aps.request.model.fields.InfType;
import com.autonavi.aps.protocol.aps.request.model.fields.sensor.SensorFeature;
import com.autonavi.aps.protocol.aps.request.model.fields.bluetooth.Bluetooths;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CdmaCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.GsmCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.GsmNbCells;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.HistoryCells;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.NewApiCells;
import com.autonavi.aps.protocol.aps.request.model.fields.context.ByteArrayField;
import com.autonavi.aps.protocol.aps.request.model.fields.context.RequestContext;
import com.autonavi.aps.protocol.aps.request.model.fields.context.TrackPoints;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.MacAddress;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.MainWifi;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.NbWifis;
import com.autonavi.aps.protocol.aps.request.model.message.ApsRequest;

public class RequestModel {
    /**
     * Created eagerly, so getHeader, getExtraMessage and getDeviceInfo return an object on a fresh
     * model until a setter replaces it.
     */
    private ApsRequest.Header header = new ApsRequest.Header();
    /**
     * Source of the named parameters that override the identity string fields, and holder of the
     * request version.
     */
    private ApsRequest.Params extraMessage = new ApsRequest.Params();
    private BitFlags deviceInfo = new BitFlags();
    /**
     * Fallback only: getSource returns the "src" parameter instead whenever DataUtils.isNotEmpty
     * accepts it.
     */
    private String source = null; // 来源
    private String license = null;
    private String key = null;
    private String serverIp = null; // 服务器ip
    private String model = null; // 手机型号名
    private String os = null; // 手机操作系统名
    private String appName = null; // app名
    private String imeiId = null; // imei
    private String imsi = null; // imsi
    /**
     * Fallback for getWifiMac, which prefers a well-formed "smac" parameter.
     */
    private MacAddress wifiMac = null; // mac
    private String sdkVer = null;
    private String colVer = null;
    private String utdId = null;
    private String adiu = null;
    /**
     * Unlike most strings here, extraTag has no parameter override.
     */
    private String extraTag = null; // 扩展字段
    /**
     * Defaults: InfType.Unknown, GpsType.Hardware, GpsMocking.Real, zero coordinates and zero
     * flags.
     */
    private InfType infType = InfType.Unknown;
    private GpsType gpsType = GpsType.Hardware; // gps类型
    private GpsMocking gpsMocking = GpsMocking.Real; // gps真实度
    private double gpsLatitude = 0; // gps
    private double gpsLongitude = 0; // gps
    private short flag1 = 0;
    private short flag2 = 0;
    private short flag3 = 0;
    private short flag4 = 0;
    private GsmCell cellInfo = null; // 基站
    private CdmaCell cellGsmInfo = null; // 移动基站
    private String networkOperator = null;
    private NewApiCells newApiCells = null; // 新接口基站结构体
    private MainWifi wifiInfo = null; // 主wifi
    private NbWifis nbWifis = null; // 附近wifi
    private TrackPoints trackPoints = null; // 轨迹点
    private RequestContext contextInfo = null; // 上下文
    private Bluetooths bluetooths = null; // 邻近蓝牙
    private ByteArrayField contextExtra = null; // 上下文补充
    private byte[] rawBody = null;
    private HistoryCells historyCells = null;// 历史基站
    private String sn = null;//sn
    private HisLocCtxs hisLocCtxs = null;//多层级历史上下文
    private String oaid = null;

    /** 传感器特性 */
    private SensorFeature sensorInfo;

    /**
     * Reads the version from extraMessage; setVersion writes it there, so both follow whichever
     * Params object is current.
     */
    public Version getVersion() {
        return extraMessage.getVersion();
    }

    public ApsRequest.Header getHeader() {
        return header;
    }

    /**
     * A null argument is stored as is, and getHeader then returns null.
     */
    public void setHeader(ApsRequest.Header header) {
        this.header = header;
    }

    public ApsRequest.Params getExtraMessage() {
        return extraMessage;
    }

    /**
     * Swapping the Params object swaps every parameter override and the version at once, since the
     * getters consult extraMessage on each call.
     */
    public void setExtraMessage(ApsRequest.Params extraMessage) {
        this.extraMessage = extraMessage;
    }

    public BitFlags getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(BitFlags deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * The parameter key is "src", not "source". Example: with src="abc" and setSource("xyz") this
     * returns "abc"; with no usable src it returns "xyz".
     */
    public String getSource() {
        String key = "src";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            return value;
        }
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLicense() {
        String key = "license";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            return value;
        }
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    /**
     * The local variable key shadows the field, which is why the fallback reads this.key; renaming
     * either must keep the fallback pointing at the field.
     */
    public String getKey() {
        String key = "key";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            return value;
        }
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Here and in the later overriding getters, except getWifiMac, the parameter key equals the
     * field name, e.g. "serverIp" or "imeiId".
     */
    public String getServerIp() {
        String key = "serverIp";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            return value;
        }
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getModel() {
        String key = "model";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            return value;
        }
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOs() {
        String key = "os";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            return value;
        }
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setReserved(String reserved) {

    }

    public String getAppName() {
        String key = "appName";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            return value;
        }
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getImeiId() {
        String key = "imeiId";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            return value;
        }
        return imeiId;
    }

    public void setImeiId(String imeiId) {
        this.imeiId = imeiId;
    }

    public String getImsi() {
        String key = "imsi";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            return value;
        }
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getAdiu() {
        String key = "adiu";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            return value;
        }
        return adiu;
    }

    public void setAdiu(String adiu) {
        this.adiu = adiu;
    }

    /**
     * A "smac" parameter is used only when it is exactly 17 characters and splits on ':' into
     * exactly 6 parts, e.g. "aa:bb:cc:dd:ee:ff"; a value such as "aabbccddeeff" fails the length
     * test and the field is returned. Only length and part count are checked, and a new MacAddress
     * is built on each call.
     */
    public MacAddress getWifiMac() {
        String key = "smac";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            if (value.length() == 17) {
                String arr[] = value.split(":");
                if (arr.length == 6) {
                    return new MacAddress(value);
                }

            }
        }
        return wifiMac;
    }

    public void setWifiMac(MacAddress wifiMac) {
        this.wifiMac = wifiMac;
    }

    public String getSdkVer() {
        String key = "sdkVer";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            return value;
        }
        return sdkVer;
    }

    public void setSdkVer(String sdkVer) {
        this.sdkVer = sdkVer;
    }

    public String getColVer() {
        String key = "colVer";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            return value;
        }
        return colVer;
    }

    public void setColVer(String colVer) {
        this.colVer = colVer;
    }

    public String getUtdId() {
        String key = "utdId";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            return value;
        }
        return utdId;
    }

    public void setUtdId(String utdId) {
        this.utdId = utdId;
    }

    public String getSn() {
        String key = "sn";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            return value;
        }
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }


    public String getOaid() {
        String key = "oaid";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            return value;
        }
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getNetworkOperator() {
        String key = "networkOperator";
        String value = extraMessage.getParam(key);
        if (DataUtils.isNotEmpty(value)) {
            return value;
        }
        return networkOperator;
    }

    public void setNetworkOperator(String networkOperator) {
        this.networkOperator = networkOperator;
    }

    public String getExtraTag() {
        return extraTag;
    }

    public void setExtraTag(String extraTag) {
        this.extraTag = extraTag;
    }

    public InfType getInfType() {
        return infType;
    }

    public void setInfType(InfType infType) {
        this.infType = infType;
    }

    public GpsType getGpsType() {
        return gpsType;
    }

    public void setGpsType(GpsType gpsType) {
        this.gpsType = gpsType;
    }

    public GpsMocking getGpsMocking() {
        return gpsMocking;
    }

    public void setGpsMocking(GpsMocking gpsMocking) {
        this.gpsMocking = gpsMocking;
    }

    /**
     * Default 0 until setGpsLatitude is called; unlike the identity strings, there is no parameter
     * override.
     */
    public double getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(double gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public double getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(double gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    /**
     * The four short flags default to 0 and are stored without range checks.
     */
    public short getFlag1() {
        return flag1;
    }

    public void setFlag1(short flag1) {
        this.flag1 = flag1;
    }

    public short getFlag2() {
        return flag2;
    }

    public void setFlag2(short flag2) {
        this.flag2 = flag2;
    }

    public short getFlag3() {
        return flag3;
    }

    public void setFlag3(short flag3) {
        this.flag3 = flag3;
    }

    public short getFlag4() {
        return flag4;
    }

    public void setFlag4(short flag4) {
        this.flag4 = flag4;
    }

    public GsmCell getCellInfo() {
        return cellInfo;
    }

    public void setCellInfo(GsmCell cellInfo) {
        this.cellInfo = cellInfo;
    }

    /**
     * The field is typed CdmaCell; getCellInfo is the one returning a GsmCell.
     */
    public CdmaCell getCellGsmInfo() {
        return cellGsmInfo;
    }

    public void setCellGsmInfo(CdmaCell cellGsmInfo) {
        this.cellGsmInfo = cellGsmInfo;
    }

    public GsmNbCells getGsmNbCells() {
        return null;
    }

    public NewApiCells getNewApiCells() {
        return newApiCells;
    }

    public void setNewApiCells(NewApiCells newApiCells) {
        this.newApiCells = newApiCells;
    }

    public MainWifi getWifiInfo() {
        return wifiInfo;
    }

    public void setWifiInfo(MainWifi wifiInfo) {
        this.wifiInfo = wifiInfo;
    }

    public NbWifis getNbWifis() {
        return nbWifis;
    }

    public void setNbWifis(NbWifis nbWifis) {
        this.nbWifis = nbWifis;
    }

    public TrackPoints getTrackPoints() {
        return trackPoints;
    }

    public void setTrackPoints(TrackPoints trackPoints) {
        this.trackPoints = trackPoints;
    }

    public void setReservedExt(String reservedExt) {

    }

    public String getReservedExt() {
        return null;
    }

    public RequestContext getContextInfo() {
        return contextInfo;
    }

    public void setContextInfo(RequestContext contextInfo) {
        this.contextInfo = contextInfo;
    }

    public Bluetooths getBluetooths() {
        return bluetooths;
    }

    public void setBluetooths(Bluetooths bluetooths) {
        this.bluetooths = bluetooths;
    }

    public ByteArrayField getContextExtra() {
        return contextExtra;
    }

    public void setContextExtra(ByteArrayField contextExtra) {
        this.contextExtra = contextExtra;
    }

    public byte[] getEmptyBytes() {
        return null;
    }

    /**
     * The array is stored and returned by reference, so changes made through either side are
     * shared.
     */
    public byte[] getRawBody() {
        return rawBody;
    }

    public void setRawBody(byte[] rawBody) {
        this.rawBody = rawBody;
    }

    public HistoryCells getHistoryCells() {
        return historyCells;
    }

    public void setHistoryCells(HistoryCells historyCells) {
        this.historyCells = historyCells;
    }

    public HisLocCtxs getHisLocCtxs() {
        return hisLocCtxs;
    }

    public void setHisLocCtxs(HisLocCtxs hisLocCtxs) {
        this.hisLocCtxs = hisLocCtxs;
    }

    /**
     * Writes into the current extraMessage; calling setExtraMessage afterwards drops this version
     * in favour of the new Params object's.
     */
    public void setVersion(Version version) {
        this.extraMessage.setVersion(version);
    }

    public SensorFeature getSensorInfo() {
        return sensorInfo;
    }

    public void setSensorInfo(SensorFeature sensorInfo) {
        this.sensorInfo = sensorInfo;
    }
}
