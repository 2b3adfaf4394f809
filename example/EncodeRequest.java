/*
 * Builds a request model for protocol version V57 with one GSM cell, a main Wi-Fi access point and
 * one neighbouring Wi-Fi. A protocol object made from an Authority then encodes the model, and the
 * program prints the encoded content's byte count and its hex form. The Authority's key is stored
 * under the same Version the model is set to.
 */
import com.autonavi.aps.protocol.aps.authority.Authority;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.encrypt.ProtocolFactory;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.GsmCell;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.MacAddress;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.MainWifi;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.NbWifis;
import com.autonavi.aps.protocol.aps.request.model.message.ApsRequest;
import com.autonavi.aps.protocol.aps.request.model.params.RequestModel;

import java.util.HashMap;

/** Encodes a 5.7 location request with one cell and two Wi-Fi entries and prints its content. */
public class EncodeRequest {
    public static void main(String[] args) {
        // Keys are held per protocol version, and this one goes under V57 to match the model's
        // version.
        HashMap<Version, String> keys = new HashMap<>();
        keys.put(Version.V57, "example-key");
        Authority authority = new Authority();
        authority.setKeys(keys);

        RequestModel model = new RequestModel();
        model.setVersion(Version.V57);
        GsmCell cell = new GsmCell();
        cell.setMcc(460);
        cell.setMnc(0);
        cell.setLac(4301);
        cell.setCellId(20442);
        // Signal and RSSI values are bytes, so each must lie in -128 to 127.
        cell.setSignal((byte) -70);
        model.setCellInfo(cell);
        MainWifi wifi = new MainWifi();
        wifi.setMac(new MacAddress("aa:bb:cc:dd:ee:ff"));
        wifi.setSsid("home");
        wifi.setRssi((byte) -50);
        model.setWifiInfo(wifi);
        NbWifis neighbours = new NbWifis();
        NbWifis.NbWifi neighbour = new NbWifis.NbWifi();
        neighbour.setMac(new MacAddress("11:22:33:44:55:66"));
        neighbour.setRssi((byte) -80);
        neighbour.setFreq((short) 2412);
        neighbours.add(neighbour);
        model.setNbWifis(neighbours);

        ApsRequest request = ProtocolFactory.create(authority).buildRequest(model);
        byte[] content = request.getContent();
        StringBuilder hex = new StringBuilder();
        for (byte b : content) {
            // Each byte becomes two lowercase hex digits taken from its unsigned value, so -1
            // prints as ff and the string is twice content.length long.
            hex.append(String.format("%02x", b));
        }
        System.out.println("content length: " + content.length);
        System.out.println("content: " + hex);
    }
}
