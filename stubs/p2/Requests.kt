// Stand-in for Ktor's HttpRequestBuilder (obfuscated package p2): its execution job.
package p2

import kotlinx.coroutines.Job

interface c_2 {
    var e: Job
}
