package com.dortania.app.data.rpc

import com.dortania.app.BuildConfig
import com.dortania.app.domain.model.Cluster

/**
 * The RPC endpoints of each cluster, in failover order: BuildConfig's, with the URLs of the system
 * property [OVERRIDE_PROPERTY] (comma-separated) put first when it is set.
 */
object RpcEndpointPool {
    const val OVERRIDE_PROPERTY = "opencookie.rpc.url"
    private const val DEVNET_PUBLIC_URL = "https://api.devnet.solana.com"

    fun endpoints(cluster: Cluster): List<String> {
        val configured = when (cluster) {
            Cluster.MainnetBeta -> listOf(BuildConfig.MAINNET_RPC_URL, BuildConfig.MAINNET_HELIUS_URL, BuildConfig.MAINNET_ALCHEMY_URL)
            Cluster.Devnet -> listOf(BuildConfig.DEVNET_RPC_URL.ifBlank { DEVNET_PUBLIC_URL })
        }
        val first = System.getProperty(OVERRIDE_PROPERTY).orEmpty().split(',').map { it.trim() }
        return (first + configured).filter { it.isNotBlank() }.distinct()
    }

    fun primary(cluster: Cluster): String = endpoints(cluster).first()

    fun nextAfter(endpoint: String, cluster: Cluster): String {
        val list = endpoints(cluster)
        return list[(list.indexOf(endpoint) + 1) % list.size]
    }
}
