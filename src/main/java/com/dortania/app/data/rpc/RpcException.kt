package com.dortania.app.data.rpc

/** A JSON-RPC error answer: its code and message. */
class RpcException(val code: Int, message: String) : Exception(message) {
    override fun toString(): String = "RpcException($code, $message)"
}
