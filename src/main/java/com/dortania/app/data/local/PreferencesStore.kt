/*
 * Wraps one Preferences DataStore that holds the app's string settings: language, cluster, fee
 * priority, wallet identity and auth data, pending transactions, and a last good RPC endpoint per
 * cluster. Each getter reads a single snapshot with first(), while networkFeePriorityFlow is
 * handed out as a flow. Each save is one edit, which DataStore applies as an atomic
 * read-modify-write. The keys sit in the companion so other classes can name them, as
 * PendingTransactionCodec does with KEY_PENDING_TXS.
 */
package com.dortania.app.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dortania.app.domain.model.AppLanguage
import com.dortania.app.domain.model.Cluster
import com.dortania.app.domain.model.NetworkFeePriority
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The app's saved settings and wallet data, in a Preferences DataStore. */
class PreferencesStore(private val dataStore: DataStore<Preferences>) {

    companion object {
        val KEY_APP_LANGUAGE = stringPreferencesKey("app_language")
        val KEY_AUTH_TOKEN = stringPreferencesKey("auth_token")
        val KEY_CLUSTER = stringPreferencesKey("cluster")
        val KEY_MWA_IDENTITY_ICON_VERSION = stringPreferencesKey("mwa_identity_icon_version")
        val KEY_NETWORK_FEE_PRIORITY = stringPreferencesKey("network_fee_priority")
        val KEY_PENDING_TXS = stringPreferencesKey("pending_txs")
        val KEY_WALLET_ADDRESS = stringPreferencesKey("wallet_address")
        val KEY_WALLET_AUTH_CLUSTER = stringPreferencesKey("wallet_auth_cluster")
        val KEY_WALLET_URI_BASE = stringPreferencesKey("wallet_uri_base")

        /**
         * One key per cluster, named from Cluster.name, so each cluster keeps its own endpoint;
         * renaming an enum entry orphans its saved value.
         */
        fun lastGoodRpcKey(cluster: Cluster): Preferences.Key<String> =
            stringPreferencesKey("last_good_rpc_" + cluster.name)
    }

    /**
     * Unlike the getters below it is not cut with first(), so it is a flow for collectors rather
     * than a one-time read.
     */
    val networkFeePriorityFlow: Flow<NetworkFeePriority> =
        PreferencesStoreNetworkFeePriorityFlowInlinedMapClosure(dataStore.data)

    /**
     * first() suspends until DataStore has loaded and returns that one snapshot, so edits made
     * later are not seen by this call.
     */
    suspend fun getWalletAddress(): String? =
        PreferencesStoreGetWalletAddressInlinedMapClosure(dataStore.data).first()

    suspend fun getWalletUriBase(): String? =
        PreferencesStoreGetWalletUriBaseInlinedMapClosure(dataStore.data).first()

    suspend fun getWalletAuthCluster(): String? =
        PreferencesStoreGetWalletAuthClusterInlinedMapClosure(dataStore.data).first()

    suspend fun getMwaIdentityIconVersion(): String? =
        PreferencesStoreGetMwaIdentityIconVersionInlinedMapClosure(dataStore.data).first()

    suspend fun getPendingTransactions(): String? =
        PreferencesStoreGetPendingTransactionsInlinedMapClosure(dataStore.data).first()

    suspend fun getLastGoodRpcEndpoint(cluster: Cluster): String? =
        PreferencesStoreGetLastGoodRpcEndpointInlinedMapClosure(dataStore.data, cluster).first()

    /**
     * Read straight from the snapshot; null when nothing is saved.
     */
    suspend fun getAuthToken(): String? = dataStore.data.first()[KEY_AUTH_TOKEN]

    suspend fun getCluster(): String? = dataStore.data.first()[KEY_CLUSTER]

    /** The saved language, SystemDefault when none (or an unknown one) is saved. */
    suspend fun getAppLanguage(): AppLanguage {
        val name = dataStore.data.first()[KEY_APP_LANGUAGE]
        // Matched on the exact, case-sensitive enum name, unlike the cluster, which ClusterManager
        // matches ignoring case.
        return AppLanguage.values().firstOrNull { it.name == name } ?: AppLanguage.SystemDefault
    }

    suspend fun saveWalletAddress(address: String) {
        // Each save is its own edit, so saving several fields one after another is not atomic as a
        // group.
        dataStore.edit(PreferencesStoreSaveWalletAddressClosure2(address))
    }

    suspend fun saveAuthToken(token: String) {
        dataStore.edit(PreferencesStoreSaveAuthTokenClosure2(token))
    }

    suspend fun saveWalletUriBase(uri: String) {
        dataStore.edit(PreferencesStoreSaveWalletUriBaseClosure2(uri))
    }

    suspend fun saveWalletAuthCluster(cluster: String) {
        dataStore.edit(PreferencesStoreSaveWalletAuthClusterClosure2(cluster))
    }

    suspend fun saveCluster(cluster: String) {
        dataStore.edit(PreferencesStoreSaveClusterClosure2(cluster))
    }

    suspend fun saveAppLanguage(language: AppLanguage) {
        dataStore.edit(PreferencesStoreSaveAppLanguageClosure2(language))
    }

    suspend fun saveNetworkFeePriority(priority: NetworkFeePriority) {
        dataStore.edit(PreferencesStoreSaveNetworkFeePriorityClosure2(priority))
    }

    suspend fun saveMwaIdentityIconVersion(version: String) {
        dataStore.edit(PreferencesStoreSaveMwaIdentityIconVersionClosure2(version))
    }

    suspend fun savePendingTransactions(json: String) {
        dataStore.edit(PreferencesStoreSavePendingTransactionsClosure2(json))
    }

    suspend fun saveLastGoodRpcEndpoint(cluster: Cluster, endpoint: String) {
        dataStore.edit(PreferencesStoreSaveLastGoodRpcEndpointClosure2(cluster, endpoint))
    }

    /** Forgets the connected wallet: address, auth token, wallet URI base and auth cluster. */
    suspend fun clearWallet() {
        // One edit removes all four together, so a reader never sees a half-cleared wallet.
        // Cluster, language, fee priority, icon version, pending transactions and endpoints are
        // kept.
        dataStore.edit {
            it.remove(KEY_WALLET_ADDRESS)
            it.remove(KEY_AUTH_TOKEN)
            it.remove(KEY_WALLET_URI_BASE)
            it.remove(KEY_WALLET_AUTH_CLUSTER)
        }
    }
}
