/*
 * Turns a RequestModel into a V56Request that carries a ReportPayload, and converts V56Request
 * objects to and from ApsRequest byte content. toRequest runs buildRequestVo, which fills the
 * payload through the convert and fill helpers: header, cells, Wi-Fi, Bluetooth, location context,
 * sensor and device. encode serializes the payload with a ByteWriter and gzips it when the
 * header's request-gzipped flag is set. decode reverses this: it gunzips under the same flag, then
 * parses with a ByteReader. Failures become a Status on the returned object instead of
 * propagating. The class declares no fields of its own, so the one shared instance keeps no
 * per-request data here.
 */
package com.autonavi.aps.protocol.aps.impl.v56.codec;

import com.autonavi.aps.protocol.aps.common.constant.Constant;
import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.handler.Message;
import com.autonavi.aps.protocol.aps.common.handler.Payload;
import com.autonavi.aps.protocol.aps.common.handler.RequestHandler;
import com.autonavi.aps.protocol.aps.common.util.DataUtils;
import com.autonavi.aps.protocol.aps.common.util.GzipVarintUtils;
import com.autonavi.aps.protocol.aps.impl.v56.vo.V56Request;
import com.autonavi.aps.protocol.aps.impl.v56.wire.ByteReader;
import com.autonavi.aps.protocol.aps.impl.v56.wire.ByteWriter;
import com.autonavi.aps.protocol.aps.impl.v56.wire.ReportPayload;
import com.autonavi.aps.protocol.aps.request.model.b.BaseRequest;
import com.autonavi.aps.protocol.aps.request.model.fields.HisLocCtxs;
import com.autonavi.aps.protocol.aps.request.model.fields.sensor.SensorFeature;
import com.autonavi.aps.protocol.aps.request.model.fields.bluetooth.Bluetooths;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CdmaCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.GsmCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.GsmNbCells;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.HistoryCells;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.LteCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.NewApiCells;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.NrCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.WcdmaCell;
import com.autonavi.aps.protocol.aps.request.model.fields.context.TrackPoints;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.MainWifi;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.NbWifis;
import com.autonavi.aps.protocol.aps.request.model.message.ApsRequest;
import com.autonavi.aps.protocol.aps.request.model.params.RequestModel;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that plugs the V56 wire format into RequestHandler through the three overrides at the
 * end: toRequest, encode and decode.
 */
public class ProtocolCodec extends RequestHandler {

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this nested class, and the
     * JVM's class-initialisation rules make that creation happen once even under concurrent first
     * calls.
     */
    private static class SingletonHolder {
        private static final ProtocolCodec INSTANCE = new ProtocolCodec();
    }

    public static ProtocolCodec getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Copies device identity into a fresh Device. imei, imsi and networkOperator are copied only
     * when DataUtils.isNotEmpty accepts them, so empty values leave those fields at their
     * defaults. wifiMac is stringified only when it is non-null, which avoids calling toString on
     * null. The other fields are copied as they are, nulls included.
     */
    private ReportPayload.Device convertBaseInfo(RequestModel requestModel) {
        ReportPayload.Device device;
        device = new ReportPayload.Device();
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
        device.serverIp = requestModel.getServerIp();
        return device;
    }

