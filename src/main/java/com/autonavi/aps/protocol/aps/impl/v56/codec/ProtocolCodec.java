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

public class ProtocolCodec extends RequestHandler {

    /**
     * Lazy-holder singleton: INSTANCE is built once, on the first getInstance call, and JVM class
     * initialisation makes that first build thread-safe without explicit locking.
     */
    private static class SingletonHolder {
        private static final ProtocolCodec INSTANCE = new ProtocolCodec();
    }

    public static ProtocolCodec getInstance() {
        return SingletonHolder.INSTANCE;
    }


    private ReportPayload.Device convertBaseInfo(RequestModel requestModel) {
        ReportPayload.Device Device;
        Device = new ReportPayload.Device();
        Device.deviceId = requestModel.getModel();
        Device.model = requestModel.getOs();
        Device.brand = requestModel.getAppName();

        if (DataUtils.isNotEmpty(requestModel.getImeiId())) {
            Device.manufacturer = requestModel.getImeiId();
        }

        if (DataUtils.isNotEmpty(requestModel.getImsi())) {
            Device.osVersion = requestModel.getImsi();
        }

        // The Wi-Fi MAC is sent in its toString() form; string fields above go through isNotEmpty,
        // so empty values keep the defaults.
        if (requestModel.getWifiMac() != null) {
            Device.sdkVersion = requestModel.getWifiMac().toString();
        }

        Device.appVersion = requestModel.getColVer();
        Device.packageName = requestModel.getAdiu();
        Device.channel = requestModel.getUtdId();
        Device.language = requestModel.getReservedExt();
        Device.carrier = requestModel.getOaid();
        if (DataUtils.isNotEmpty(requestModel.getNetworkOperator())) {
            Device.resolution = requestModel.getNetworkOperator();
        }
        Device.extra = requestModel.getServerIp();
        return Device;
    }

