/*
 * Seeds AppSession's online flag from the current default network, then keeps it updated from
 * default-network callbacks, and requests a data refresh when the network comes back after being
 * lost.
 */
package com.dortania.app.data.resilience

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.dortania.app.data.DataRefreshCoordinator
import com.dortania.app.data.session.AppSession

/** Follows the default network: the session goes offline when it is lost, and data is refreshed when it returns. */
class ConnectivityObserver(
    private val context: Context,
    private val appSession: AppSession,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
) {
    fun start() {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        // Set before the callback is registered, so the banner is correct before any callback
        // arrives.
        appSession.setOnline(connectivityManager.activeNetwork != null)
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                val wasOffline = !appSession.isOnline.value
                appSession.setOnline(true)
                // Refreshes only on a change from offline to online; onAvailable while already
                // online does not start one.
                if (wasOffline) dataRefreshCoordinator.requestRefresh()
            }

            override fun onLost(network: Network) {
                appSession.setOnline(false)
            }
        })
    }
}