    /**
     * Builds the Extras block from four independent sources, and leaves each field unset when its
     * source is null. Track points and historical location contexts are also skipped when their
     * list is empty. The history-cell list, by contrast, is assigned even when the input list is
     * empty.
     */
    private ReportPayload.Extras convertLocationContext(RequestModel requestModel) {
        ReportPayload.Extras extras = new ReportPayload.Extras();
        if (requestModel.getContextInfo() != null) {
            extras.contextInfo = requestModel.getContextInfo().toBytes();
        }
        if (requestModel.getContextExtra() != null) {
            extras.contextExtra = requestModel.getContextExtra().getData();
        }
        if (requestModel.getRawBody() != null) {
            extras.rawBody = requestModel.getRawBody();
        }

        ArrayList<HistoryCells.HistoryCell> hisCells = requestModel.getHistoryCells();
        if (requestModel.getHistoryCells() != null) {
            ArrayList historyCells = new ArrayList();
            for (HistoryCells.HistoryCell historyCell:hisCells) {
                ReportPayload.Cell cell = new ReportPayload.Cell();
                // Dispatches on the numeric cell type 1 to 5. Each flags value packs (type, 0,
                // main marker); a main GSM history cell, for example, gets packByteBytes(1, 0, 1).
                // Any other type falls to default and leaves the cell with only default fields.
                switch (historyCell.getCellType()) {
                    case 1:
                        HistoryCells.HistoryCellGsm historyCellGsm = (HistoryCells.HistoryCellGsm) historyCell;
                        cell.cellId = historyCellGsm.getCellId();
                        cell.cellAge = historyCellGsm.getCellAge();
                        cell.lac = historyCellGsm.getLac();
                        cell.flags = DataUtils.packByteBytes((byte) 1, (byte) 0, historyCellGsm.isMain() ? (byte) 1 : 0);
                        break;
                    case 2:
                        HistoryCells.HistoryCellCdma historyCellCdma = (HistoryCells.HistoryCellCdma) historyCell;
                        cell.cellAge = historyCellCdma.getCellAge();
                        cell.flags = DataUtils.packByteBytes((byte) 2, (byte) 0, historyCellCdma.isMain() ? (byte) 1 : 0);
                        // CDMA history cells carry no cellId or lac; their sid, nid and bid travel
                        // in a nested CdmaInfo instead.
                        ReportPayload.CdmaInfo cdma= new ReportPayload.CdmaInfo();
                        cdma.sid = historyCellCdma.getSid();
                        cdma.nid = historyCellCdma.getNid();
                        cdma.bid = historyCellCdma.getBid();
                        cell.cdma = cdma;
                        break;
                    case 3:
                        HistoryCells.HistoryCellGsm historyCellLte = (HistoryCells.HistoryCellLte) historyCell;
                        cell.cellId = historyCellLte.getCellId();
                        cell.cellAge = historyCellLte.getCellAge();
                        cell.lac = historyCellLte.getLac();
                        cell.flags = DataUtils.packByteBytes((byte) 3, (byte) 0, historyCellLte.isMain() ? (byte) 1 : 0);
                        break;
                    case 4:
                        HistoryCells.HistoryCellGsm historyCellWcdma = (HistoryCells.HistoryCellWcdma) historyCell;
                        cell.cellId = historyCellWcdma.getCellId();
                        cell.cellAge = historyCellWcdma.getCellAge();
                        cell.lac = historyCellWcdma.getLac();
                        cell.flags = DataUtils.packByteBytes((byte) 4, (byte) 0, historyCellWcdma.isMain() ? (byte) 1 : 0);
                        break;
                    case 5:
                        // NR history cells store the TAC in the lac slot that GSM, LTE and
                        // WCDMA fill with the LAC.
                        HistoryCells.HistoryCellNr historyCellNr = (HistoryCells.HistoryCellNr) historyCell;
                        cell.cellId = historyCellNr.getCellId();
                        cell.cellAge = historyCellNr.getCellAge();
                        cell.lac = historyCellNr.getTac();
                        cell.flags = DataUtils.packByteBytes((byte) 5, (byte) 0, historyCellNr.isMain() ? (byte) 1 : 0);
                        break;
                    default:
                        break;
                }
                // Sits outside the switch, so every input history cell yields exactly one output
                // entry, unknown types included. Output length therefore equals input length.
                historyCells.add(cell);
            }
            extras.historyCells = historyCells;
        }
        List<TrackPoints.TrackPoint> trackPoints = requestModel.getTrackPoints();
        if (trackPoints != null) {
            if (trackPoints.size() > 0) {
                // Track points reuse the CellSignal slots. Longitude goes in lac, latitude in
                // cellId, altitude in mcc, the coordinate-type code in mnc and speed in signal.
                // Longitude 116.397 becomes Math.round(116397000.0) = 116397000.
                List<ReportPayload.CellSignal> points = new ArrayList<>();
                for (TrackPoints.TrackPoint trackPoint: trackPoints) {
                    ReportPayload.CellSignal cellSignal = new ReportPayload.CellSignal();
                    cellSignal.lac = (int) Math.round(trackPoint.getLongitude() * 1000000.0);
                    cellSignal.cellId = (int) Math.round(trackPoint.getLatitude() * 1200000.0);
                    cellSignal.mcc = trackPoint.getAltitude();
                    cellSignal.mnc = trackPoint.getCoordinateType().getCode().byteValue();
                    cellSignal.signal = trackPoint.getSpeed();
                    points.add(cellSignal);
                }
                extras.trackPoints = points;
            }
        }
        List<HisLocCtxs.HisLocCtx> hisLocCtxs = requestModel.getHisLocCtxs();
        if (hisLocCtxs != null) {
            if (hisLocCtxs.size() > 0) {
                // Historical location contexts use the same CellSignal slots, but without scaling:
                // lat goes in lac, lon in cellId, radius in mcc, the packed type in mnc and
                // deltaTime in signal.
                List<ReportPayload.CellSignal> points = new ArrayList<>();
                for (HisLocCtxs.HisLocCtx hisLocCtx: hisLocCtxs) {
                    ReportPayload.CellSignal cellSignal = new ReportPayload.CellSignal();
                    cellSignal.lac = hisLocCtx.getLat();
                    cellSignal.cellId = hisLocCtx.getLon();
                    cellSignal.mcc = hisLocCtx.getRadius();
                    cellSignal.mnc = HisLocCtxs.HisLocCtx.packType(hisLocCtx.getType());
                    cellSignal.signal = hisLocCtx.getDeltaTime();
                    points.add(cellSignal);
                }
                extras.hisLocCtxs = points;
            }
        }
        return extras;
    }

