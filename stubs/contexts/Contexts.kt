// Stand-in for Compose's CompositionContext.
package contexts

interface NodeContext
