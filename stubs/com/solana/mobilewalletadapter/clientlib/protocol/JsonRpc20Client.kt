// Stand-in for the Mobile Wallet Adapter client's JSON-RPC error: a wallet's answer with an error code.
package com.solana.mobilewalletadapter.clientlib.protocol

class JsonRpc20Client {
    class JsonRpc20RemoteException(val code: Int, message: String) : Exception(message)
}