    /**
     * The connected Wi-Fi, when present, is added first, and neighbour Wi-Fis follow in input
     * order. Consumers can therefore expect the main entry, if any, at index 0. An SSID is copied
     * only when non-empty.
     */
    private List<ReportPayload.Wifi> convertWifis(RequestModel requestModel) {
        List<ReportPayload.Wifi> wifis = new ArrayList();
        MainWifi mainWifi = requestModel.getWifiInfo();
        if (mainWifi != null) {
            ReportPayload.Wifi wifi = new ReportPayload.Wifi();
            // The MAC is parsed as hex into a long; a null MAC throws and fails the whole build.
            wifi.mac = DataUtils.parseHexLong(mainWifi.getMac().toString());
            wifi.rssi = mainWifi.getRssi();
            String ssid = mainWifi.getSsid();
            if (DataUtils.isNotEmpty(ssid)) {
                wifi.ssid = ssid;
            }
            wifi.age = mainWifi.getAge();
            // The main Wi-Fi packs (moving flag, 1, standard) into flags, while neighbour Wi-Fis
            // below always send flags 0, so the 1 marks the entry as the connected network.
            wifi.flags = DataUtils.packByteShort(mainWifi.getMove() ? (byte) 1:0, (byte) 1, mainWifi.getWifiStandard());

            wifis.add(wifi);
        }
        ArrayList<NbWifis.NbWifi> nbWifis = requestModel.getNbWifis();
        if (nbWifis != null) {
            if (nbWifis.size() > 0) {
                for (NbWifis.NbWifi nbWifi:nbWifis) {
                    ReportPayload.Wifi wifi = new ReportPayload.Wifi();
                    wifi.mac = DataUtils.parseHexLong(nbWifi.getMac().toString());
                    wifi.rssi = nbWifi.getRssi();
                    String ssid = nbWifi.getSsid();
                    if (DataUtils.isNotEmpty(ssid)) {
                        wifi.ssid = ssid;
                    }
                    wifi.age = nbWifi.getAge();
                    // Only neighbour Wi-Fis carry frequency, in the freq field; the main entry
                    // leaves freq at its default.
                    wifi.freq = nbWifi.getFreq();
                    wifi.flags = 0;
                    wifis.add(wifi);
                }
            }
        }
        return wifis;
    }

