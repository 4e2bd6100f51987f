// Stand-in for a Ktor plugin's host: its scope, its status flow and its suspending handle call.
package app.http.plugins;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import status.HostStatus;

public class PluginHost {
    public final CoroutineScope scope;
    public final MutableStateFlow<HostStatus> hostStatus;

    public PluginHost(CoroutineScope scope, MutableStateFlow<HostStatus> hostStatus) {
        this.scope = scope;
        this.hostStatus = hostStatus;
    }

    public Object handle(Object request, SuspendingContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
