/*
 * Requests location-dependent model data from a server and hands the result to a subclass.
 * sendLocation posts work to mHandler that builds a JSON body and sends it through the shared
 * network object. The body holds device header values, the loader name, the subclass's area level
 * and the given position. The callback parses the reply as a protobuf response and splits it into
 * meta bytes, obs bytes and a config string, which reach onData together with a status code. Each
 * failure path here also calls onData, with nulls. The mRequesting flag lets only one request be
 * in flight at a time.
 */
package com.amap.location.support.model;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.network.HttpRequest;
import com.amap.location.support.network.HttpResponse;
import com.amap.location.support.network.INetwork;
import com.google.protobuf.model.ModelDataResponseBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class DiffModelLoader {
    private static final String TAG = "DiffModelLoader";
    private String mName;
    private volatile boolean mRequesting;
    private String mUrl;
    /**
     * Created on the looper passed to the constructor; the request is built and sent on that
     * looper's thread, but onData is called straight from the network callback rather than posted
     * back here.
     */
    public AmapHandler mHandler;

    /**
     * Sent as the root "areaLevel" value of every request.
     */
    public abstract int getAreaLevel();

    /**
     * On success code is 200 and the parts are filled in. Otherwise code is the HTTP status, the
     * server's error code, or a negative value from -1 to -6 set below, and meta, obs and config
     * are all null.
     */
    public abstract void onData(int code, byte[] meta, byte[] obs, String config);

    public DiffModelLoader(AmapLooper amapLooper, String name, String url) {
        this.mName = name;
        this.mUrl = url;
        this.mHandler = AmapContext.getHandlerThreadManager().createHandler(amapLooper, null);
    }

    public void sendLocation(final AmapLocation amapLocation) {
        // The flag is set and cleared on different threads, so it is volatile. A call made while a
        // request is pending is dropped, not queued.
        if (!this.mRequesting) {
            this.mRequesting = true;
            this.mHandler.post(new Runnable() {
                public void run() {
                    try {
                        HttpRequest httpRequest = new HttpRequest();
                        httpRequest.addHeader("Content-Type", "application/octet-stream");
                        httpRequest.addProductHeader();
                        httpRequest.url = DiffModelLoader.this.mUrl;
                        JSONObject common = new JSONObject();
                        common.put("adiu", HeaderConfig.getAdiu());
                        common.put("oaid", HeaderConfig.getOaid());
                        common.put("diu", HeaderConfig.getDiu());
                        common.put("utdid", HeaderConfig.getTid());
                        common.put("brand", HeaderConfig.getManufacturer());
                        common.put("model", HeaderConfig.getDeviceMode());
                        common.put("brand", HeaderConfig.getBrand());
                        common.put("osVer", HeaderConfig.getSystemVersionInt());
                        common.put("productVer", HeaderConfig.getProductVersion());
                        common.put("productName", HeaderConfig.getProductName());
                        common.put("adcode", HeaderConfig.getAdCode());
                        JSONObject algorithm = new JSONObject();
                        algorithm.put("name", DiffModelLoader.this.mName);
                        algorithm.put("version", "1.0.0");
                        JSONArray algorithmList = new JSONArray();
                        algorithmList.put(algorithm);
                        JSONObject modelVersion = new JSONObject();
                        modelVersion.put("algName", DiffModelLoader.this.mName);
                        modelVersion.put("version", "");
                        JSONArray modelVersionList = new JSONArray();
                        modelVersionList.put(modelVersion);
                        JSONObject area = new JSONObject();
                        area.put("modelVersionList", modelVersionList);
                        JSONObject point = new JSONObject();
                        // Coordinates are sent as degrees times 1e6, truncated toward zero by the
                        // int cast: a latitude of 39.9087 becomes 39908700. Any value within ±180
                        // degrees fits in an int.
                        point.put("lat", (int) (amapLocation.getLatitude() * 1000000.0d));
                        point.put("lon", (int) (amapLocation.getLongitude() * 1000000.0d));
                        point.put("type", 1);
                        JSONArray points = new JSONArray();
                        points.put(point);
                        // The area list carries two entries: the area holding the model version
                        // and the point, and this object left empty.
                        JSONObject emptyArea = new JSONObject();
                        area.put("points", points);
                        JSONArray areaList = new JSONArray();
                        areaList.put(area);
                        areaList.put(emptyArea);
                        JSONObject root = new JSONObject();
                        root.put("license", "YOUR_LICENSE_KEY");
                        root.put("common", common);
                        root.put("algorithmList", algorithmList);
                        root.put("areaLevel", DiffModelLoader.this.getAreaLevel());
                        root.put("areaList", areaList);
                        // getBytes() encodes with the platform default charset.
                        httpRequest.body = root.toString().getBytes();
                        AmapContext.getNetwork().post(httpRequest, new INetwork.ICallback() {
                            public void onResponse(HttpResponse httpResponse, HttpRequest request) {
                                ALLog.i(DiffModelLoader.TAG, "model download response:" + (httpResponse == null ? "no res" : httpResponse.statusCode));
                                // The flag is cleared before onData runs, so onData may call
                                // sendLocation again and start the next request.
                                DiffModelLoader.this.mRequesting = false;
                                if (httpResponse == null) {
                                    // -1: the network layer delivered no response object.
                                    DiffModelLoader.this.onData(-1, null, null, null);
                                } else if (httpResponse.statusCode != 200) {
                                    // Any HTTP status other than 200 is passed on as the code
                                    // itself.
                                    DiffModelLoader.this.onData(httpResponse.statusCode, null, null, null);
                                } else {
                                    byte[] body = httpResponse.body;
                                    if (body != null) {
                                        try {
                                            ModelDataResponseBean.ModelDataResponse modelResponse = ModelDataResponseBean.ModelDataResponse.parseFrom(body);
                                            if (modelResponse == null || modelResponse.getErrorCode() == 200) {
                                                if (modelResponse.getAlgorithmModelDataCount() == 0) {
                                                    // -2: the reply has no algorithm entry; only the
                                                    // first entry is read below.
                                                    DiffModelLoader.this.onData(-2, null, null, null);
                                                    return;
                                                }
                                                List<ModelDataResponseBean.ModelData> modelDataList = modelResponse.getAlgorithmModelData(0).getModelDataList();
                                                // -3: fewer than three model entries. Only the count
                                                // is checked, not which names are present, so a
                                                // missing name leaves meta or obs null or config
                                                // empty.
                                                if (modelDataList == null || modelDataList.size() < 3) {
                                                    DiffModelLoader.this.onData(-3, null, null, null);
                                                    return;
                                                }
                                                byte[] meta = null;
                                                String config = "";
                                                byte[] obs = null;
                                                // Entries are matched by name, so their order does
                                                // not matter; a repeated name keeps the last entry's
                                                // data, and unknown names are ignored.
                                                for (ModelDataResponseBean.ModelData modelData : modelDataList) {
                                                    if ("meta".equals(modelData.getModelName())) {
                                                        meta = modelData.getByteData().toByteArray();
                                                    } else if ("obs".equals(modelData.getModelName())) {
                                                        obs = modelData.getByteData().toByteArray();
                                                    } else if ("config".equals(modelData.getModelName())) {
                                                        // config is decoded as UTF-8, while meta and obs are
                                                        // passed on as raw bytes.
                                                        config = new String(modelData.getByteData().toByteArray(), "UTF-8");
                                                    }
                                                }
                                                DiffModelLoader.this.onData(200, meta, obs, config);
                                                return;
                                            }
                                            // A server error code other than 200 becomes the
                                            // onData code.
                                            DiffModelLoader.this.onData(modelResponse.getErrorCode(), null, null, null);
                                        } catch (Throwable e) {
                                            ALLog.e(DiffModelLoader.TAG, e);
                                            // -5: the body could not be parsed or read; the
                                            // exception is logged first.
                                            DiffModelLoader.this.onData(-5, null, null, null);
                                        }
                                    } else {
                                        // -4: HTTP 200 with no body.
                                        DiffModelLoader.this.onData(-4, null, null, null);
                                    }
                                }
                            }
                        });
                    } catch (Throwable e) {
                        // -6: building or sending the request threw. The flag must be cleared here
                        // too, since a throw before the post leaves no callback to clear it.
                        DiffModelLoader.this.mRequesting = false;
                        DiffModelLoader.this.onData(-6, null, null, null);
                        ALLog.e(DiffModelLoader.TAG, e);
                    }
                }
            });
        }
    }
}
