/*
 * Adapts fused location results into AMapLocation fixes and delivers them to a Handler as
 * messages. start builds a listener and a GpsProvider once and registers them with the
 * LocationEngine. Provider results reach processLocation, which converts the fix, handles mocked
 * input, fills gaps from sensors, applies coordinate offset, filters jitter, caches valid fixes
 * and may request or inherit an address before sendLocation posts the fix. The last valid fix and
 * the last address fix are static, so every instance shares them and they survive stop. stop
 * unregisters, detaches the listener so late callbacks are ignored, and resets the per-session
 * counters.
 */
package com.brivono;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.DPoint;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.autonavi.aps.amapapi.filters.LocFilter;
import com.autonavi.aps.amapapi.model.AMapLocationServer;
import com.autonavi.aps.amapapi.utils.AuthUtil;
import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.autonavi.aps.amapapi.utils.DateUtil;
import com.autonavi.aps.amapapi.utils.DebugUtils;
import com.autonavi.aps.amapapi.utils.OffsetUtil;
import com.autonavi.aps.amapapi.utils.ReportUtil;
import com.autonavi.aps.amapapi.utils.SPUtil;
import com.autonavi.aps.amapapi.utils.Utils;

public class FusionLocation implements LocationSource {
	// 上一次定位时间
	static long lastLocationTime = 0;
    /**
     * Guards lastLocationTime and lastLocation, which processLocation writes together and
     * sendLastLocation reads together.
     */
    static Object lastLocationLock = new Object();
    // 上一次的定位信息
    static AMapLocation lastLocation = null;
    // 上一次保存信息时间
    static long lastSavedTime = 0;
    // 上一次的地理定位
    public static volatile AMapLocation lastGeoLocation = null;
    // 当前可见卫星数
    private int satelliteCount = 0;
    //  连续定位计数
	private int validCount = 0;
	// 过滤器
	LocFilter filter = null;
	// 可继承上次逆地理信息的最大距离
	int maxGeoDistance = 240;
	// 间隔几米就可以请求一次逆地理服务
	int minGeoDistance = 80;
	// 上一次定位有效的信息
	AMapLocation lastCorrectLocation = null;
	/**
	 * Guards lastGeoLocation wherever processLocation, sendLocationBundle, updateOption and
	 * restoreState read or replace it.
	 */
	Object geoLock = new Object();
	/**
	 * Guards the write of lastCorrectLocation in processLocation.
	 */
	Object lastLock = new Object();
    //  上下文 
	private Context context = null;
	
	private LocationEngine requester;
	// 客户端请求的option
	AMapLocationClientOption clientOption;
	Handler handler;
	// 逆地理语言环境
	AMapLocationClientOption.GeoLanguage geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT;
	/**
	 * Boot time of the last sendLocation outside distance-filtered high-accuracy mode;
	 * sendLocationBundle throttles address requests against it.
	 */
	long lastSendTime = 0;
	/**
	 * Number of mocked fixes dropped in a row while mock locations are not allowed; any unmocked
	 * fix and stop reset it.
	 */
	int mockCount = 0;
	
	/**
	 * Created in start and detached and cleared in stop, so it is null between sessions.
	 */
	FusionLocationListener listener;
	private GpsProvider provider;

    /**
     * Only stores collaborators; clientOption is set by start or updateOption, and one of them
     * must run before any fix is processed.
     */
    public FusionLocation(Context context, Handler handler, LocationEngine requester) {
		listener = null;
		this.context = context;
		this.handler = handler;
		this.requester = requester;
		filter = new LocFilter();
	}
    
    /**
     * Posts the fix to the handler as message 23. Error code 15 is the code processLocation gives
     * a blocked mocked fix, and such a fix is delivered only in high-accuracy mode.
     */
    private void sendLocation(AMapLocation location) {

    	// 非高精度模式下不回调错误码15
		if (location.getErrorCode() == 15
				&& !AMapLocationClientOption.AMapLocationMode.Hight_Accuracy.equals(clientOption.getLocationMode() )) {
			return;
		}

		// lastSendTime is refreshed only outside distance-filtered high-accuracy mode, so in that
		// mode the address throttle measures from an earlier send, or from 0 after stop.
		if (clientOption.getLocationMode().equals(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy) && clientOption.getDeviceModeDistanceFilter() > 0) {

            if (this.handler == null) {
                return;
            }
        } else {
            lastSendTime = Utils.getTimeBoot();
            if (this.handler == null) {
                return;
            }
        }
        Message message = Message.obtain();
        message.obj = location;
        message.what = 23;
    	handler.sendMessage(message);
    }
    
