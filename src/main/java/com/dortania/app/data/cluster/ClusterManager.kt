/*
 * Restores the saved cluster at start and points SolanaRpcClient at it, reusing the last good
 * endpoint only while that endpoint is still in RpcEndpointPool.
 */
package com.dortania.app.data.cluster

import com.dortania.app.data.local.PreferencesStore
import com.dortania.app.data.rpc.RpcEndpointPool
import com.dortania.app.data.rpc.SolanaRpcClient
import com.dortania.app.data.session.AppSession
import com.dortania.app.domain.model.Cluster
import com.dortania.app.domain.model.ClusterDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The cluster the app talks to: restores the saved one and its last good endpoint into
 * [SolanaRpcClient].
 */
class ClusterManager(
    private val appSession: AppSession,
    private val preferencesStore: PreferencesStore,
    private val rpcClient: SolanaRpcClient,
) {
    /**
     * Holds the default cluster until restore runs.
     */
    private val _cluster = MutableStateFlow(ClusterDefaults.initialCluster().cluster)
    val cluster: StateFlow<Cluster> = _cluster.asStateFlow()

    suspend fun restore() {
        val savedCluster = preferencesStore.getCluster()
        // Matched on the entry name, ignoring case; a null or unknown saved name falls back to the
        // default cluster.
        val cluster = Cluster.entries.firstOrNull { it.name.equals(savedCluster, ignoreCase = true) } ?: ClusterDefaults.initialCluster().cluster
        // A saved endpoint that is no longer in this cluster's pool is ignored, so the client
        // falls back to the pool's primary.
        val saved = preferencesStore.getLastGoodRpcEndpoint(cluster)?.takeIf { it in RpcEndpointPool.endpoints(cluster) }
        rpcClient.cluster = cluster
        rpcClient.rpcEndpoint = saved ?: RpcEndpointPool.primary(cluster)
        if (saved != null) rpcClient.markEndpointRestored(saved)
        // Published last, after the client already points at the cluster.
        _cluster.value = cluster
    }
}
