package com.brivono;

import android.os.Bundle;

import com.amap.api.location.AMapLocationClientOption;

/**
 * A source of locations for the client: started with an option, given a new option while
 * running, stopped, and given back the state saved from an earlier run.
 */
public interface LocationSource {

    void start(AMapLocationClientOption option);

    /**
     * A source that ignores option changes while running needs no override, since the default does
     * nothing.
     */
    default void updateOption(AMapLocationClientOption option) {
    }

    void stop();

    void restoreState(Bundle state);
}
