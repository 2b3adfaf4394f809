/*
 * Converts 5.7-type location requests between three forms: a field-level RequestModel, a RequestVo
 * holding a V57Message payload, and an ApsRequest carrying a header, params and a byte body.
 * toRequest reaches buildRequestVo, which assembles the V57Message from the model through the
 * private builders below. encode serializes that payload and gzips it when the header asks for it,
 * and decode reverses the process. Failures inside each method's try block are not thrown; they
 * are recorded as a Status on the returned object, so callers must check the status before using
 * the payload or content. getInstance hands out one shared instance, and the class keeps no fields
 * of its own.
 */
package com.autonavi.aps.protocol.aps.impl.v57.codec;

import com.autonavi.aps.protocol.aps.common.wire.ByteReader;
import com.autonavi.aps.protocol.aps.common.wire.OutputWriter;
import com.autonavi.aps.protocol.aps.common.constant.Constant;
import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.handler.Message;
import com.autonavi.aps.protocol.aps.common.handler.Payload;
import com.autonavi.aps.protocol.aps.common.handler.RequestHandler;
import com.autonavi.aps.protocol.aps.common.util.DataUtils;
import com.autonavi.aps.protocol.aps.common.util.GzipVarintUtils;
import com.autonavi.aps.protocol.aps.impl.v57.wire.V57Message;
import com.autonavi.aps.protocol.aps.impl.v57.vo.RequestVo;
import com.autonavi.aps.protocol.aps.request.model.b.BaseRequest;
import com.autonavi.aps.protocol.aps.request.model.fields.HisLocCtxs.HisLocCtx;
import com.autonavi.aps.protocol.aps.request.model.fields.sensor.SensorFeature;
import com.autonavi.aps.protocol.aps.request.model.fields.bluetooth.Bluetooths.Bluetooth;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CdmaCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.GsmCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.GsmNbCells.GsmNbCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.HistoryCells.HistoryCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.HistoryCells.HistoryCellCdma;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.HistoryCells.HistoryCellGsm;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.HistoryCells.HistoryCellLte;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.HistoryCells.HistoryCellNr;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.HistoryCells.HistoryCellWcdma;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.NewApiCells;
import com.autonavi.aps.protocol.aps.request.model.fields.context.TrackPoints.TrackPoint;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.MainWifi;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.NbWifis.NbWifi;
import com.autonavi.aps.protocol.aps.request.model.message.ApsRequest;
import com.autonavi.aps.protocol.aps.request.model.params.RequestModel;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 报文类型：5.7
 * 功能：combine fields to a message
 */
public class MessageConverter extends RequestHandler {

    /**
     * Returns the single instance held by Holder. The JVM initializes Holder on the first call
     * here, and class initialization runs only once, even when callers arrive concurrently.
     */
    public static MessageConverter getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Adapter for the RequestHandler contract. Building and its error handling both live in
     * buildRequestVo, so a bad model comes back as a vo marked REQ_ENC_ERROR.
     */
    @Override
    public BaseRequest toRequest(RequestModel requestModel) {
        return buildRequestVo(requestModel);
    }

    @Override
    public Message encode(Payload payload) {
        // The cast runs outside any try block. A Payload that is not a RequestVo therefore raises
        // ClassCastException to the caller instead of setting RES_ENC_ERROR.
        return encode((RequestVo) payload);
    }

