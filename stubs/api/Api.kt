// Stand-in for the Mobile Wallet Adapter client's session properties and protocol version (package api).
package api

class ApiSpec(val version: ApiVersion)

enum class ApiVersion { LEGACY, V1 }