    // Integer.MAX_VALUE marks an unavailable value, which is sent as 65535
    private void fillCell(ReportPayload.Cell cell, int mcc, int mnc, long cellId, int lac, byte signal, int cellAge,
                          int timingAdvance, int pci, int arfcn) {
        // Example: an mcc of Integer.MAX_VALUE is stored as 65535, while an mcc of 460 passes
        // through unchanged. Only mcc, mnc and lac get this rewrite.
        if (mcc == Integer.MAX_VALUE) {
            mcc = 65535;
        }
        cell.mcc = mcc;
        if (mnc == Integer.MAX_VALUE) {
            mnc = 65535;
        }
        cell.mnc = mnc;
        // cellId, signal, cellAge, timingAdvance, pci and arfcn are stored exactly as passed.
        // Integer.MAX_VALUE in any of these is not translated.
        cell.cellId = cellId;
        if (lac == Integer.MAX_VALUE) {
            lac = 65535;
        }
        cell.lac = lac;
        cell.signal = signal;
        cell.cellAge = cellAge;
        cell.timingAdvance = timingAdvance;
        cell.pci = pci;
        cell.arfcn = arfcn;
    }

    /**
     * Serving-cell fields go into a nested CdmaInfo, and no 65535 rewrite is applied to them,
     * unlike in fillCell.
     */
    private void fillServingCell(CdmaCell cdmaCell, ReportPayload.Cell cell) {
        // Only mcc is set on the outer cell. mnc, cellId and lac stay at their defaults, because
        // the CDMA identity lives entirely in cdma.
        cell.mcc = cdmaCell.getMcc();
        ReportPayload.CdmaInfo cdma = new ReportPayload.CdmaInfo();
        cdma.bid = cdmaCell.getBid();
        cdma.nid = cdmaCell.getNid();
        cdma.sid = cdmaCell.getSid();
        cdma.lat = cdmaCell.getLat();
        cdma.lon = cdmaCell.getLon();
        cell.cdma = cdma;
        cell.signal = cdmaCell.getSignal();
        cell.cellAge = cdmaCell.getCellAge();
    }

    /**
     * Passes zero for timingAdvance, pci and arfcn. Callers that have real values, such as the
     * new-API GSM branch, overwrite them afterwards.
     */
    private void fillNeighborCell(GsmCell gsmCell, ReportPayload.Cell cell) {
        fillCell(cell, gsmCell.getMcc(), gsmCell.getMnc(), gsmCell.getCellId(), gsmCell.getLac(), gsmCell.getSignal(), gsmCell.getCellAge(), 0, 0, 0);
    }

