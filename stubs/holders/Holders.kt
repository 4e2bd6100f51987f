// Stand-in for Compose foundation's scrollable state holder.
package holders

interface ComposeHolder

class ValueHolder
