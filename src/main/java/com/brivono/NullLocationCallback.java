/*
 * Provides EMPTY, a LocationSource whose start, stop and restoreState do nothing, for callers that
 * need a source that never locates.
 */
package com.brivono;

import android.os.Bundle;

import com.amap.api.location.AMapLocationClientOption;

public interface NullLocationCallback extends LocationSource{

    NullLocationCallback EMPTY = new NullLocationCallback() {
        @Override
        public void start(AMapLocationClientOption option) {

        }

        @Override
        public void stop() {

        }

        @Override
        public void restoreState(Bundle bundle) {

        }

    };

}