    private ReportPayload.Extras convertLocationContext(RequestModel requestModel) {
        ReportPayload.Extras Extras = new ReportPayload.Extras();
        if (requestModel.getContextInfo() != null) {
            Extras.primaryData = requestModel.getContextInfo().toBytes();
        }
        if (requestModel.getContextExtra() != null) {
            Extras.secondaryData = requestModel.getContextExtra().getData();
        }
        if (requestModel.getRawBody() != null) {
            Extras.auxiliaryData = requestModel.getRawBody();
        }

        ArrayList<HistoryCells.HistoryCell> hisWifis = requestModel.getHistoryCells();
        if (requestModel.getHistoryCells() != null) {
            ArrayList wifis = new ArrayList();
            for (HistoryCells.HistoryCell historyCell:hisWifis) {
                ReportPayload.Wifi wifi = new ReportPayload.Wifi();
                // Cell types 1 to 5 each cast to their own subclass; if the type code and subclass
                // disagree, ClassCastException aborts the whole build. Any other type still adds
                // an entry carrying only default field values.
                switch (historyCell.getCellType()) {
                    case 1:
                        HistoryCells.HistoryCellGsm historyCellGsm = (HistoryCells.HistoryCellGsm) historyCell;
                        wifi.timestamp = historyCellGsm.getCellId();
                        wifi.level = historyCellGsm.getCellAge();
                        wifi.rssiLevel = historyCellGsm.getLac();
                        // Packed flags are (cell type, 0, main): the first byte repeats the case
                        // type and the last is 1 only for the main cell.
                        wifi.flags = DataUtils.packByteBytes((byte) 1, (byte) 0, historyCellGsm.isMain() ? (byte) 1 : 0);
                        break;
                    case 2:
                        HistoryCells.HistoryCellCdma historyCellCdma = (HistoryCells.HistoryCellCdma) historyCell;
                        wifi.level = historyCellCdma.getCellAge();
                        wifi.flags = DataUtils.packByteBytes((byte) 2, (byte) 0, historyCellCdma.isMain() ? (byte) 1 : 0);
                        ReportPayload.CellInfo cdmaCell= new ReportPayload.CellInfo();
                        cdmaCell.cellId = historyCellCdma.getSid();
                        cdmaCell.lac = historyCellCdma.getNid();
                        cdmaCell.mcc = historyCellCdma.getBid();
                        wifi.cellInfo = cdmaCell;
                        break;
                    case 3:
                        // LTE and WCDMA history cells are held as HistoryCellGsm, so they share
                        // its cellId, lac and cellAge getters with the GSM case.
                        HistoryCells.HistoryCellGsm historyCellLte = (HistoryCells.HistoryCellLte) historyCell;
                        wifi.timestamp = historyCellLte.getCellId();
                        wifi.level = historyCellLte.getCellAge();
                        wifi.rssiLevel = historyCellLte.getLac();
                        wifi.flags = DataUtils.packByteBytes((byte) 3, (byte) 0, historyCellLte.isMain() ? (byte) 1 : 0);
                        break;
                    case 4:
                        HistoryCells.HistoryCellGsm historyCellWcdma = (HistoryCells.HistoryCellWcdma) historyCell;
                        wifi.timestamp = historyCellWcdma.getCellId();
                        wifi.level = historyCellWcdma.getCellAge();
                        wifi.rssiLevel = historyCellWcdma.getLac();
                        wifi.flags = DataUtils.packByteBytes((byte) 4, (byte) 0, historyCellWcdma.isMain() ? (byte) 1 : 0);
                        break;
                    case 5:
                        // NR history cells store the TAC in the rssiLevel slot that GSM, LTE and
                        // WCDMA fill with the LAC.
                        HistoryCells.HistoryCellNr historyCellNr = (HistoryCells.HistoryCellNr) historyCell;
                        wifi.timestamp = historyCellNr.getCellId();
                        wifi.level = historyCellNr.getCellAge();
                        wifi.rssiLevel = historyCellNr.getTac();
                        wifi.flags = DataUtils.packByteBytes((byte) 5, (byte) 0, historyCellNr.isMain() ? (byte) 1 : 0);
                        break;
                    default:
                        break;
                }
                wifis.add(wifi);
            }
            Extras.wifis = wifis;
        }
        List<TrackPoints.TrackPoint> trackPoints = requestModel.getTrackPoints();
        // Null or empty lists leave the extras list unassigned rather than setting an empty one.
        if (trackPoints != null) {
            if (trackPoints.size() > 0) {
                List<ReportPayload.CellSignal> CellSignals = new ArrayList<>();
                for (TrackPoints.TrackPoint trackPoint: trackPoints) {
                    ReportPayload.CellSignal cellSignal = new ReportPayload.CellSignal();
                    // Coordinates are scaled and rounded to int: longitude 116.397128 * 1,000,000
                    // gives 116397128, and latitude uses a factor of 1,200,000, so 39.9 gives
                    // 47880000; both stay within the int range for valid degrees.
                    cellSignal.lac = (int) Math.round(trackPoint.getLongitude() * 1000000.0);
                    cellSignal.cellId = (int) Math.round(trackPoint.getLatitude() * 1200000.0);
                    cellSignal.mcc = trackPoint.getAltitude();
                    cellSignal.mnc = trackPoint.getCoordinateType().getCode().byteValue();
                    cellSignal.signal = trackPoint.getSpeed();
                    CellSignals.add(cellSignal);
                }
                Extras.cellSignals = CellSignals;
            }
        }
        List<HisLocCtxs.HisLocCtx> hisLocCtxs = requestModel.getHisLocCtxs();
        if (hisLocCtxs != null) {
            if (hisLocCtxs.size() > 0) {
                List<ReportPayload.CellSignal> CellSignals = new ArrayList<>();
                for (HisLocCtxs.HisLocCtx hisLocCtx: hisLocCtxs) {
                    ReportPayload.CellSignal cellSignal = new ReportPayload.CellSignal();
                    cellSignal.lac = hisLocCtx.getLat();
                    cellSignal.cellId = hisLocCtx.getLon();
                    cellSignal.mcc = hisLocCtx.getRadius();
                    cellSignal.mnc = HisLocCtxs.HisLocCtx.packType(hisLocCtx.getType());
                    cellSignal.signal = hisLocCtx.getDeltaTime();
                    CellSignals.add(cellSignal);
                }
                Extras.neighborCellSignals = CellSignals;
            }
        }
        return Extras;
    }

