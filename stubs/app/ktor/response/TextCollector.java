// Stand-in for Ktor's response text collector.
package app.ktor.response;

import flow.FlowCollector;

public interface TextCollector extends FlowCollector {
}
