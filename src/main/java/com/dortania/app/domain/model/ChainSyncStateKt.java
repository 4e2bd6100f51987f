/*
 * Maps the connection flag, sync flag and lag to a ChainSyncState, and disconnection overrides
 * every other input.
 */
package com.dortania.app.domain.model;

public final class ChainSyncStateKt {
    public static final ChainSyncState chainSyncState(boolean connected, boolean synced, long lag) {
        if (!connected) {
            return ChainSyncState.Unavailable;
        }
        // Lag matters only when not synced. With synced false, lag 5 gives Syncing, while a lag of
        // 0 or below gives Unavailable. With synced true the result is Ready whatever the lag.
        return synced ? ChainSyncState.Ready : (lag > 0 ? ChainSyncState.Syncing : ChainSyncState.Unavailable);
    }
}
