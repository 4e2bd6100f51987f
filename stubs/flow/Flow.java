// Stand-in for kotlinx.coroutines' Flow.
package flow;

import continuation.Continuation;

public interface Flow {
    Object collect(FlowCollector collector, Continuation completion);
}
