// Stand-in for a server route and its config (invented names SuspendFactory builds).
package server

class ServerConfig

class ServerRoute(val config: ServerConfig)
