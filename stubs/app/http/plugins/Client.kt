// Stand-in for Ktor's HttpClient, its pipelines, its config and an interceptor frame under invented names.
package app.http.plugins

class ApiClient {
    val requestPipeline = Pipeline()
    val sendPipeline = Pipeline()
    val responsePipeline = Pipeline()

    class Pipeline {
        fun intercept(phase: Any, block: Any) {
        }
    }
}

class ClientConfig

class InterceptBlock(arity: Int, continuation: Any?, kind: Int)
