package com.amap.location.support.model;

import com.amap.location.support.AmapContext;
import com.amap.location.support.app.GlobalStorageSync;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.network.HttpRequest;
import com.amap.location.support.network.HttpResponse;
import com.amap.location.support.network.INetwork;
import com.google.protobuf.model.ModelDataResponseBean;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ModelLoader {
    private static final String TAG = "ModelLoader";
    public AmapHandler mHandler;
    private volatile boolean mHasDownloading;
    private String mName;
    private String mUrl;

    public abstract int getAreaLevel();

    /**
     * Sent as the area's "id"; the request names the area by this id instead of by a location
     * point.
     */
    public abstract int getAreaModelId();

    /**
     * isModified is the negation of the reply's notModified flag; version and textModel come from
     * the first model entry either way.
     */
    public abstract void parseContext(boolean isModified, long version, String textModel);

    public ModelLoader(AmapLooper amapLooper, String name, String url) {
        this.mName = name;
        this.mUrl = url;
        this.mHandler = AmapContext.getHandlerThreadManager().createHandler(amapLooper, null);
    }

    private String getETag() {
        // Each loader keeps its eTag under its own key, "model_eTag_" plus its name. Before any
        // save the default "" is returned, so the first request sends the same empty version as a
        // forced one.
        return GlobalStorageSync.getString("model_eTag_" + this.mName, "");
    }

    private void saveETag(String eTag) {
        GlobalStorageSync.putString("model_eTag_" + this.mName, eTag);
    }

    public void toDownLoad() {
        // Not forced, so the cached eTag is sent.
        toDownLoad(false);
    }

    public void toDownLoad(final boolean force) {
        if (!this.mHasDownloading) {
            this.mHasDownloading = true;
            this.mHandler.post(new Runnable() {
                public void run() {
                    try {
                        HttpRequest httpRequest = new HttpRequest();
                        httpRequest.addHeader("Content-Type", "application/octet-stream");
                        httpRequest.addProductHeader();
                        httpRequest.url = ModelLoader.this.mUrl;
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
                        algorithm.put("name", ModelLoader.this.mName);
                        algorithm.put("version", "1.0.00");
                        JSONArray algorithmList = new JSONArray();
                        algorithmList.put(algorithm);
                        JSONObject modelVersion = new JSONObject();
                        modelVersion.put("algName", ModelLoader.this.mName);
                        // A forced download sends no cached eTag so the server returns the full model
                        if (force) {
                            modelVersion.put("version", "");
                        } else {
                            modelVersion.put("version", ModelLoader.this.getETag());
                        }
                        JSONArray modelVersionList = new JSONArray();
                        modelVersionList.put(modelVersion);
                        JSONObject area = new JSONObject();
                        area.put("id", ModelLoader.this.getAreaModelId());
                        area.put("modelVersionList", modelVersionList);
                        JSONArray areaList = new JSONArray();
                        areaList.put(area);
                        JSONObject root = new JSONObject();
                        root.put("license", "YOUR_LICENSE_KEY");
                        root.put("common", common);
                        root.put("algorithmList", algorithmList);
                        root.put("areaLevel", ModelLoader.this.getAreaLevel());
                        root.put("areaList", areaList);
                        // getBytes() encodes with the platform default charset.
                        httpRequest.body = root.toString().getBytes();
                        AmapContext.getNetwork().post(httpRequest, new INetwork.ICallback() {
                            public void onResponse(HttpResponse httpResponse, HttpRequest request) {
                                ALLog.i(ModelLoader.TAG, "model download response:" + (httpResponse == null ? "no res" : httpResponse.statusCode));
                                // A null response, a null body or a status other than 200 falls
                                // through to the flag reset at the end, with only the log line
                                // above.
                                if (httpResponse != null) {
                                    byte[] body = httpResponse.body;
                                    if (body != null && httpResponse.statusCode == 200) {
                                        try {
                                            ModelDataResponseBean.ModelDataResponse modelResponse = ModelDataResponseBean.ModelDataResponse.parseFrom(body);
                                            // A server error code other than 200 is logged with
                                            // its message, and parseContext is not called.
                                            if (modelResponse == null || modelResponse.getErrorCode() != 200) {
                                                StringBuilder sb = new StringBuilder();
                                                sb.append(modelResponse == null ? "model parse failed" : "model info error");
                                                sb.append("：");
                                                if (modelResponse != null) {
                                                    sb.append(modelResponse.getErrorCode());
                                                    sb.append(",");
                                                    sb.append(modelResponse.getErrorMessage());
                                                }
                                                ALLog.e(ModelLoader.TAG, sb.toString());
                                                ModelLoader.this.mHasDownloading = false;
                                                return;
                                            }
                                            if (modelResponse.getAlgorithmModelDataCount() > 0) {
                                                if (modelResponse.getAlgorithmModelData(0).getModelDataCount() > 0) {
                                                    // Only the first model entry of the first algorithm
                                                    // is used; any others in the reply are ignored.
                                                    long version = modelResponse.getAlgorithmModelData(0).getModelData(0).getVersion();
                                                    boolean isModified = !modelResponse.getAlgorithmModelData(0).getModelData(0).getNotModified();
                                                    String textModel = modelResponse.getAlgorithmModelData(0).getModelData(0).getTextModel();
                                                    ALLog.i(ModelLoader.TAG, "model ready to load. isModified:" + isModified + ", setting:" + textModel + ", version:" + version);
                                                    if (isModified) {
                                                        // The version is stored as a decimal string, e.g. 18
                                                        // becomes "18", and is sent as "version" on the next
                                                        // non-forced request. It is saved before
                                                        // parseContext runs, so it stays stored even if
                                                        // parseContext throws.
                                                        ModelLoader.this.saveETag(version + "");
                                                    }
                                                    ModelLoader.this.parseContext(isModified, version, textModel);
                                                    ModelLoader.this.mHasDownloading = false;
                                                    return;
                                                }
                                                ALLog.e(ModelLoader.TAG, "model data is 0");
                                                ModelLoader.this.mHasDownloading = false;
                                                return;
                                            }
                                            ALLog.e(ModelLoader.TAG, "model algorithm is 0");
                                            ModelLoader.this.mHasDownloading = false;
                                            return;
                                        } catch (Throwable e) {
                                            // Parse errors and exceptions from parseContext are
                                            // logged here; the flag is then cleared at the end of
                                            // the callback.
                                            ALLog.e(ModelLoader.TAG, e);
                                        }
                                    }
                                }
                                ModelLoader.this.mHasDownloading = false;
                            }
                        });
                    } catch (Throwable e) {
                        // Clearing here matters when building or sending the request throws, since
                        // a throw before the post leaves no callback to clear the flag.
                        ModelLoader.this.mHasDownloading = false;
                        ALLog.e(ModelLoader.TAG, e);
                    }
                }
            });
        }
    }
}
