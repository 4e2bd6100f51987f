// Stand-in for kotlinx.coroutines' Flow.
package flow;

import kotlin.coroutines.Continuation;

public interface Flow {
    Object collect(FlowCollector collector, Continuation completion);
}