    private List<ReportPayload.Beacon> convertWifis(RequestModel requestModel) {
        List<ReportPayload.Beacon> Beacons = new ArrayList();
        MainWifi mainWifi = requestModel.getWifiInfo();
        if (mainWifi != null) {
            ReportPayload.Beacon Beacon = new ReportPayload.Beacon();
            // The MAC is parsed as hex into a long; a null MAC throws and fails the whole build.
            Beacon.timestamp = DataUtils.parseHexLong(mainWifi.getMac().toString());
            Beacon.rssi = mainWifi.getRssi();
            String ssid = mainWifi.getSsid();
            if (DataUtils.isNotEmpty(ssid)) {
                Beacon.address = ssid;
            }
            Beacon.major = mainWifi.getAge();
            // The main Wi-Fi packs (moving flag, 1, standard) into flags, while neighbour Wi-Fis
            // below always send flags 0, so the 1 marks the entry as the connected network.
            Beacon.flags = DataUtils.packByteShort(mainWifi.getMove() ? (byte) 1:0, (byte) 1, mainWifi.getWifiStandard());

            Beacons.add(Beacon);
        }
        ArrayList<NbWifis.NbWifi> nbWifis = requestModel.getNbWifis();
        if (nbWifis != null) {
            if (nbWifis.size() > 0) {
                for (NbWifis.NbWifi nbWifi:nbWifis) {
                    ReportPayload.Beacon Beacon = new ReportPayload.Beacon();
                    Beacon.timestamp = DataUtils.parseHexLong(nbWifi.getMac().toString());
                    Beacon.rssi = nbWifi.getRssi();
                    String ssid = nbWifi.getSsid();
                    if (DataUtils.isNotEmpty(ssid)) {
                        Beacon.address = ssid;
                    }
                    Beacon.major = nbWifi.getAge();
                    // Only neighbour Wi-Fis carry frequency, in the minor field; the main entry
                    // leaves minor at its default.
                    Beacon.minor = nbWifi.getFreq();
                    Beacon.flags = 0;
                    Beacons.add(Beacon);
                }
            }
        }
        return Beacons;
    }

    // Integer.MAX_VALUE marks an unavailable value, which is sent as 65535
    private void fillCell(ReportPayload.Wifi wifi, int mcc, int mnc, long cellId, int lac, byte signal, int cellAge,
                          int timingAdvance, int pci, int arfcn) {
        if (mcc == Integer.MAX_VALUE) {
            mcc = 65535;
        }
        wifi.band = mcc;
        if (mnc == Integer.MAX_VALUE) {
            mnc = 65535;
        }
        wifi.channel = mnc;
        wifi.timestamp = cellId;
        if (lac == Integer.MAX_VALUE) {
            lac = 65535;
        }
        wifi.rssiLevel = lac;
        wifi.frequency = signal;
        wifi.level = cellAge;
        wifi.quality = timingAdvance;
        wifi.age = pci;
        wifi.signal = arfcn;
    }

    /**
     * Serving-cell fields go into a nested CellInfo, and no 65535 rewrite is applied to them,
     * unlike in fillCell.
     */
    private void fillServingCell(CdmaCell cdmaCell, ReportPayload.Wifi wifi) {
        wifi.band = cdmaCell.getMcc();
        ReportPayload.CellInfo cdma = new ReportPayload.CellInfo();
        cdma.mcc = cdmaCell.getBid();
        cdma.lac = cdmaCell.getNid();
        cdma.cellId = cdmaCell.getSid();
        cdma.signal = cdmaCell.getLat();
        cdma.mnc = cdmaCell.getLon();
        wifi.cellInfo = cdma;
        wifi.frequency = cdmaCell.getSignal();
        wifi.level = cdmaCell.getCellAge();
    }

    private void fillNeighborCell(GsmCell gsmCell, ReportPayload.Wifi wifi) {
        // GSM carries no timing advance, PCI or ARFCN here, so zeros are passed; the new-API GSM
        // branch overwrites those three slots afterwards.
        fillCell(wifi, gsmCell.getMcc(), gsmCell.getMnc(), gsmCell.getCellId(), gsmCell.getLac(), gsmCell.getSignal(), gsmCell.getCellAge(), 0, 0, 0);
    }

