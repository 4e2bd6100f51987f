// Stand-in for OkHttp's Call as the callback receives it.
package network

interface NetworkCall