    /**
     * Cells are appended in a fixed order. First comes the cell from getCellGsmInfo, then the one
     * from getCellInfo, then GSM neighbours, then new-API cells. In flags, the middle byte is 0
     * for the three legacy sources and 1 for new-API cells. The last byte is 1 for the two single
     * legacy cells, 0 for GSM neighbours and isMain() for new-API cells.
     */
    private List<ReportPayload.Cell> convertCells(RequestModel requestModel) {
        List<ReportPayload.Cell> cells = new ArrayList<>();
        CdmaCell cdmaCell = requestModel.getCellGsmInfo();
        if (cdmaCell != null) {
            ReportPayload.Cell cell = new ReportPayload.Cell();
            fillServingCell(cdmaCell, cell);
            cell.flags = DataUtils.packByteBytes(cdmaCell.getCellType(), (byte) 0, (byte) 1);
            cells.add(cell);
        }

        GsmCell gsmCell = requestModel.getCellInfo();
        if (gsmCell != null) {
            ReportPayload.Cell cell = new ReportPayload.Cell();
            fillNeighborCell(gsmCell, cell);
            cell.flags = DataUtils.packByteBytes(gsmCell.getCellType(), (byte) 0, (byte) 1);
            cells.add(cell);
        }

        List<GsmNbCells.GsmNbCell> gsmNbCells = requestModel.getGsmNbCells();
        if (gsmNbCells != null && gsmNbCells.size() > 0) {
            for (GsmNbCells.GsmNbCell gsmNbCell : gsmNbCells) {
                ReportPayload.Cell cell = new ReportPayload.Cell();
                cell.cellId = gsmNbCell.getCellId();
                cell.lac = gsmNbCell.getLac();
                cell.signal = gsmNbCell.getSignal();
                cell.cellAge = gsmNbCell.getCellAge();
                // Neighbour entries set no mcc or mnc and get no 65535 rewrite of lac. Their
                // network type is packed as the first flags byte, with main marker 0.
                cell.flags = DataUtils.packByteBytes(gsmNbCell.getNetworkType(), (byte) 0, (byte) 0);
                cells.add(cell);
            }
        }

        List<NewApiCells.NewApiCell> newApiCells = requestModel.getNewApiCells();
        if (newApiCells != null && newApiCells.size() > 0) {
            for (NewApiCells.NewApiCell newApiCell:newApiCells) {
                ReportPayload.Cell cell = new ReportPayload.Cell();
                // Type 1 is filled with zeros by fillNeighborCell and then patched: BSIC goes in
                // timingAdvance, getCellAge2 in pci and arfcn in arfcn. Types 3 and 5 put the TAC
                // in the lac slot and their EARFCN or NRARFCN in arfcn. An unrecognised type
                // matches no branch but is still given flags and added.
                if (1 == newApiCell.getCellType()) {
                    NewApiCells.NewApiCellGsm newApiCellGsm = (NewApiCells.NewApiCellGsm)newApiCell;
                    fillNeighborCell(newApiCellGsm, cell);
                    cell.timingAdvance = newApiCellGsm.getBsic();
                    cell.pci = newApiCellGsm.getCellAge2();
                    cell.arfcn = newApiCellGsm.getArfcn();
                } else if (2 == newApiCell.getCellType()) {
                    NewApiCells.NewApiCellCdma newApiCellCdma = (NewApiCells.NewApiCellCdma)newApiCell;
                    fillServingCell(newApiCellCdma, cell);
                } else if (3 == newApiCell.getCellType()) {
                    LteCell newApiCellLte =(NewApiCells.NewApiCellLte)newApiCell;
                    fillCell(cell, newApiCellLte.getMcc(), newApiCellLte.getMnc(), newApiCellLte.getCellId(),
                            newApiCellLte.getTac(), newApiCellLte.getSignal(), newApiCellLte.getCellAge(),
                            newApiCellLte.getTimingAdvance(), newApiCellLte.getPci(), newApiCellLte.getEarfcn());
                } else if (4 == newApiCell.getCellType()) {
                    WcdmaCell newApiCellWcdma = (NewApiCells.NewApiCellWcdma)newApiCell;
                    fillCell(cell, newApiCellWcdma.getMcc(), newApiCellWcdma.getMnc(), newApiCellWcdma.getCellId(),
                            newApiCellWcdma.getLac(), newApiCellWcdma.getSignal(), newApiCellWcdma.getCellAge(),
                            newApiCellWcdma.getTimingAdvance(), newApiCellWcdma.getPci(), newApiCellWcdma.getArfcn());
                } else if (5 == newApiCell.getCellType()) {
                    NrCell newApiCellNr = (NewApiCells.NewApiCellNr)newApiCell;
                    fillCell(cell, newApiCellNr.getMcc(), newApiCellNr.getMnc(), newApiCellNr.getCellId(),
                            newApiCellNr.getTac(), newApiCellNr.getSignal(), newApiCellNr.getCellAge(),
                            newApiCellNr.getTimingAdvance(), newApiCellNr.getPci(), newApiCellNr.getNrarfcn());
                }
                byte flags;
                // Example: a main LTE cell gets packByteBytes(3, 1, 1), and a non-main one gets
                // packByteBytes(3, 1, 0).
                if (newApiCell.isMain()) {
                    flags = DataUtils.packByteBytes(newApiCell.getCellType(), (byte) 1, (byte) 1);
                } else {
                    flags = DataUtils.packByteBytes(newApiCell.getCellType(), (byte) 1, (byte) 0);
                }
                cell.flags = flags;
                cells.add(cell);
            }
        }
        return cells;
    }