    private List<ReportPayload.Wifi> convertCells(RequestModel requestModel) {
        List<ReportPayload.Wifi> wifis = new ArrayList<>();
        CdmaCell cdmaCell = requestModel.getCellGsmInfo();
        // Output order matters to readers of the list: CDMA-style serving cell, then the GSM one,
        // then legacy neighbours, then new-API cells.
        if (cdmaCell != null) {
            ReportPayload.Wifi wifi = new ReportPayload.Wifi();
            fillServingCell(cdmaCell, wifi);
            // Cells from the two single getters are sent with flags (type, 0, 1), legacy
            // neighbours with (type, 0, 0), and new-API cells with (type, 1, main), so the middle
            // byte tells the two source APIs apart.
            wifi.flags = DataUtils.packByteBytes(cdmaCell.getCellType(), (byte) 0, (byte) 1);
            wifis.add(wifi);
        }

        GsmCell gsmCell = requestModel.getCellInfo();
        if (gsmCell != null) {
            ReportPayload.Wifi wifi = new ReportPayload.Wifi();
            fillNeighborCell(gsmCell, wifi);
            wifi.flags = DataUtils.packByteBytes(gsmCell.getCellType(), (byte) 0, (byte) 1);
            wifis.add(wifi);
        }

        List<GsmNbCells.GsmNbCell> gsmNbCells = requestModel.getGsmNbCells();
        if (gsmNbCells != null && gsmNbCells.size() > 0) {
            for (GsmNbCells.GsmNbCell gsmNbCell : gsmNbCells) {
                ReportPayload.Wifi wifi = new ReportPayload.Wifi();
                wifi.timestamp = gsmNbCell.getCellId();
                wifi.rssiLevel = gsmNbCell.getLac();
                wifi.frequency = gsmNbCell.getSignal();
                wifi.level = gsmNbCell.getCellAge();
                wifi.flags = DataUtils.packByteBytes(gsmNbCell.getNetworkType(), (byte) 0, (byte) 0);
                wifis.add(wifi);
            }
        }

        List<NewApiCells.NewApiCell> newApiCells = requestModel.getNewApiCells();
        if (newApiCells != null && newApiCells.size() > 0) {
            for (NewApiCells.NewApiCell newApiCell:newApiCells) {
                ReportPayload.Wifi wifi = new ReportPayload.Wifi();
                // An unknown cell type still adds an entry holding only its flags.
                if (1 == newApiCell.getCellType()) {
                    NewApiCells.NewApiCellGsm newApiCellGsm = (NewApiCells.NewApiCellGsm)newApiCell;
                    fillNeighborCell(newApiCellGsm, wifi);
                    wifi.quality = newApiCellGsm.getBsic();
                    wifi.age = newApiCellGsm.getCellAge2();
                    wifi.signal = newApiCellGsm.getArfcn();
                } else if (2 == newApiCell.getCellType()) {
                    NewApiCells.NewApiCellCdma newApiCellCdma = (NewApiCells.NewApiCellCdma)newApiCell;
                    fillServingCell(newApiCellCdma, wifi);
                } else if (3 == newApiCell.getCellType()) {
                    // The cast fails with ClassCastException if the type code does not match the
                    // subclass, which aborts the build with REQ_ENC_ERROR.
                    LteCell newApiCellLte =(NewApiCells.NewApiCellLte)newApiCell;
                    fillCell(wifi, newApiCellLte.getMcc(), newApiCellLte.getMnc(), newApiCellLte.getCellId(),
                            newApiCellLte.getTac(), newApiCellLte.getSignal(), newApiCellLte.getCellAge(),
                            newApiCellLte.getTimingAdvance(), newApiCellLte.getPci(), newApiCellLte.getEarfcn());
                } else if (4 == newApiCell.getCellType()) {
                    WcdmaCell newApiCellWcdma = (NewApiCells.NewApiCellWcdma)newApiCell;
                    fillCell(wifi, newApiCellWcdma.getMcc(), newApiCellWcdma.getMnc(), newApiCellWcdma.getCellId(),
                            newApiCellWcdma.getLac(), newApiCellWcdma.getSignal(), newApiCellWcdma.getCellAge(),
                            newApiCellWcdma.getTimingAdvance(), newApiCellWcdma.getPci(), newApiCellWcdma.getArfcn());
                } else if (5 == newApiCell.getCellType()) {
                    NrCell newApiCellNr = (NewApiCells.NewApiCellNr)newApiCell;
                    fillCell(wifi, newApiCellNr.getMcc(), newApiCellNr.getMnc(), newApiCellNr.getCellId(),
                            newApiCellNr.getTac(), newApiCellNr.getSignal(), newApiCellNr.getCellAge(),
                            newApiCellNr.getTimingAdvance(), newApiCellNr.getPci(), newApiCellNr.getNrarfcn());
                }
                byte flags;
                if (newApiCell.isMain()) {
                    flags = DataUtils.packByteBytes(newApiCell.getCellType(), (byte) 1, (byte) 1);
                } else {
                    flags = DataUtils.packByteBytes(newApiCell.getCellType(), (byte) 1, (byte) 0);
                }
                wifi.flags = flags;
                wifis.add(wifi);
            }
        }
        return wifis;
    }