    /**
     * Converts the fix in place to GCJ02 when it lies in China and the option asks for offset.
     * Otherwise, or if any step throws, the fix keeps its coordinates and is labelled WGS84 with
     * offset false.
     */
    private void applyOffset(AMapLocation location) {
		try {
    		// 国内坐标且需要纠偏时转换为GCJ02
    		if(CoreUtil.isChina(location.getLatitude(), location.getLongitude()) && clientOption.isOffset()) {
		        DPoint dPoint = OffsetUtil.offset(context, new DPoint(location.getLatitude(), location.getLongitude()));
		        location.setLatitude(dPoint.getLatitude());
		        location.setLongitude(dPoint.getLongitude());
		        location.setOffset(clientOption.isOffset());
		        location.setCoordType("GCJ02");
    		} else {
                location.setOffset(false);
                location.setCoordType("WGS84");
            }
		} catch (Throwable e) {
            location.setOffset(false);
            location.setCoordType("WGS84");
		}
    }
    
    /**
     * Replays a cached fix no older than 5000 ms at start, skipping a mocked fix unless mock
     * locations are allowed. The cache is read under its lock.
     */
    private void sendLastLocation() {
        // 上次定位在5s内并且定位有效时先回调一次
        synchronized (lastLocationLock) {
        	if (Utils.getTimeBoot() - lastLocationTime <= 5000 && Utils.locCorrect(lastLocation)) {

        		if (!clientOption.isMockEnable()) {
        			if (lastLocation.isMock()) {
        				return;
        			}
        		}
                sendLocation(lastLocation);
            }
        }
    }

    /**
     * Forwards provider callbacks to a FusionLocation through a reference that detach clears, so
     * callbacks arriving after stop return without touching the old instance.
     */
    static class FusionLocationListener extends LocationCallback {
        private FusionLocation locationLoader;

        FusionLocationListener(FusionLocation locationLoader) {
            this.locationLoader = locationLoader;
        }

        void detach() {
            locationLoader = null;
        }

        @Override
        public void onLocationResult(AmapLocation amapLocation, long locationType, String errorInfo, String locationDetail) {
            if (locationLoader == null) {
                return;
            }
            processLocation(locationLoader, amapLocation, locationType, errorInfo, locationDetail);
        }

        /**
         * Fixes arrive through onLocationResult, which also carries the type, error text and
         * detail; this plain callback is ignored.
         */
        @Override
        public void onLocationChanged(AmapLocation amapLocation) {
        }

        @Override
        public void onProviderDisabled(String provider) {
            try {
                if (locationLoader == null) {
                    return;
                }
                handleProviderDisabled(locationLoader, provider);
            } catch (Throwable ignore) {
            }
        }

        @Override
        public void onStatusChanged(String provider, int status) {
            try {
                if (locationLoader == null) {
                    return;
                }
                handleStatusChanged(locationLoader, provider, status, null);
            } catch (Throwable e) {
                /*Ignored*/
            }
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

    }

