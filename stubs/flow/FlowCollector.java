// Stand-in for kotlinx.coroutines' FlowCollector.
package flow;

import continuation.Continuation;

public interface FlowCollector {
    Object emit(Object value, Continuation completion);
}