    private List<ReportPayload.CellEntry> convertBluetooths(RequestModel requestModel) throws UnsupportedEncodingException {
        List<ReportPayload.CellEntry> cellEntries = new ArrayList<>();
        ArrayList<Bluetooths.Bluetooth> bluetooths = requestModel.getBluetooths();
        if (bluetooths != null) {
            for (Bluetooths.Bluetooth bluetooth: bluetooths) {
                ReportPayload.CellEntry cellEntry;
                cellEntry = new ReportPayload.CellEntry();
                // As on the Wi-Fi path, the Bluetooth MAC is parsed from toString(); a null MAC
                // throws.
                cellEntry.timestamp = DataUtils.parseHexLong(bluetooth.getMac().toString());
                if (DataUtils.isNotEmpty(bluetooth.getUuid())) {
                    // The UUID is sent as UTF-8 bytes; the declared UnsupportedEncodingException
                    // ends up in the REQ_ENC_ERROR catch.
                    cellEntry.data = bluetooth.getUuid().getBytes("UTF-8");
                }
                cellEntry.cellId = bluetooth.getMajor();
                cellEntry.lac = bluetooth.getMinor();
                cellEntry.mcc = bluetooth.getRssi();
                cellEntry.mnc = bluetooth.getPower();
                cellEntry.rssi = bluetooth.getAccuracy();
                if (DataUtils.isNotEmpty(bluetooth.getName())) {
                    cellEntry.operator = bluetooth.getName();
                }
                cellEntry.networkType = bluetooth.getType();
                cellEntry.age = bluetooth.getConnect();
                cellEntry.sequence = bluetooth.getMainDeviceType();
                cellEntry.flags = bluetooth.getSubDeviceType();
                cellEntries.add(cellEntry);
            }
        }
        return cellEntries;
    }

    private ReportPayload.Header convertHeader(RequestModel requestModel) {
        ReportPayload.Header Header = new ReportPayload.Header();
        // A null enum from any of these three getters throws and fails the build.
        Header.protocolVersion = requestModel.getInfType().toByte();
        Header.requestType = requestModel.getGpsType().toByte();
        Header.platform = requestModel.getGpsMocking().toByte();
        Header.appVersion = requestModel.getLicense();
        Header.sdkVersion = requestModel.getKey();
        Header.deviceId = requestModel.getSource();
        Header.sessionId = requestModel.getSdkVer();
        // GPS position is sent as rounded micro-degrees, e.g. 116.3971284 becomes 116397128.
        Header.sequence = (int) Math.round(requestModel.getGpsLongitude()*1000000.0);
        Header.timestamp = (int) Math.round(requestModel.getGpsLatitude()*1000000.0);
        Header.networkType = requestModel.getFlag1();
        Header.coordinateType = requestModel.getFlag2();
        Header.locationMode = requestModel.getFlag3();
        Header.priority = requestModel.getFlag4();

        if (requestModel.getDeviceInfo() != null) {
            Header.flags = requestModel.getDeviceInfo().getBits();
        }
        if (DataUtils.isNotEmpty(requestModel.getExtraTag())) {
            Header.packageName = requestModel.getExtraTag();
        }
        return Header;
    }