    /**
     * Status 0 clears the satellite count; other statuses and the bundle are ignored.
     */
    static void handleStatusChanged(FusionLocation locationLoader, String provider, int status, Bundle bundle) {
        if (status == 0) {
            try {
                locationLoader.satelliteCount = 0;
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Only the fused provider turning off clears the satellite count; other provider names change
     * nothing.
     */
    static void handleProviderDisabled(FusionLocation locationLoader, String provider) {
        try {
            if ("fused".equalsIgnoreCase(provider)) {
                locationLoader.satelliteCount = 0;
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Processing follows a fixed order: convert, mock check, sensor fill, satellites, offset, time
     * check, jitter filter, caching, address handling, then send. A throw anywhere in the outer
     * try is reported and nothing is sent for that result.
     */
    static void processLocation(FusionLocation locationLoader, AmapLocation locationNative, long locationType, String errorInfo, String locationDetail) {
        if (locationLoader.handler != null) {
            // Any pending message 26 is cleared each time a result arrives, even a null one.
            locationLoader.handler.removeMessages(26);
        }

        // 结果为空时不处理
        if (locationNative == null) {
            return;
        }
        // 目标 对象
        AMapLocation location = null;
        try {
            // Network results become AMapLocationServer objects, built with address data only when
            // the option needs it; a non-empty adCode marks the fix as already reverse-geocoded.
            if (locationNative instanceof AmapLocationNetwork) {
                if (locationLoader.clientOption.isNeedAddress()) {
                    location = new AMapLocationServer((AmapLocationNetwork) locationNative);
                } else {
                    location = new AMapLocationServer(locationNative);
                }
                if (TextUtils.isEmpty(((AMapLocationServer) location).getAdCode())) {
                    location.setReversegeo(false);
                } else {
                    location.setReversegeo(true);
                }
            } else {
                location = new AMapLocation(locationNative);
            }
            location.setLocationType(locationNative);
            location.setAMapErrorCode(errorInfo, (int) locationType);
            if (!TextUtils.isEmpty(locationDetail)) {
                location.setLocationDetail(locationDetail);
            } else {
                location.setLocationDetail(Utils.getLocDetail(location.getErrorCode()));
            }
            // mock检查
            if (locationNative.getDiagnosisType() != 0) {
                location.setMock(true);
                location.setTrustedLevel(4);
                // 是否处理mock定位
                if (!locationLoader.clientOption.isMockEnable()) {
                    // mockCount counts drops: mocked fixes arriving while it is 0 to 3 are
                    // swallowed and raise it. The fifth mocked fix in a row, and each one after
                    // it, goes out as error 15 with zeroed position, motion and extras.
                    if (locationLoader.mockCount > 3) {
                        // 上报一个error，表示已经终止了
                        ReportUtil.reportLocError(null, 2152);
                        location.setErrorCode(15);
                        location.setLocationDetail("GpsLocation has been mocked!#1501");
                        location.setLatitude(0);
                        location.setLongitude(0);
                        location.setAltitude(0);
                        location.setSpeed(0f);
                        location.setAccuracy(0f);
                        location.setBearing(0f);
                        location.setExtras(null);
                        locationLoader.sendLocation(location);
                        // 终止了
                        return;
                    } else {
                        locationLoader.mockCount++;
                        return;
                    }
                }
            } else {
                // An unmocked fix restarts the count, so four more mocked fixes are dropped before
                // the next error is sent.
                locationLoader.mockCount = 0;
            }

            SensorSnapshot sensorSnapshot = SensorSnapshot.getLatest();
            // With sensors enabled, an altitude, bearing or speed equal to 0 takes the latest
            // snapshot's value, including a true zero reading.
            if (locationLoader.clientOption.isSensorEnable() && sensorSnapshot != null) {
                if (location.getAltitude() == 0) {
                    location.setAltitude(sensorSnapshot.altitude);
                }

                if (location.getBearing() == 0) {
                    location.setBearing(sensorSnapshot.getBearing());
                }

                if (location.getSpeed() == 0) {
                    location.setSpeed((float) sensorSnapshot.getSpeed());
                }
            }

            //保存下gps卫星数量
            locationLoader.satelliteCount = SatelliteCounter.getInstance().getSatelliteCount();
            location.setSatellites(locationLoader.satelliteCount);
            // Offset comes before filtering, caching and the address checks, so all of them and
            // the handler see the converted coordinates.
            locationLoader.applyOffset(location);

            try {
                // Four or more satellites give status 1, none gives -1, and one to three give 0.
                if(locationLoader.satelliteCount >= 4) {
                    location.setGpsAccuracyStatus(1);
                } else if(locationLoader.satelliteCount == 0) {
                    location.setGpsAccuracyStatus(-1);
                } else {
                    location.setGpsAccuracyStatus(0);
                }
            } catch (Throwable ignored) {
            }

            // When required, the GPS time is checked against the wall clock and the configured
            // year offset; a corrected time replaces it and the mismatch is reported, and an
            // unchanged time is left alone.
            if (Utils.locCorrect(location) && AuthUtil.isNeedCheckGpsTime()) {
                long gpsTime = location.getTime();
                long nowTime = System.currentTimeMillis();
                long correctedTime = DateUtil.getCorrectedGpsTime(gpsTime, nowTime, AuthUtil.getCheckGPSTimeOffsetYear());
                if (correctedTime != gpsTime) {
                    location.setTime(correctedTime);
                    ReportUtil.reportCheckGPSTime(gpsTime, nowTime);
                }
            }
            // 连续有效定位达到3次后进行抖动过滤
            if (Utils.locCorrect(location) && locationLoader.validCount >= 3) {
                if (location.getAccuracy() < 0 || location.getAccuracy() == Float.MAX_VALUE) {
                    location.setAccuracy(0f);
                }
                if (location.getSpeed() < 0 || location.getSpeed() == Float.MAX_VALUE) {
                    location.setSpeed(0f);
                }
                // 过滤抖动
                location = locationLoader.filter.filterGPSShake(location);
            }
            // 缓存本次有效定位
            if (Utils.locCorrect(location)) {
                long current = Utils.getTimeBoot();
                synchronized (lastLocationLock) {
                    lastLocationTime = current;
                    // A clone is cached, so address fields copied onto location below do not reach
                    // the cached fix.
                    lastLocation = location.clone();
                }
                locationLoader.validCount++;
            }
            // 如果需要地址描述的话
            if (locationLoader.clientOption.isNeedAddress() && TextUtils.isEmpty(location.getAdCode())) {
                locationLoader.sendLocationBundle(location);
                // GPS结果上来之后，检查是否满足反地址条件
                synchronized (locationLoader.geoLock) {
                    // Read once into a local, so the distance test and the copy use the same fix.
                    AMapLocation geoTemp = lastGeoLocation;
                    if (geoTemp != null && locationLoader.clientOption.isNeedAddress()) {
                        // 距离小于阈值时继承上次的地址
                        if (Utils.dist(location, geoTemp) < locationLoader.maxGeoDistance) {
                            CoreUtil.transformAddress(location, geoTemp);
                            location.setReversegeo(true);
                        } else {
                            location.setReversegeo(false);
                        }
                    }
                }
            }

            try {
                // 将上次定位有效的点记录下来
                if (Utils.locCorrect(location)) {
                    synchronized (locationLoader.lastLock) {
                        locationLoader.lastCorrectLocation = location.clone();
                    }
                }
            } catch (Throwable e) {
                CoreUtil.reportError(e, "FusionLocation", "onLocationChangedLast");
            }
            locationLoader.sendLocation(location);
        } catch (Throwable e) {
            CoreUtil.reportError(e, "FusionLocation", "onLocationChanged");
        }
    }

    @Override
	public void start(AMapLocationClientOption option) {
		this.clientOption = option;
		// A null option is replaced by defaults, so later reads of clientOption need no null
		// check.
		if (clientOption == null) {
			clientOption = new AMapLocationClientOption();
		}
		// 读取上次保存的时间
		try {
			// Loads lastSavedTime from preferences and keeps the current value when none is
			// stored; failures are ignored.
			lastSavedTime = SPUtil.getPrefsLong(context, "pref", "lagt", lastSavedTime);
		} catch (Throwable e) {
		}
		try {
			// The cached fix is replayed before registering, so a recent result can reach the
			// handler ahead of the first new one.
			sendLastLocation();
			// 开始定位
			if (listener == null) {
                listener = new FusionLocationListener(this);
            }
			// The provider is built only when none exists, so its interval, distance filter,
			// protocol (1 for HTTPS, else 0) and language (2 for English, else 1) come from the
			// option current at that time; updateOption does not change them.
			if (provider == null) {
                provider = new GpsProvider();
                provider.setRequestType(4);
                provider.setCallback(listener);
                provider.setDistanceFilter(clientOption.getDeviceModeDistanceFilter());
                provider.setProtocol(clientOption.getLocationProtocol().equals(AMapLocationClientOption.AMapLocationProtocol.HTTPS) ? 1 : 0);
                provider.setInterval(clientOption.getInterval());
                provider.setLanguage(clientOption.getGeoLanguage().equals(AMapLocationClientOption.GeoLanguage.EN) ? 2 : 1);
                provider.setEnabled(true);
                provider.setSensorEnable(clientOption.isSensorEnable());
                provider.setNeedAddress(clientOption.isNeedAddress());
                provider.setHttpTimeout(clientOption.getHttpTimeOut());
            }
			requester.requestUpdates(provider);
		} catch (SecurityException e) {
			// A missing location permission is logged and reported with code 2121; any other
			// failure is logged with its message and reported.
			DebugUtils.writeCat("FusionLocation | no location permission");
			ReportUtil.reportLocError(null, 2121);
		} catch (Throwable e) {
			DebugUtils.writeCat("FusionLocation | requestLocationUpdates error: " + e.getMessage());
			CoreUtil.reportError(e, "FusionLocation", "requestLocationUpdates part2");
		}
	}

	@Override
	public void updateOption(AMapLocationClientOption option) {
		this.clientOption = option;
        if(clientOption == null) {
            clientOption = new AMapLocationClientOption();
        }
        // Outside high-accuracy mode, any pending message 26 is cancelled.
        if(clientOption.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Hight_Accuracy) {
			if(handler != null) {
				handler.removeMessages(26);
			}
        }
        // A language change drops the shared address fix, so an address in the old language is
        // neither inherited nor used to suppress new requests.
        if(geoLanguage != clientOption.getGeoLanguage()) {
            synchronized(geoLock) {
                lastGeoLocation = null;
            }
        }
        geoLanguage = clientOption.getGeoLanguage();
	}

	@Override
	public void stop() {
		try {
			// Unregistering and detaching happen together, and only when both listener and
			// provider exist; clearing both lets the next start build fresh ones.
			if(listener != null && provider != null) {
                requester.removeUpdates(provider);
                listener.detach();
                listener = null;
                provider = null;
            }
		} catch(Throwable ignored) {
		}
		try {
			if(handler != null) {
				handler.removeMessages(26);
			}
		} catch (Throwable e) {}
		// Per-session counters and the filter reset, but the static caches remain, so a restart
		// within 5 s can still replay the last fix.
		satelliteCount = 0;
		lastSendTime = 0;
		validCount = 0;
		mockCount = 0;
		filter.reset();
		lastCorrectLocation = null;
	}

	
	/**
	 * 发送geo
	 */
	void sendLocationBundle(AMapLocation location) {
		// 定位无效
		if(!Utils.locCorrect(location)) {
            return;
        }

		// Posts message 24 with a bundle holding the fix's position, offset flag, accuracy, time
		// and type.
		if (handler != null) {
			long send = Utils.getTimeBoot();
			long interval = clientOption.getInterval();
        	// For intervals above 8000 ms, a request is skipped until more than interval - 8000 ms
        	// has passed since lastSendTime. With 10000 ms, a fix 2000 ms after the last send is
        	// skipped and one at 2001 ms goes on; intervals of 8000 ms or less never skip here.
        	if(interval > 8000 && send - lastSendTime <= interval - 8000) {
        		return;
        	}
			Bundle bundle = new Bundle();
			bundle.putDouble("lat", location.getLatitude());
			// 经度
			bundle.putDouble("lon", location.getLongitude());
			//是否纠偏
			bundle.putBoolean("isOffset", location.isOffset());
			
			bundle.putFloat("radius", location.getAccuracy());
			bundle.putLong("time", location.getTime());
			
			bundle.putInt("locationType", location.getLocationType());
			
			Message msg = Message.obtain();
			msg.setData(bundle);
			msg.what = 24;
			
			// With no earlier address fix the request is always sent; otherwise it is sent only
			// when the fix has moved more than minGeoDistance (80 m by default) from that fix.
			synchronized (geoLock) {
				if (lastGeoLocation == null) {
					handler.sendMessage(msg);
				} else {
					// 避免重复发
					if(Utils.dist(location, lastGeoLocation) > minGeoDistance) {
						handler.sendMessage(msg);
					}

				}
			}
		}

	}
	
	@Override
	public void restoreState(Bundle state) {
		if(state != null) {
			try {
				// The class loader is set so the AMapLocation parcelled under "loc" can be read
				// back.
				state.setClassLoader(AMapLocation.class.getClassLoader());
				// 第一次请求反地址定位距离
				maxGeoDistance = state.getInt("I_MAX_GEO_DIS", maxGeoDistance);
				minGeoDistance = state.getInt("I_MIN_GEO_DIS", minGeoDistance);
				// 上次反地址经纬度
				AMapLocation location = (AMapLocation)state.getParcelable("loc");
				// Only a stored fix with an adCode becomes the shared address fix. A missing "loc"
				// makes this throw; the throw is reported, and the distances already read are
				// kept.
				if(!TextUtils.isEmpty(location.getAdCode())) {
					synchronized (geoLock) {
						lastGeoLocation = location;
					}
				}
			} catch(Throwable e) {
				CoreUtil.reportError(e, "FusionLocation", "setLastGeoLocation");
			}
		}
	}
}
