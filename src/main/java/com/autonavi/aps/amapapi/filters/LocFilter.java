/*
 * Smooths a series of location results so that the reported position does not jitter. filterShake
 * keeps the last accepted server result and decides on each call whether to pass the new one
 * through or return the previous one again. It weighs accuracy, distance, provider, coordinate
 * system, building id and how long accuracy has stayed poor, and results it returns again get
 * their location type rewritten by applyCacheType. filterGPSShake separately rejects a GPS result
 * that jumps farther from the previous one than speed, accuracy and a fixed margin allow. All
 * state lives in instance fields, and the two filters pass results through unchanged after a gap
 * of more than 30 s and 5 s respectively.
 */
package com.autonavi.aps.amapapi.filters;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.autonavi.aps.amapapi.model.AMapLocationServer;
import com.autonavi.aps.amapapi.utils.AuthUtil;
import com.autonavi.aps.amapapi.utils.Utils;

public class LocFilter {

    // 位置防抖上一个位置信息
    AMapLocationServer lastServer = null;
    // 位置防抖上一次状态发生变化的时间
    long lastChangeTime = 0;
    // 位置防抖上一次accuracy跃变的时间
    long jumpStartTime = 0;
    // 是否启用本地缓存定位功能
    private boolean locationCacheEnable = true;
    // 最后一次本地定位的locationType
    int lastLocationType = 0;
    // 上次定位位置过滤时间
    long lastFilterTime = 0;

    // gps上一次过滤的位置信息
    AMapLocation lastGpsLocation = null;
    /**
     * Boot-clock time of the previous filterGPSShake call that passed the locCorrect check; the 5
     * s pass-through is measured from it.
     */
    long lastGpsFilterTime = 0;

    /**
     * lastFilterTime, lastLocationType and the cache flag are left as they are, so a filterShake
     * call within 30 s of the last one still takes the comparison path, now with lastServer null.
     */
    public void reset() {
        lastServer = null;
        lastChangeTime = 0;
        jumpStartTime = 0;
        lastGpsLocation = null;
        lastGpsFilterTime = 0;
    }

    /**
     * 位置防抖
     *
     * @param server AMapLocationServer
     */
    public AMapLocationServer filterShake(AMapLocationServer server) {
        // 如果距离上次位置过滤大于30秒，则直接管用当前定位
        if ((Utils.getTimeBoot() - lastFilterTime) > 30000) {
            // After a gap of more than 30 s the new result is taken as it is, and lastChangeTime
            // and jumpStartTime are left unchanged.
            lastServer = server;
            lastFilterTime = Utils.getTimeBoot();
            return lastServer;
        } else {
            lastFilterTime = Utils.getTimeBoot();
        }
        // Smoothing happens only when both results pass Utils.locCorrect; otherwise the new result
        // is adopted at the end of the method.
        if (Utils.locCorrect(lastServer) && Utils.locCorrect(server)) {
            // 同一时间且精度较好的结果直接返回
            if (server.getTime() == lastServer.getTime()
                    && server.getAccuracy() < 300) {
                return server;
            } else if ("gps".equals(server
                    .getProvider())) {
                lastChangeTime = Utils.getTimeBoot();
                lastServer = server;
                return server;
            } else if (server.getCoord() != lastServer.getCoord()) {
                // 坐标系变化时更新lastServer
                lastChangeTime = Utils.getTimeBoot();
                lastServer = server;
                return server;
            } else if (server.getBuildingId() != null
                    && !server.getBuildingId().equals(
                    lastServer.getBuildingId())
                    && !TextUtils.isEmpty(server.getBuildingId())) {
                // 室内定位点跳变上报
                lastChangeTime = Utils.getTimeBoot();
                lastServer = server;
                return server;
            } else {
                // 记录本次定位类型
                lastLocationType = server.getLocationType();
                // 计算跳变距离
                float dist = Utils.dist(server, lastServer);
                // 记录上次精度
                float lastAcc = lastServer.getAccuracy();
                // 计算精度提升或下降 正的降低 负的提升
                float changeAcc = server.getAccuracy() - lastAcc;
                // 计算距离上次状态变化时间
                long timeBoot = Utils.getTimeBoot();
                long delta = timeBoot - lastChangeTime;
                // 由准到差
                boolean oneBad = (lastAcc <= 100 && server.getAccuracy() > 299);
                // 两个都差
                boolean twoBad = lastAcc > 299
                        && server.getAccuracy() > 299;
                // 防止偏移产生的精度跃变 短时不切换
                if (oneBad || twoBad) {
                    // 增加了连续时间的判定，不能无限不更新
                    if (jumpStartTime == 0) {
                        jumpStartTime = timeBoot;
                    } else {
                        //连续30秒精度都很差的情况，就上报轨迹
                        if ((timeBoot - jumpStartTime) > 30000) {
                            lastChangeTime = timeBoot;
                            lastServer = server;
                            jumpStartTime = 0;
                            return server;
                        } else {
                            lastServer = applyCacheType(lastServer);
                            return lastServer;
                        }
                    }
                    lastServer = applyCacheType(lastServer);
                    return lastServer;
                } else if (server.getAccuracy() < 100 && lastAcc > 299) {
                    // 由差到准 立即跳变
                    lastChangeTime = timeBoot;
                    lastServer = server;
                    jumpStartTime = 0;
                    return server;
                } else {
                    // 非跃变则直接清零
                    if (server.getAccuracy() <= 299) {
                        jumpStartTime = 0;
                    }
                    // 短距离跳变
                    if (dist < 10 && dist > 0.1
                            && server.getAccuracy() > 5) {
                        if (changeAcc < -300) {
                            // 由差到准需要快速切换
                            if (lastAcc / server.getAccuracy() < 2) {
                                lastServer = applyCacheType(lastServer);
                                return lastServer;
                            } else {
                                lastChangeTime = timeBoot;
                                lastServer = server;
                                return server;
                            }
                        } else {
                            lastServer = applyCacheType(lastServer);
                            return lastServer;
                        }
                    } else {
                        // 非短距离跳变
                        if (changeAcc >= 300) {
                            // 由准到差
                            if (delta < 30000) {
                                lastServer = applyCacheType(lastServer);
                                return lastServer;
                            }
                        }
                    }
                }
                // Every case that falls through to here accepts the new result.
                lastChangeTime = Utils.getTimeBoot();
                lastServer = server;
                return server;
            }
        }
        lastChangeTime = Utils.getTimeBoot();
        lastServer = server;
        return server;
    }