    // 对请求进行解码
    public V56Request decodeRequest(ApsRequest request) {
        V56Request ret = new V56Request();
        ret.setHeader(request.getHeader());
        ret.setCodec(request.getParams());

        byte[] content = null;
        try {
            content = request.getContent();
            // The same header flag decides gzip on encode and gunzip on decode, so both sides must
            // agree on it for a message to round-trip.
            if (request.getHeader().getRequestGzipped()) {
                try {
                    // If gunzip throws, the exception is dropped and content keeps the bytes as
                    // received, so parsing runs on them; any parse failure then surfaces as
                    // RES_DEC_ERROR.
                    content = GzipVarintUtils.gunzip(content);
                } catch (Exception ex) {

                }
            }
            ReportPayload protocol = new ReportPayload();
            ByteReader reader = null;
            // A null content throws here and is caught below as RES_DEC_ERROR; on any failure
            // params stay unset while header and body are already copied.
            reader = ByteReader.wrap(content, 0, content.length);
            ret.setParams((ReportPayload) protocol.mergeFrom(reader));
        } catch (Exception e) {
            ret.setStatus(Status.RES_DEC_ERROR);
        }
        return ret;
    }

    public ApsRequest encodeRequest(V56Request request) {
        ApsRequest apsRequest = new ApsRequest();
        apsRequest.setHeader(request.getHeader());
        apsRequest.setParams(request.encode());
        try {
            ByteWriter writer = new ByteWriter();
            // A null params object throws here, and the outer catch turns that into RES_ENC_ERROR
            // with no content set.
            request.getParams().writeTo(writer);
            byte[] ret = writer.toByteArray();
            boolean encoded = request.getHeader().getRequestGzipped();
            if (encoded) {
                try {
                    ret = GzipVarintUtils.gzip(ret);
                } catch (Exception ex) {
                    // A gzip failure becomes EncryptException, which the outer catch also maps to
                    // RES_ENC_ERROR, so callers see one status for both serialisation and
                    // compression errors.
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

        V56Request request = new V56Request();
        try {
            request.setHeader(requestModel.getHeader());
            request.setCodec(requestModel.getExtraMessage());

            ReportPayload reportPayload = new ReportPayload();
            reportPayload.header = convertHeader(requestModel);
            List<ReportPayload.Wifi> wifis = convertCells(requestModel);
            // Cells and Wi-Fis are appended to lists the payload already owns, while Bluetooth
            // entries replace the cells list outright.
            reportPayload.wifis.addAll(wifis);
            List<ReportPayload.Beacon> beacons = convertWifis(requestModel);
            reportPayload.beacons.addAll(beacons);
            reportPayload.cells = convertBluetooths(requestModel);
            reportPayload.extras = convertLocationContext(requestModel);

            ReportPayload.LocationInfo location = new ReportPayload.LocationInfo();
            SensorFeature sensorInfo = requestModel.getSensorInfo();
            // Without sensor info an empty LocationInfo is still attached, so location is never
            // null.
            if (sensorInfo != null) {
                location.latitude = sensorInfo.getLux();
                location.longitude = sensorInfo.getSatelliteSnr0();
                location.accuracy = sensorInfo.getSatelliteSnr20();
                location.altitude = sensorInfo.getMovingStatus();
            }
            reportPayload.location = location;

            reportPayload.device = convertBaseInfo(requestModel);
            byte[] emptyBytes = requestModel.getEmptyBytes();
            // An empty array is treated like null, and rawData keeps its default.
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
        return buildRequestVo(model);
    }

    // 对请求进行编码
    @Override
    public Message encode(Payload payload) {
        // The cast sits outside any try, so a payload that is not a V56Request throws
        // ClassCastException to the caller instead of setting a status.
        return encodeRequest((V56Request) payload);
    }

    // 对请求进行解码
    @Override
    public Payload decode(Message message) {
        // A message that is not an ApsRequest throws ClassCastException here; only failures inside
        // decodeRequest become a status.
        return decodeRequest((ApsRequest) message);
    }
}
