package com.amap.location.support;

import com.amap.location.support.handler.HandlerThreadManager;
import com.amap.location.support.network.INetwork;
import com.amap.location.support.network.UrlConnectionNetwork;

/**
 * Entry point to the platform services the support code runs on: the network, the handler threads
 * and the platform clock.
 */
public final class AmapContext {
    /**
     * All three services are created once, when the class is first used, and every caller shares
     * the same instances.
     */
    private static final INetwork NETWORK = new UrlConnectionNetwork();
    private static final HandlerThreadManager HANDLER_THREAD_MANAGER = new HandlerThreadManager();
    private static final PlatformStatus PLATFORM_STATUS = new PlatformStatus();

    private AmapContext() {
    }

    public static INetwork getNetwork() {
        return NETWORK;
    }

    public static HandlerThreadManager getHandlerThreadManager() {
        return HANDLER_THREAD_MANAGER;
    }

    public static PlatformStatus getPlatformStatus() {
        return PLATFORM_STATUS;
    }
}
