/*
 * Exercises PreferencesStore against a real on-disk DataStore from TestPreferences. The first test
 * starts from an empty store, with no wallet address and Standard fee priority. It then writes one
 * value per key and reads each one back, reading the fee priority through its flow rather than a
 * getter. The second test shows that the last working RPC endpoint is kept per cluster, so saving
 * one cluster's endpoint neither fills nor overwrites another's.
 */
package com.dortania.app.data.local

import android.app.Application
import com.dortania.app.domain.model.AppLanguage
import com.dortania.app.domain.model.Cluster
import com.dortania.app.domain.model.NetworkFeePriority
import com.dortania.app.data.wallet.DAppIdentity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesStoreTest {
    @get:Rule val preferences = TestPreferences()

    @Test
    fun savedValuesReadBack() = runBlocking {
        val store = preferences.store()
        assertNull(store.getWalletAddress())
        // With nothing saved, the flow's first emission is the Standard default.
        assertEquals(NetworkFeePriority.Standard, store.networkFeePriorityFlow.first())

        store.saveWalletAddress("Addr1")
        store.saveAuthToken("token-1")
        store.saveWalletUriBase("https://wallet.example")
        store.saveWalletAuthCluster("mainnet-beta")
        store.saveCluster("devnet")
        store.saveMwaIdentityIconVersion(DAppIdentity.ICON_VERSION)
        store.savePendingTransactions("[]")
        store.saveAppLanguage(AppLanguage.Ukrainian)
        store.saveNetworkFeePriority(NetworkFeePriority.Fast)

        assertEquals("Addr1", store.getWalletAddress())
        assertEquals("token-1", store.getAuthToken())
        assertEquals("https://wallet.example", store.getWalletUriBase())
        assertEquals("mainnet-beta", store.getWalletAuthCluster())
        assertEquals("devnet", store.getCluster())
        assertEquals(DAppIdentity.ICON_VERSION, store.getMwaIdentityIconVersion())
        assertEquals("[]", store.getPendingTransactions())
        assertEquals(AppLanguage.Ukrainian, store.getAppLanguage())
        assertEquals(NetworkFeePriority.Fast, store.networkFeePriorityFlow.first())
    }

    @Test
    fun lastGoodEndpointIsPerCluster() = runBlocking {
        val store = preferences.store()
        store.saveLastGoodRpcEndpoint(Cluster.Devnet, "https://devnet.example")
        // Devnet's entry must not show up under MainnetBeta's key.
        assertNull(store.getLastGoodRpcEndpoint(Cluster.MainnetBeta))

        store.saveLastGoodRpcEndpoint(Cluster.MainnetBeta, "https://main.example")
        // Saving MainnetBeta afterwards leaves Devnet's value intact.
        assertEquals("https://devnet.example", store.getLastGoodRpcEndpoint(Cluster.Devnet))
        assertEquals("https://main.example", store.getLastGoodRpcEndpoint(Cluster.MainnetBeta))
    }
}
