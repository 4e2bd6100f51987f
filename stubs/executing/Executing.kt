// Stand-in for emoji2's loader task callback.
package executing

interface ExecutorTask