    /**
     * Changes the passed object in place and returns the same reference, so lastServer itself
     * carries the rewritten type.
     */
    AMapLocationServer applyCacheType(AMapLocationServer server) {
        if (Utils.locCorrect(server)) {
            // 未启用缓存或该定位点不可缓存时，恢复为最近一次定位的定位类型
            if (!locationCacheEnable
                    || !AuthUtil.isCacheAble(server.getTime())) {
                server.setLocationType(lastLocationType);
            } else if (server.getLocationType() == 5
                    || server.getLocationType() == 6) {
                // 可缓存时将定位类型5、6改为4
                server.setLocationType(4);
            }
        }

        return server;
    }

    /**
     * 融合结果过滤，目前直接返回
     */
    public AMapLocationServer filterFusion(AMapLocationServer server) {

        return server;
    }

    /**
     * 标记是否启用了本地定位功能
     */
    public void setLocationCahceEnable(boolean cacheEnable) {
        locationCacheEnable = cacheEnable;
    }

    /**
     * 位置防抖
     *
     * @param loc AMapLocation
     */
    public AMapLocation filterGPSShake(AMapLocation loc) {
        // 没有GPS定位点直接返回
        if (!Utils.locCorrect(loc)) {
            return loc;
        }

        // 如果距离上次位置过滤大于5秒，则直接使用当前定位
        long sinceLastFilter = Utils.getTimeBoot() - lastGpsFilterTime;
        // The timer is refreshed before the gap test, so only the time since the previous valid
        // call counts, and this early return leaves lastGpsLocation unchanged.
        lastGpsFilterTime = Utils.getTimeBoot();
        if (sinceLastFilter > 5000) {
            return loc;
        }

        // 初始化上一个位置信息，直接返回当前定位
        if (lastGpsLocation == null) {
            lastGpsLocation = loc;
            return loc;
        }

        // 非GPS结果直接返回
        if (1 != lastGpsLocation.getLocationType()
                && !"gps".equalsIgnoreCase(lastGpsLocation.getProvider())) {
            lastGpsLocation = loc;
            return loc;
        }

        //相同的结果直接返回
        if (lastGpsLocation.getAltitude() == loc.getAltitude()
                && lastGpsLocation.getLatitude() == loc.getLatitude()
                && lastGpsLocation.getLongitude() == loc.getLongitude()) {
            lastGpsLocation = loc;
            return loc;
        }

        // 计算当前定位与上一个定位的时间差
        long timeInterval = Math.abs(loc.getTime() - lastGpsLocation.getTime());
        if (30000 < timeInterval) {
            lastGpsLocation = loc;
            return loc;
        }

        // Multiplies the mean of the two speeds by the interval in seconds: speeds 10 and 20 over
        // 4000 ms give 30 × 4000 / 2000 = 60.
        float maxOffset = (lastGpsLocation.getSpeed() + loc.getSpeed()) * timeInterval / 2000f;

        // 计算跳变距离
        float dist = Utils.dist(loc, lastGpsLocation);

        // Adds twice the sum of both accuracies plus a fixed 3000: with the 60 above and
        // accuracies 10 and 15, the limit is 60 + 50 + 3000 = 3110.
        float maxAllowOffset = maxOffset + (lastGpsLocation.getAccuracy()
                + loc.getAccuracy()) * 2 + 3000;

        // 判断是否为超出允许范围的跳变
        boolean tooFar = dist > maxAllowOffset;
        if (tooFar) {
            // A rejected result is not stored, so the next result is still compared against the
            // last accepted one.
            return lastGpsLocation;
        }

        lastGpsLocation = loc;
        return loc;
    }

}
