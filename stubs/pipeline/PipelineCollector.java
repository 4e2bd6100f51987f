// Stand-in for a Ktor pipeline's flow collector.
package pipeline;

import flow.FlowCollector;

public interface PipelineCollector extends FlowCollector {
}