    @Override
    public Payload decode(Message message) {
        // As in encode, the cast is unguarded: a Message that is not an ApsRequest throws
        // ClassCastException here rather than producing RES_DEC_ERROR.
        return decode((ApsRequest) message);
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first reads it, not when MessageConverter
     * itself is loaded.
     */
    private static class Holder {
        private static final MessageConverter INSTANCE = new MessageConverter();
    }

    /**
     * 解码算法
     * @param request 无线请求包装类
     * @return 返回请求封装对象
     */
    public RequestVo decode(ApsRequest request) {

        RequestVo vo = new RequestVo();
        // Header and codec params are copied before the try, so they reach the result even when
        // the body later fails to parse.
        vo.setHeader(request.getHeader());
        vo.setCodec(request.getParams());
        try {
            byte[] content = request.getContent();
            // A null header makes this line throw, and the outer catch turns that into
            // RES_DEC_ERROR.
            if (request.getHeader().getRequestGzipped()) {
                try {
                    content = GzipVarintUtils.gunzip(content);
                } catch (Exception e) {
                    // 解压失败时沿用原始数据继续解析
                }
            }
            // Parses the whole buffer from offset 0. A null content array throws here and is
            // reported as RES_DEC_ERROR.
            ByteReader reader = ByteReader.wrap(content, 0, content.length);
            // The payload is set only after mergeFrom succeeds, so on a decode error this call
            // never sets the vo's payload.
            vo.setPayload((V57Message) new V57Message().mergeFrom(reader));
        } catch (Exception e) {
            // Wrapping and merging failures all end here. The exception itself is discarded and
            // only the status remains.
            vo.setStatus(Status.RES_DEC_ERROR);
        }
        return vo;
    }

    /**
     * 编码算法
     * @param vo 请求封装对象
     * @return 返回无线请求包装类
     */
    public ApsRequest encode(RequestVo vo) {

        ApsRequest request = new ApsRequest();
        request.setHeader(vo.getHeader());
        // vo.encode() runs outside the try, so an exception from it reaches the caller instead of
        // becoming RES_ENC_ERROR.
        request.setParams(vo.encode());
        try {
            OutputWriter writer = new OutputWriter();
            // A null payload throws here and is recorded as RES_ENC_ERROR, with no content set.
            vo.getPayload().writeTo(writer);
            byte[] data = writer.toByteArray();
            // Compression is tied to the header's gzipped flag. This must mirror the gunzip
            // branch in decode, or a round trip would misread the bytes.
            if (vo.getHeader().getRequestGzipped()) {
                try {
                    data = GzipVarintUtils.gzip(data);
                } catch (Exception e) {
                    // A compression failure is rethrown as EncryptException and caught by the
                    // enclosing catch, so the caller sees RES_ENC_ERROR and setContent is skipped.
                    throw new Constant.EncryptException();
                }
            }
            // Content is attached only after serialization and any compression have both
            // succeeded.
            request.setContent(data);
        } catch (Exception e) {
            request.setStatus(Status.RES_ENC_ERROR);
        }
        return request;
    }

    /**
     * 构建请求封装对象
     * @param requestModel 请求封装对象名称字段
     * @return 返回请求封装对象
     */
    public RequestVo buildRequestVo(RequestModel requestModel) {

        RequestVo vo = new RequestVo();
        try {
            // Unlike decode, header and codec are set inside the try. A null model therefore fails
            // at this line and yields a vo carrying only REQ_ENC_ERROR.
            vo.setHeader(requestModel.getHeader());
            vo.setCodec(requestModel.getExtraMessage());
            // The message is built in full before setPayload. If any builder below throws, the
            // half-built msg is dropped and this method sets no payload on the returned vo.
            V57Message msg = new V57Message();

            // 设置报文头部对象
            msg.header = buildHeader(requestModel);
            // 设置小区扫描集合
            List<V57Message.Cell> cells = buildCells(requestModel);
            // addAll relies on V57Message having created its cells and wifis lists. Both builders
            // return a list and never null, so an empty scan simply adds nothing.
            msg.cells.addAll(cells);
            // 设置wifi扫描集合
            List<V57Message.Wifi> wifis = buildWifis(requestModel);
            msg.wifis.addAll(wifis);
            // 设置蓝牙扫描集合
            msg.bluetooths = buildBluetooths(requestModel);
            // 设置上下文信息对象（包含轨迹数据和混合小区数据）
            msg.extras = buildCellsAndTracks(requestModel);
            // 设置转化后的传感器数据对象
            V57Message.Sensor sensor = new V57Message.Sensor();
            SensorFeature sensorFeature = requestModel.getSensorInfo();
            // Without sensor data, an empty Sensor is still attached, so msg.sensor is never
            // null.
            if (sensorFeature != null) {
                // 环境光传感器的状态值
                sensor.lux = sensorFeature.getLux();
                // GPS卫星信噪比相关的卫星数
                sensor.satelliteSnr0 = sensorFeature.getSatelliteSnr0();
                // GPS卫星信噪比大于20dB的卫星数
                sensor.satelliteSnr20 = sensorFeature.getSatelliteSnr20();
                // 当前运动状态
                sensor.movingStatus = sensorFeature.getMovingStatus();
            }
            msg.sensor = sensor;
            // 设置设备信息对象
            msg.device = buildDevice(requestModel);
            // 原始数据
            if (requestModel.getEmptyBytes() != null &&
                requestModel.getEmptyBytes().length != 0) {
                // rawData is set only for a non-empty array, so a null or empty array leaves the
                // message default in place.
                msg.rawData = requestModel.getEmptyBytes();
            }
            vo.setPayload(msg);

        } catch (Exception e) {
            vo.setStatus(Status.REQ_ENC_ERROR);
        }
        return vo;
    }

    /**
     * 设置报文头部对象
     * @param requestModel 请求数据实体类
     * @return 返回报文头部对象
     */
    private V57Message.Header buildHeader(RequestModel requestModel) {

        V57Message.Header header = new V57Message.Header();
        // Each of these three getters is converted with toByte. A null value throws
        // NullPointerException, which buildRequestVo reports as REQ_ENC_ERROR.
        header.infType = requestModel.getInfType().toByte();                    //inf 版本
        header.gpsType = requestModel.getGpsType().toByte();                       //GPS类型
        header.gpsMocking = requestModel.getGpsMocking().toByte();                  //GPS状态
        header.license = requestModel.getLicense();
        header.key = requestModel.getKey();
        header.source = requestModel.getSource();
        header.sdkVer = requestModel.getSdkVer();                                 //sdk版本
        // Degrees are scaled by one million and rounded to the nearest long before the int cast.
        // For example, 116.397128 becomes 116397128 and -33.5 becomes -33500000; ±180 degrees
        // gives 180000000, which still fits in an int.
        header.gpsLon = (int) Math.round(requestModel.getGpsLongitude() * 1e6);//GPS经度(放大了1000000)
        header.gpsLat = (int) Math.round(requestModel.getGpsLatitude() * 1e6);//GPS纬度(放大了1000000)
        header.flag1 = requestModel.getFlag1();
        header.flag2 = requestModel.getFlag2();
        header.flag3 = requestModel.getFlag3();
        header.flag4 = requestModel.getFlag4();
        // The flag is copied only when device info is present. Otherwise it keeps the default of
        // Header.
        if (requestModel.getDeviceInfo() != null) {
            header.deviceFlags = requestModel.getDeviceInfo().getBits();               //设备信息标记
        }
        // extraTag is copied only when DataUtils.isNotEmpty accepts it; otherwise Header keeps its
        // own default.
        if (DataUtils.isNotEmpty(requestModel.getExtraTag())) {
            header.extraTag = requestModel.getExtraTag();
        }
        return header;
    }

    /**
     * 设置小区扫描集合
     * @param requestModel 请求数据实体类
     * @return 返回小区扫描集合
     */
    private List<V57Message.Cell> buildCells(RequestModel requestModel) {

        // The list order follows the blocks below: the legacy CDMA cell, the legacy GSM cell, GSM
        // neighbours, then new-API cells in input order.
        List<V57Message.Cell> cells = new ArrayList<>();
        // cdma基站
        CdmaCell cellGsmInfo = requestModel.getCellGsmInfo();
        // The getter named getCellGsmInfo returns a CdmaCell, so this first block fills a
        // CDMA-style entry through fillCellDetail.
        if (cellGsmInfo != null) {
            V57Message.Cell entry = new V57Message.Cell();
            fillCellDetail(cellGsmInfo, entry);
            // The last argument is 1 for the two legacy serving cells and 0 for GSM neighbours.
            // The middle argument is 0 for all legacy sources and 1 only for new-API cells.
            entry.flags = DataUtils.packByteBytes(cellGsmInfo.getCellType(), (byte) 0, (byte) 1);
            cells.add(entry);
        }
        // gsm基站
        GsmCell cellInfo = requestModel.getCellInfo();
        if (cellInfo != null) {
            V57Message.Cell entry = new V57Message.Cell();
            fillCellInfo(cellInfo, entry);
            entry.flags = DataUtils.packByteBytes(cellInfo.getCellType(), (byte) 0, (byte) 1);
            cells.add(entry);
        }
        // gsm的附近基站
        ArrayList<GsmNbCell> gsmNbCells = requestModel.getGsmNbCells();
        if ((gsmNbCells != null) && (gsmNbCells.size() > 0)) {
            for (GsmNbCell cell : gsmNbCells) {
                V57Message.Cell entry = new V57Message.Cell();
                // Neighbour entries carry only cellId, lac, signal and age, and mcc, mnc and the
                // CDMA part keep the Cell defaults. The network type, not a cell type, goes into
                // flags.
                entry.cellId = cell.getCellId();
                entry.lac = cell.getLac();
                entry.signal = cell.getSignal();
                entry.cellAge = cell.getCellAge();
                entry.flags = DataUtils.packByteBytes(cell.getNetworkType(), (byte) 0, (byte) 0);
                cells.add(entry);
            }
        }
        // 新api的基站信息
        ArrayList<NewApiCells.NewApiCell> newApiCells = requestModel.getNewApiCells();
        if (newApiCells != null && newApiCells.size() > 0) {
            for (NewApiCells.NewApiCell newApiCell : newApiCells) {
                V57Message.Cell entry = new V57Message.Cell();
                // Cell type codes 1 to 5 select GSM, CDMA, LTE, WCDMA and NR through the casts
                // below. A cast that does not match the real class throws and fails the whole
                // request. Any other code still adds an entry whose fields keep their defaults,
                // with only flags set.
                if (1 == newApiCell.getCellType()) {
                    // The GSM branch first writes 0 for timingAdvance, pci and arfcn through
                    // fillCellInfo. It then overwrites them with bsic, cellAge2 and arfcn, so this
                    // order matters.
                    fillCellInfo((NewApiCells.NewApiCellGsm) newApiCell, entry);
                    entry.timingAdvance = ((NewApiCells.NewApiCellGsm) newApiCell).getBsic();
                    entry.pci = ((NewApiCells.NewApiCellGsm) newApiCell).getCellAge2();
                    entry.arfcn = ((NewApiCells.NewApiCellGsm) newApiCell).getArfcn();
                } else if (2 == newApiCell.getCellType()) {
                    // Passing a NewApiCellCdma to fillCellDetail compiles only because it is a
                    // CdmaCell, just as NewApiCellGsm above is a GsmCell.
                    fillCellDetail((NewApiCells.NewApiCellCdma) newApiCell, entry);
                } else if (3 == newApiCell.getCellType()) {
                    // LTE passes its tac where fillCell expects the area code, so it lands in
                    // entry.lac, and its earfcn fills the arfcn slot; NR below does the same with
                    // tac and nrarfcn.
                    fillCell(entry,
                            ((NewApiCells.NewApiCellLte) newApiCell).getMcc(),
                            ((NewApiCells.NewApiCellLte) newApiCell).getMnc(),
                            ((NewApiCells.NewApiCellLte) newApiCell).getCellId(),
                            ((NewApiCells.NewApiCellLte) newApiCell).getTac(),
                            ((NewApiCells.NewApiCellLte) newApiCell).getSignal(),
                            ((NewApiCells.NewApiCellLte) newApiCell).getCellAge(),
                            ((NewApiCells.NewApiCellLte) newApiCell).getTimingAdvance(),
                            ((NewApiCells.NewApiCellLte) newApiCell).getPci(),
                            ((NewApiCells.NewApiCellLte) newApiCell).getEarfcn()
                    );
                } else if (4 == newApiCell.getCellType()) {
                    fillCell(entry,
                            ((NewApiCells.NewApiCellWcdma) newApiCell).getMcc(),
                            ((NewApiCells.NewApiCellWcdma) newApiCell).getMnc(),
                            ((NewApiCells.NewApiCellWcdma) newApiCell).getCellId(),
                            ((NewApiCells.NewApiCellWcdma) newApiCell).getLac(),
                            ((NewApiCells.NewApiCellWcdma) newApiCell).getSignal(),
                            ((NewApiCells.NewApiCellWcdma) newApiCell).getCellAge(),
                            ((NewApiCells.NewApiCellWcdma) newApiCell).getTimingAdvance(),
                            ((NewApiCells.NewApiCellWcdma) newApiCell).getPci(),
                            ((NewApiCells.NewApiCellWcdma) newApiCell).getArfcn()
                    );
                } else if (5 == newApiCell.getCellType()) {
                    fillCell(entry,
                            ((NewApiCells.NewApiCellNr) newApiCell).getMcc(),
                            ((NewApiCells.NewApiCellNr) newApiCell).getMnc(),
                            ((NewApiCells.NewApiCellNr) newApiCell).getCellId(),
                            ((NewApiCells.NewApiCellNr) newApiCell).getTac(),
                            ((NewApiCells.NewApiCellNr) newApiCell).getSignal(),
                            ((NewApiCells.NewApiCellNr) newApiCell).getCellAge(),
                            ((NewApiCells.NewApiCellNr) newApiCell).getTimingAdvance(),
                            ((NewApiCells.NewApiCellNr) newApiCell).getPci(),
                            ((NewApiCells.NewApiCellNr) newApiCell).getNrarfcn()
                    );
                }
                // For example, an LTE cell marked main gives packByteBytes(3, 1, 1), and a WCDMA
                // neighbour gives packByteBytes(4, 1, 0).
                if (newApiCell.isMain()) {
                    entry.flags = DataUtils.packByteBytes(newApiCell.getCellType(), (byte) 1, (byte) 1);
                } else {
                    entry.flags = DataUtils.packByteBytes(newApiCell.getCellType(), (byte) 1, (byte) 0);
                }
                cells.add(entry);
            }
        }
        return cells;
    }

    //赋值通用类型api的基站信息，Integer.MAX_VALUE 表示无效值，按0xFFFF写入
    private void fillCell(V57Message.Cell entry, int mcc, int mnc, long cellId, int tac, byte signal, int cellAge,
                          int timingAdvance, int pci, int earfcn) {

        // A value of Integer.MAX_VALUE marks a missing mcc, mnc or tac and is written as 0xFFFF.
        // For example, an LTE cell reporting mcc 2147483647 is sent with mcc = 65535. Other
        // fields, such as cellId, pci and earfcn, pass through unchanged.
        entry.mcc = mcc == Integer.MAX_VALUE ? 0xFFFF : mcc;
        entry.mnc = mnc == Integer.MAX_VALUE ? 0xFFFF : mnc;
        // cellId is a long and is copied unchanged, with no sentinel check.
        entry.cellId = cellId;
        entry.lac = tac == Integer.MAX_VALUE ? 0xFFFF : tac;
        entry.signal = signal;
        entry.cellAge = cellAge;
        entry.timingAdvance = timingAdvance;
        entry.pci = pci;
        entry.arfcn = earfcn;
    }

    //赋值gsm类型的基站信息
    private void fillCellInfo(GsmCell gsmCell, V57Message.Cell entry) {

        // Legacy GSM cells have no timing advance, pci or arfcn, so zero is passed for all three.
        // Callers that have real values overwrite them afterwards.
        fillCell(entry,
                gsmCell.getMcc(),
                gsmCell.getMnc(),
                gsmCell.getCellId(),
                gsmCell.getLac(),
                gsmCell.getSignal(),
                gsmCell.getCellAge(),
                0,
                0,
                0
        );
    }

    //赋值cdma类型的基站信息
    private void fillCellDetail(CdmaCell cdmaCell, V57Message.Cell entry) {

        // Only mcc, signal and age are set directly on the entry, and mnc, cellId and lac keep
        // their defaults. The CDMA identity and base-station coordinates go into a separate
        // CdmaInfo. mcc is copied as is, without the Integer.MAX_VALUE to 0xFFFF mapping that
        // fillCell applies.
        entry.mcc = cdmaCell.getMcc();
        V57Message.CdmaInfo cdma = new V57Message.CdmaInfo();
        cdma.bid = cdmaCell.getBid();
        cdma.nid = cdmaCell.getNid();
        cdma.sid = cdmaCell.getSid();
        cdma.lat = cdmaCell.getLat();
        cdma.lon = cdmaCell.getLon();
        entry.cdma = cdma;
        entry.signal = cdmaCell.getSignal();
        entry.cellAge = cdmaCell.getCellAge();
    }

    /**
     * 设置wifi扫描集合
     * @param requestModel 请求数据实体类
     * @return 返回wifi扫描集合
     */
    private List<V57Message.Wifi> buildWifis(RequestModel requestModel) {

        // The main Wi-Fi, when present, is always first in the list, followed by the neighbours in
        // input order.
        List<V57Message.Wifi> wifis = new ArrayList<>();
        MainWifi wifiInfo = requestModel.getWifiInfo();
        if (wifiInfo != null) {
            V57Message.Wifi wifi = new V57Message.Wifi();
            // The MAC string is parsed as hexadecimal into the mac field. A null MAC throws
            // here, and the whole request is then marked REQ_ENC_ERROR.
            wifi.mac = DataUtils.parseHexLong(wifiInfo.getMac().toString());
            wifi.rssi = wifiInfo.getRssi();
            // ssid is left at its default when isNotEmpty rejects it, and the neighbour loop
            // applies the same rule.
            if (DataUtils.isNotEmpty(wifiInfo.getSsid())) {
                wifi.ssid = wifiInfo.getSsid();
            }
            wifi.age = wifiInfo.getAge();
            // For the main Wi-Fi, flags packs three values: the move flag (1 or 0), a constant 1
            // that marks the main entry, and the Wi-Fi standard. Neighbouring Wi-Fis use flags 0.
            wifi.flags = DataUtils.packByteShort(wifiInfo.getMove() ? (byte) 0x01 : (byte) 0x00, (byte) 0x01,
                    wifiInfo.getWifiStandard());
            wifis.add(wifi);
        }
        ArrayList<NbWifi> nbWifis = requestModel.getNbWifis();
        if (nbWifis != null && nbWifis.size() > 0) {
            for (NbWifi nbWifi : nbWifis) {
                V57Message.Wifi wifi = new V57Message.Wifi();
                wifi.mac = DataUtils.parseHexLong(nbWifi.getMac().toString());
                wifi.rssi = nbWifi.getRssi();
                if (DataUtils.isNotEmpty(nbWifi.getSsid())) {
                    wifi.ssid = nbWifi.getSsid();
                }
                wifi.age = nbWifi.getAge();
                // freq is set only for neighbours; this method never sets it on the main entry.
                wifi.freq = nbWifi.getFreq();
                wifi.flags = 0;
                wifis.add(wifi);
            }
        }
        return wifis;
    }

    /**
     * 设置蓝牙扫描集合
     * @param requestModel 请求数据实体类
     * @return 返回蓝牙扫描集合
     */
    private List<V57Message.Bluetooth> buildBluetooths(RequestModel requestModel) throws UnsupportedEncodingException {

        List<Bluetooth> bluetooths = requestModel.getBluetooths();
        List<V57Message.Bluetooth> entries = new ArrayList<>();
        // Returns an empty list rather than null, so msg.bluetooths is always a list when building
        // succeeds.
        if ((bluetooths == null) || (bluetooths.size() <= 0)) {
            return entries;
        }
        for (Bluetooth bluetooth : bluetooths) {
            V57Message.Bluetooth entry = new V57Message.Bluetooth();
            // The Bluetooth MAC is read through toString, as for Wi-Fi, so its string form must be
            // parseable as hex.
            entry.mac = DataUtils.parseHexLong(bluetooth.getMac().toString());
            if (DataUtils.isNotEmpty(bluetooth.getUuid())) {
                // The checked UnsupportedEncodingException from getBytes is declared by this
                // method and caught in buildRequestVo. UTF-8 is a charset every Java platform must
                // support.
                entry.uuid = bluetooth.getUuid().getBytes("UTF-8");
            }
            entry.major = bluetooth.getMajor();
            entry.minor = bluetooth.getMinor();
            entry.rssi = bluetooth.getRssi();
            entry.power = bluetooth.getPower();
            entry.accuracy = bluetooth.getAccuracy();
            if (DataUtils.isNotEmpty(bluetooth.getName())) {
                entry.name = bluetooth.getName();
            }
            entry.type = bluetooth.getType();
            entry.connect = bluetooth.getConnect();
            entry.mainDeviceType = bluetooth.getMainDeviceType();
            entry.subDeviceType = bluetooth.getSubDeviceType();
            entries.add(entry);
        }
        return entries;
    }

    /**
     * 设置上下文信息对象（包含轨迹数据和混合小区数据）
     * @param requestModel 请求数据实体类
     * @return 返回上下文信息对象
     */
    private V57Message.Extras buildCellsAndTracks(RequestModel requestModel) {

        // Each optional part is set only when its source is non-null, or non-empty for the track
        // and history-location lists, and Extras keeps its defaults otherwise.
        V57Message.Extras extras = new V57Message.Extras();
        // 基站上下文信息
        if (requestModel.getContextInfo() != null) {
            extras.contextInfo = requestModel.getContextInfo().toBytes();
        }
        // 混合小区上下文信息
        if (requestModel.getContextExtra() != null) {
            extras.contextExtra = requestModel.getContextExtra().getData();
        }
        // 原始请求数据
        if (requestModel.getRawBody() != null) {
            extras.rawBody = requestModel.getRawBody();
        }
        // 历史小区信息
        ArrayList<HistoryCell> items = requestModel.getHistoryCells();
        // Only null is checked here, so an empty history list still produces an empty historyCells
        // list instead of leaving the field unset.
        if (requestModel.getHistoryCells() != null) {
            ArrayList<V57Message.Cell> historyCells = new ArrayList<>();
            for (HistoryCell item : items) {
                V57Message.Cell cell = new V57Message.Cell();
                int cellType = item.getCellType();
                // Each type copies only its identifying fields and age. flags get the cell type, a
                // middle 0, and 1 for a main cell; for example, a main NR cell gives
                // packByteBytes(5, 0, 1) and its tac is stored in lac.
                switch (cellType) {
                    case 1:
                        HistoryCellGsm gsmCell = (HistoryCellGsm) item;
                        cell.cellId = gsmCell.getCellId();
                        cell.cellAge = gsmCell.getCellAge();
                        cell.lac = gsmCell.getLac();
                        cell.flags = DataUtils.packByteBytes((byte) cellType, (byte) 0,
                                (byte) (gsmCell.isMain() ? 1 : 0));
                        break;

                    case 2:
                        // CDMA history entries carry sid, nid and bid but not the latitude and
                        // longitude that fillCellDetail copies for live CDMA cells.
                        HistoryCellCdma cdmaCell = (HistoryCellCdma) item;
                        cell.cellAge = cdmaCell.getCellAge();
                        cell.flags = DataUtils.packByteBytes((byte) cellType, (byte) 0,
                                (byte) (cdmaCell.isMain() ? 1 : 0));
                        V57Message.CdmaInfo cdma = new V57Message.CdmaInfo();
                        cdma.sid = cdmaCell.getSid();
                        cdma.nid = cdmaCell.getNid();
                        cdma.bid = cdmaCell.getBid();
                        cell.cdma = cdma;
                        break;

                    case 3:
                        HistoryCellLte lteCell = (HistoryCellLte) item;
                        cell.cellId = lteCell.getCellId();
                        cell.cellAge = lteCell.getCellAge();
                        cell.lac = lteCell.getLac();
                        cell.flags = DataUtils.packByteBytes((byte) cellType, (byte) 0,
                                (byte) (lteCell.isMain() ? 1 : 0));
                        break;

                    case 4:
                        HistoryCellWcdma wcdmaCell = (HistoryCellWcdma) item;
                        cell.cellId = wcdmaCell.getCellId();
                        cell.cellAge = wcdmaCell.getCellAge();
                        cell.lac = wcdmaCell.getLac();
                        cell.flags = DataUtils.packByteBytes((byte) cellType, (byte) 0,
                                (byte) (wcdmaCell.isMain() ? 1 : 0));
                        break;

                    case 5:
                        HistoryCellNr nrCell = (HistoryCellNr) item;
                        cell.cellId = nrCell.getCellId();
                        cell.cellAge = nrCell.getCellAge();
                        cell.lac = nrCell.getTac();
                        cell.flags = DataUtils.packByteBytes((byte) cellType, (byte) 0,
                                (byte) (nrCell.isMain() ? 1 : 0));
                        break;
                    default:
                        // An unknown type still adds a Cell with every field at its default, so
                        // historyCells always has the same length as the input.
                        break;
                }
                historyCells.add(cell);
            }
            extras.historyCells = historyCells;
        }
        //历史轨迹点信息
        ArrayList<TrackPoint> trackPoints = requestModel.getTrackPoints();
        if ((trackPoints != null) && (trackPoints.size() > 0)) {
            // Track points reuse the NeighborCell shape: longitude goes into lac, latitude into
            // cid, altitude into mcc, the coordinate-type code into mnc and speed into rssi.
            ArrayList<V57Message.NeighborCell> points = new ArrayList<>();
            for (TrackPoint tp : trackPoints) {
                V57Message.NeighborCell n = new V57Message.NeighborCell();
                // Longitude is scaled by one million and rounded, as in the header, so 116.397128
                // becomes 116397128.
                n.lac = (int) Math.round(tp.getLongitude() * 1e6);
                n.cid = (int) Math.round(tp.getLatitude() * 1.2e6);
                n.mcc = tp.getAltitude();
                // If the code is wider than a byte, byteValue keeps only its low 8 bits.
                n.mnc = tp.getCoordinateType().getCode().byteValue();
                n.rssi = tp.getSpeed();
                points.add(n);
            }
            extras.trackPoints = points;
        }
        //历史定位结果信息
        ArrayList<HisLocCtx> ctxs = requestModel.getHisLocCtxs();
        if ((ctxs != null) && (ctxs.size() > 0)) {
            ArrayList<V57Message.NeighborCell> points = new ArrayList<>();
            for (HisLocCtx ctx : ctxs) {
                V57Message.NeighborCell n = new V57Message.NeighborCell();
                // Here latitude goes into lac and longitude into cid, the opposite order from
                // track points. Radius goes into mcc, the packed type into mnc and the time delta
                // into rssi, all copied without scaling.
                n.lac = ctx.getLat();
                n.cid = ctx.getLon();
                n.mcc = ctx.getRadius();
                n.mnc = HisLocCtx.packType(ctx.getType());
                n.rssi = ctx.getDeltaTime();
                points.add(n);
            }
            extras.hisLocCtxs = points;
        }
        return extras;
    }

    /**
     * 设置设备信息对象
     * @param requestModel 请求数据实体类
     * @return 返回设备信息对象
     */
    private V57Message.Device buildDevice(RequestModel requestModel) {

        // model, os, appName, colVer, adiu, utdid, reservedExt, oaid and serverIp are copied even
        // when null; only imei, imsi, networkOperator and wifiMac are guarded.
        V57Message.Device device = new V57Message.Device();
        device.model = requestModel.getModel();
        device.os = requestModel.getOs();
        device.appName = requestModel.getAppName();
        if (DataUtils.isNotEmpty(requestModel.getImeiId())) {
            device.imei = requestModel.getImeiId();
        }
        if (DataUtils.isNotEmpty(requestModel.getImsi())) {
            device.imsi = requestModel.getImsi();
        }
        if (requestModel.getWifiMac() != null) {
            // The device Wi-Fi MAC is sent in its toString form, unlike the Wi-Fi scan entries,
            // which parse their MAC as hexadecimal into a number.
            device.wifiMac = requestModel.getWifiMac().toString();
        }
        device.colVer = requestModel.getColVer();
        device.adiu = requestModel.getAdiu();
        device.utdid = requestModel.getUtdId();
        device.reservedExt = requestModel.getReservedExt();
        device.oaid = requestModel.getOaid();
        if (DataUtils.isNotEmpty(requestModel.getNetworkOperator())) {
            device.networkOperator = requestModel.getNetworkOperator();
        }
        //服务器ip
        device.serverIp = requestModel.getServerIp();
        return device;
    }
}
