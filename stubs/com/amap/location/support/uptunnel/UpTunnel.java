/*
 * Stand-in for the upload service's client. The real client sends each report block to the
 * collector; this one keeps every block it is handed (id and bytes) in memory, in order, so it can
 * be read back with takeBlocks.
 */
package com.amap.location.support.uptunnel;

import java.util.ArrayList;
import java.util.List;

public final class UpTunnel {
    private static final List<Object[]> BLOCKS = new ArrayList<>();

    private UpTunnel() {
    }

    public static synchronized void reportBlockData(int blockId, byte[] data) {
        BLOCKS.add(new Object[]{blockId, data});
    }

    /** Removes and returns the blocks kept under this id, oldest first. */
    public static synchronized List<byte[]> takeBlocks(int blockId) {
        List<byte[]> taken = new ArrayList<>();
        for (int i = 0; i < BLOCKS.size(); i++) {
            if ((Integer) BLOCKS.get(i)[0] == blockId) {
                taken.add((byte[]) BLOCKS.remove(i--)[1]);
            }
        }
        return taken;
    }
}