    /**
     * Returns an empty list, not null, when the model has no Bluetooth list. The declared
     * UnsupportedEncodingException comes from getBytes("UTF-8"), a charset the Java platform is
     * required to support.
     */
    private List<ReportPayload.Bluetooth> convertBluetooths(RequestModel requestModel) throws UnsupportedEncodingException {
        List<ReportPayload.Bluetooth> entries = new ArrayList<>();
        ArrayList<Bluetooths.Bluetooth> bluetooths = requestModel.getBluetooths();
        if (bluetooths != null) {
            for (Bluetooths.Bluetooth bluetooth: bluetooths) {
                ReportPayload.Bluetooth entry;
                entry = new ReportPayload.Bluetooth();
                // As on the Wi-Fi path, the Bluetooth MAC is parsed from toString(); a null MAC
                // throws.
                entry.mac = DataUtils.parseHexLong(bluetooth.getMac().toString());
                if (DataUtils.isNotEmpty(bluetooth.getUuid())) {
                    // The UUID is sent as the UTF-8 bytes of its string form, not parsed into a
                    // numeric value.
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
        }
        return entries;
    }

    /**
     * Converts the header fields. The enum-like getters are dereferenced without null checks, so a
     * missing infType, gpsType or gpsMocking throws. buildRequestVo catches that and reports it as
     * REQ_ENC_ERROR.
     */
    private ReportPayload.Header convertHeader(RequestModel requestModel) {
        ReportPayload.Header header = new ReportPayload.Header();
        header.infType = requestModel.getInfType().toByte();
        header.gpsType = requestModel.getGpsType().toByte();
        header.gpsMocking = requestModel.getGpsMocking().toByte();
        header.license = requestModel.getLicense();
        header.key = requestModel.getKey();
        header.source = requestModel.getSource();
        header.sdkVer = requestModel.getSdkVer();
        // Degrees are scaled by 1e6 and rounded: 116.3974 becomes 116397400 and -33.8688 becomes
        // -33868800. Values within ±180 degrees fit easily in an int.
        header.gpsLon = (int) Math.round(requestModel.getGpsLongitude()*1000000.0);
        header.gpsLat = (int) Math.round(requestModel.getGpsLatitude()*1000000.0);
        header.flag1 = requestModel.getFlag1();
        header.flag2 = requestModel.getFlag2();
        header.flag3 = requestModel.getFlag3();
        header.flag4 = requestModel.getFlag4();

        if (requestModel.getDeviceInfo() != null) {
            // deviceFlags is left at its default when the model has no device info.
            header.deviceFlags = requestModel.getDeviceInfo().getBits();
        }
        if (DataUtils.isNotEmpty(requestModel.getExtraTag())) {
            header.extraTag = requestModel.getExtraTag();
        }
        return header;
    }





    // 对请求进行解码
    public V56Request decodeRequest(ApsRequest request) {
        // Header and codec parameters are copied before any parsing, so the caller receives them
        // even when decoding fails and only params is missing.
        V56Request ret = new V56Request();
        ret.setHeader(request.getHeader());
        ret.setCodec(request.getParams());

        byte[] content = null;
        try {
            content = request.getContent();
            if (request.getHeader().getRequestGzipped()) {
                try {
                    content = GzipVarintUtils.gunzip(content);
                } catch (Exception ex) {

                }
            }
            ReportPayload protocol = new ReportPayload();
            ByteReader reader = null;
            // A null content, or any exception thrown while parsing, ends in the outer catch. The
            // result then has RES_DEC_ERROR and no params.
            reader = ByteReader.wrap(content, 0, content.length);
            // mergeFrom returns the populated message, which is cast back to ReportPayload and
            // stored as params.
            ret.setParams((ReportPayload) protocol.mergeFrom(reader));
        } catch (Exception e) {
            ret.setStatus(Status.RES_DEC_ERROR);
        }
        return ret;
    }

    public ApsRequest encodeRequest(V56Request request) {
        // Header and the request's encode() output are set before serialization, so they are
        // present even when content is not. Whether to gzip is read from the same header flag that
        // decodeRequest checks, which keeps compression symmetric across encode and decode.
        ApsRequest apsRequest = new ApsRequest();
        apsRequest.setHeader(request.getHeader());
        apsRequest.setParams(request.encode());
        try {
            ByteWriter writer = new ByteWriter();
            request.getParams().writeTo(writer);
            byte[] ret = writer.toByteArray();
            boolean encoded = request.getHeader().getRequestGzipped();
            if (encoded) {
                try {
                    ret = GzipVarintUtils.gzip(ret);
                } catch (Exception ex) {
                    // Rethrowing lets the outer catch turn a gzip failure into RES_ENC_ERROR, with
                    // no content set on the ApsRequest.
                    throw new Constant.EncryptException();
                }
            }
            apsRequest.setContent(ret);
        } catch (Exception e) {
            apsRequest.setStatus(Status.RES_ENC_ERROR);
        }
        return apsRequest;
    }

    public V56Request buildRequestVo(RequestModel requestModel) {

        // Runs every converter in sequence and attaches the payload only at setParams at the end.
        // If any converter throws, for example on a null Wi-Fi MAC or a null header enum, the
        // request has no params and status REQ_ENC_ERROR, with header and codec possibly already
        // set.
        V56Request request = new V56Request();
        try {
            request.setHeader(requestModel.getHeader());
            request.setCodec(requestModel.getExtraMessage());

            ReportPayload reportPayload = new ReportPayload();
            reportPayload.header = convertHeader(requestModel);
            List<ReportPayload.Cell> cells = convertCells(requestModel);
            // Cells and Wi-Fis are appended to lists the payload already owns, while Bluetooth
            // entries replace the bluetooths list outright.
            reportPayload.cells.addAll(cells);
            List<ReportPayload.Wifi> wifis = convertWifis(requestModel);
            reportPayload.wifis.addAll(wifis);
            reportPayload.bluetooths = convertBluetooths(requestModel);
            reportPayload.extras = convertLocationContext(requestModel);

            ReportPayload.Sensor sensor = new ReportPayload.Sensor();
            SensorFeature sensorInfo = requestModel.getSensorInfo();
            // Without sensor info an empty Sensor is still attached, so sensor is never
            // null.
            if (sensorInfo != null) {
                sensor.lux = sensorInfo.getLux();
                sensor.satelliteSnr0 = sensorInfo.getSatelliteSnr0();
                sensor.satelliteSnr20 = sensorInfo.getSatelliteSnr20();
                sensor.movingStatus = sensorInfo.getMovingStatus();
            }
            reportPayload.sensor = sensor;

            reportPayload.device = convertBaseInfo(requestModel);
            byte[] emptyBytes = requestModel.getEmptyBytes();
            // Both a null array and a zero-length array leave rawData at its default; only
            // non-empty bytes are attached.
            if (emptyBytes != null && emptyBytes.length != 0) {
                reportPayload.rawData = emptyBytes;
            }
            request.setParams(reportPayload);

        } catch (Exception e) {
            request.setStatus(Status.REQ_ENC_ERROR);
        }

        return request;
    }

    // 对模型进行编码
    @Override
    public BaseRequest toRequest(RequestModel model) {
        // Model-to-request entry point of RequestHandler. It delegates entirely to buildRequestVo,
        // so failures surface as a status rather than an exception.
        return buildRequestVo(model);
    }

    // 对请求进行编码
    @Override
    public Message encode(Payload payload) {
        // The cast happens outside encodeRequest's try block. A payload of any type other than
        // V56Request throws ClassCastException to the caller instead of producing RES_ENC_ERROR.
        return encodeRequest((V56Request) payload);
    }

    // 对请求进行解码
    @Override
    public Payload decode(Message message) {
        // Like encode, the cast to ApsRequest is unguarded. Only failures inside decodeRequest are
        // converted to RES_DEC_ERROR.
        return decodeRequest((ApsRequest) message);
    }
}
