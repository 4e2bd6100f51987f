/*
 * Bundles many unrelated behaviours into one object whose integer kind decides what first and
 * second hold and which members apply. The roles include a saver that forwards to a stored
 * function, an action-mode callback wrapper, a span filter, EditText setup, an Instant parse
 * error, network failure handling, task result dispatch, paired node sets and per-class serializer
 * caches. Each secondary constructor fixes the kind and fills both slots, and every method casts
 * the slots to the types its role expects without checking, so an instance must only be used
 * through the methods of its own kind. Some kinds nest instances: kind 16 holds two kind-15
 * instances, and updateNode and hasPending reach through that nesting to their NodeTreeSets.
 */
package app.dispatch2

import caching.ArgumentKey
import caching.CacheEntry
import caching.CachedResult
import caching.ClassReferenceCache
import caching.ServiceCache
import calls.CallState
import calls.HttpCall
import compat.DelegateImpl
import compat.Runnable2
import contexts.NodeContext
import counting.Counter
import entries.SpanEntry
import entries.SpanMatcher
import executing.ExecutorTask
import failures.WrappingIOException
import geometry.Bound
import holders.ComposeHolder
import http.RequestData
import lazies.LazyFactory
import mapping.ClassMapping
import modifiers.ChainNode
import network.NetworkCall
import nodes.ComposeFactory
import nodes.DelegateNode
import nodes.LayoutTreeNode
import nodes.NodeSet
import nodes.NodeTraversal
import nodes.NodeTreeSet
import nodes.PointerInputNode
import outcomes.Outcome
import pooling.Pool
import requests.RequestLogger
import results.Results
import runnables.Task
import saving.Receiver
import saving.ValueSaver
import spans.SpanSetter
import spans.SpanWatcher
import spans.Spannable2
import spans.SpannableBuilder
import state.ComposerUpdater
import state.StatePolicies
import tasks.ResultTask
import tasks.TaskResult
import text.TextSearch
import textinput.EditableFactoryHolder
import textinput.TextWatcherAdapter
import timeformat.InstantParseException
import timeformat.InstantParseResult
import timeformat.InstantParser
import timeformat.TextTruncation
import vectors.GrowableArray
import viewsupport.Errors
import viewsupport.ViewCompatHelper
import viewsupport.ViewInsets

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

import androidx.appcompat.app.AppCompatCallback
import androidx.appcompat.view.ActionMode
import androidx.compose.runtime.State

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpTimeoutConfig

import kotlinx.serialization.KSerializer

import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.SoftReference
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

import kotlin.reflect.KClass
import kotlin.reflect.KType

// One holder shared by several unrelated roles; [kind] selects which members apply.
@Suppress("UNCHECKED_CAST")
class SaverFactory(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
) : ValueSaver, InstantParser, ActionMode.Callback, Spannable2 {
    companion object {
        /**
         * Supplies the default first slot for the kind-only constructor. For example, kind 2 gets
         * Counter(12), and kind 16 gets a fresh kind-15 instance. Kinds not listed get an empty
         * LinkedHashMap.
         */
        private fun initialFirst(kind: Int): Any? = when (kind) {
            2 -> Counter(12)
            15 -> LazyFactory.create(LazyThreadSafetyMode.NONE, ComposeFactory.initializer)
            16 -> SaverFactory(15)
            19 -> GrowableArray(arrayOfNulls<LayoutTreeNode>(16))
            20 -> GrowableArray(arrayOfNulls<Reference<*>>(16))
            else -> LinkedHashMap<Any, Any>()
        }

        /**
         * Kind 16 gets a second, separate kind-15 instance here, so its two slots never share one
         * set. Kind 19 leaves second null, and kind 20 pairs its reference array with a
         * ReferenceQueue.
         */
        private fun initialSecond(kind: Int): Any? = when (kind) {
            2 -> Pool(16)
            15 -> NodeTreeSet(NodeSet(1))
            16 -> SaverFactory(15)
            19 -> null
            20 -> ReferenceQueue<Any>()
            else -> LinkedHashMap<Any, Any>()
        }

        /**
         * A concurrent flag selects a ConcurrentHashMap, which the non-soft-reference branches of
         * getCachedService and getOrComputeCached expect. Otherwise it selects a
         * ClassReferenceCache, which kinds 21 and 22 expect.
         */
        private fun cacheFor(concurrent: Boolean): Any =
            if (concurrent) ConcurrentHashMap<Any, Any>() else ClassReferenceCache<Any>()

        // Walks the node chain, notifies nodes flagged with 0x100, then recurses into the children.
        @JvmStatic
        fun updateNodes(node: LayoutTreeNode): Unit {
            val nodesSyncResult = node.state
            // Notifications run only for a node in stage 5 with no pending measure or layout, not
            // deactivated and placed. Children are still visited even when this check fails.
            if (nodesSyncResult.stage == 5 && !nodesSyncResult.measurePending && !nodesSyncResult.layoutPending &&
                !node.deactivated && node.isPlaced()
            ) {
                val head = node.chain.head as ChainNode
                // The head's aggregate mask tells whether any node in the chain carries 0x100, so
                // a chain without it is skipped entirely.
                if (head.aggregateKinds and 0x100 != 0) {
                    var chainNode: ChainNode? = head
                    while (chainNode != null) {
                        if (chainNode.kinds and 0x100 != 0) {
                            var current: ChainNode? = chainNode
                            var list: GrowableArray<ChainNode>? = null
                            while (current != null) {
                                if (current is PointerInputNode) {
                                    current.onPositioned(NodeTraversal.coordinatorFor(current, 256))
                                } else if (current.kinds and 0x100 != 0 && current is DelegateNode) {
                                    var delegate: ChainNode? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kinds and 0x100 != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (list == null) {
                                                    list = GrowableArray(arrayOfNulls<ChainNode>(16))
                                                }
                                                if (current != null) {
                                                    list.add(current)
                                                    current = null
                                                }
                                                list.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one match, the loop goes round again with
                                    // current set to that delegate, without popping.
                                    if (count == 1) continue
                                }
                                // With zero or several matches, the next node comes from the
                                // collected list. NodeTraversal.pop handles a list that was never
                                // created.
                                current = NodeTraversal.pop(list)
                            }
                        }

                        // The walk stops once the aggregate mask of the current chain node no
                        // longer includes 0x100.
                        if ((chainNode.aggregateKinds and 0x100) == 0) break
                        chainNode = chainNode.child
                    }
                }
            }
            // This flag is cleared whether or not the notification pass ran.
            node.positionDispatchPending = false

            val nodes = node.children()
            var i = 0
            val size = nodes.size
            // The do-while body is reached only for a non-empty child list, so it never indexes an
            // empty content array.
            if (size > 0) {
                val contents = nodes.content
                do {
                    updateNodes(contents[i] as LayoutTreeNode)
                    ++i
                } while (i < size)
            }
        }
    }

    constructor(kind: Int) : this(kind, initialFirst(kind), initialSecond(kind))

    /**
     * Kind 17 keeps the node in first and a state created with the default policy in second, which
     * getLazyValue reads.
     */
    constructor(
        node: LayoutTreeNode,
        parent: NodeContext,
    ) : this(17, node, ComposerUpdater.createState(parent, StatePolicies.defaultPolicy))

    override fun invokeWith(p1: Receiver, p2: Any?): Any? {
        // The stored function must accept a Receiver and a value. Its result is returned
        // unchanged.
        val function = first as (Receiver, Any?) -> Any?
        return function.invoke(p1, p2)
    }

    constructor(spannable: EditText) : this(
        kind = 13,
        first = spannable,
        second = TextWatcherAdapter(spannable),
    ) {
        // The watcher created for second is the one registered here, so both refer to the same
        // adapter.
        spannable.addTextChangedListener(second as TextWatcherAdapter)
        // The shared factory is created once, using a check, a lock and a second check, so
        // concurrent constructors do not build two instances.
        if (EditableFactoryHolder.instance == null) {
            val lock = EditableFactoryHolder.lock
            synchronized(lock) {
                if (EditableFactoryHolder.instance == null) {
                    val factory = EditableFactoryHolder()
                    try {
                        // Passing false loads the class without initializing it.
                        EditableFactoryHolder.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EditableFactoryHolder::class.java.classLoader,
                        )
                    } catch (t: Throwable) {
                        // A failed lookup leaves the watcher class unset.
                    }
                    EditableFactoryHolder.instance = factory
                }
            }
        }
        // Every EditText passed here gets the same shared factory, whether it was created now or
        // earlier.
        spannable.setEditableFactory(EditableFactoryHolder.instance)
    }

    /**
     * Kind 6 stores the error text in first and the input in second, and parseInstant combines the
     * two.
     */
    constructor(error: String, input: String?) : this(6, error, input)

    constructor(holder: ComposeHolder) : this(14, holder, androidx.compose.foundation.gestures.a_2.b)

    override fun getSpannable(): Any? {
        // Returns null until filter has built a builder.
        return first as SpannableBuilder?
    }

    override fun filter(text: CharSequence, start: Int, end: Int, spanWatcher: SpanWatcher): Boolean {
        // When flag bit 4 is set, the text is accepted without recording a span.
        if (spanWatcher.flags and 4 > 0) return true
        // The builder is created from the first text seen and then reused for later calls. Plain
        // text is wrapped in a SpannableString first.
        if (first == null) first = SpannableBuilder(if (text is Spannable) text else SpannableString(text))
        // The span spans start to end with exclusive boundaries. The method returns true whatever
        // setSpan returns.
        return (first as SpannableBuilder).setSpan(
            SpanSetter(spanWatcher),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        ).let { true }
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        val actionModeCallback = first as ActionMode.Callback
        val menuItem = item
        return actionModeCallback.onActionItemClicked(mode, menuItem)
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        (first as ActionMode.Callback).onDestroyActionMode(mode)
        // Kind 8 keeps the host delegate in second. Cleanup happens after the wrapped callback has
        // been told.
        val delegate = second as DelegateImpl
        if (delegate.actionModePopup != null) {
            // A popup that is still pending must not be shown after the mode ends, so its callback
            // is removed.
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            // Any running fade is cancelled before a new fade-out starts, so only one animation
            // drives the view. The listener receives this instance.
            delegate.fadeAnimation?.cancel()
            val animate = ViewCompatHelper.animate(delegate.actionModeView)
            animate.alpha(0.0f)
            delegate.fadeAnimation = animate
            animate.setListener(
                Runnable2(2, this),
            )
        }
        (delegate.callbackHost as AppCompatCallback).onSupportActionModeFinished(delegate.actionMode)
        // The host is notified with the mode before the delegate's reference to it is cleared.
        delegate.actionMode = null
        val self = delegate.subDecor
        // Insets are requested again once the action mode is gone.
        ViewInsets.request(self)
        delegate.onActionModeFinished()
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        val actionModeCallback = first as ActionMode.Callback
        return actionModeCallback.onCreateActionMode(mode, menu)
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Insets on the decor are requested before the wrapped callback prepares the menu.
        val self = second as DelegateImpl
        val group = self.subDecor
        ViewInsets.request(group)
        val actionModeCallback = first as ActionMode.Callback
        return actionModeCallback.onPrepareActionMode(mode, menu)
    }

    /**
     * Kind 7 pairs the request with the call that onFailure resumes.
     */
    constructor(method: RequestData, callback: HttpCall) : this(7, method, callback)

    override fun parseInstant(): InstantParseResult {
        // Always throws. For example, an error text "Bad format" and an input "abc" produce a
        // message starting "Bad format when parsing an Instant from \"", with the input first
        // passed through TextTruncation.truncate with 64.
        throw InstantParseException(
            (first as String?) + " when parsing an Instant from \"" +
                    TextTruncation.truncate(64, second as String?) + "\"",
        )
    }

    /**
     * The wrapped callback goes in first and the host in second, the reverse of the parameter
     * order.
     */
    constructor(host: DelegateImpl, wrapped: ActionMode.Callback)
            : this(kind = 8, first = wrapped, second = host)

    fun hasEntryFor(key: Long): Boolean {
        val factory = second as SaverFactory
        // Expects second to be another instance whose first slot is a list of span entries.
        val list = factory.first as ArrayList<SpanEntry>
        val size = list.size
        var found: SpanEntry? = null
        for (index in 0 until size) {
            val entry = list[index]
            if (SpanMatcher.matches(entry.id, key)) {
                found = entry
                break
            }
        }
        // Only the first matching entry counts. When nothing matches, the result is false.
        return found?.active ?: false
    }

    fun addNode(node: LayoutTreeNode) {
        // Only attached nodes may be added. An unattached node ends in an exception before the set
        // is touched.
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        val factory = second as NodeTreeSet
        factory.add(node)
    }

    fun updateNode(node: LayoutTreeNode, addToBoth: Boolean) {
        val secondSet = second as SaverFactory
        val firstSet = first as SaverFactory
        // With addToBoth, the node goes into both sets. Otherwise it goes into the second set only
        // when the first set does not already hold it.
        if (addToBoth) {
            firstSet.addNode(node)
            secondSet.addNode(node)
        } else if (!(firstSet.second as NodeTreeSet).contains(node)) {
            secondSet.addNode(node)
        }
    }

    /**
     * A type of 23 selects the concurrent map and any other type selects the reference cache, so
     * kind 21 pairs with the reference cache.
     */
    constructor(invocation: (KClass<*>) -> Any?, type: Int) : this(
        kind = type,
        first = invocation,
        second = cacheFor(type == 23),
    )

    /**
     * The same choice applies here, with 24 selecting the concurrent map and 22 the reference
     * cache.
     */
    constructor(invocation: (KClass<*>, List<KType>) -> Any?, type: Int) : this(
        kind = type,
        first = invocation,
        second = cacheFor(type == 24),
    )

    fun getCachedService(c: KClass<*>): KSerializer<*>? {
        when (kind) {
            // The entry's soft reference is read once without locking and again inside the entry's
            // lock, so while the reference holds, only one thread computes. After the collector
            // clears it, the value is computed again.
            21 -> {
                val cache = second as ClassReferenceCache<*>
                val entry = cache.get(ClassMapping.javaClassOf(c)) as CacheEntry<Any?>
                var d: Any? = entry.reference.get()
                if (d == null) {
                    synchronized(entry) {
                        d = entry.reference.get()
                        if (d == null) {
                            // Wrapping the result lets a null serializer be cached as well, since
                            // the wrapper itself is non-null.
                            d = CachedResult((first as (KClass<*>) -> Any?).invoke(c) as KSerializer<*>?)
                            entry.reference = SoftReference(d)
                        }
                    }
                }
                return (d as CachedResult).value
            }

            else -> {
                // Two threads may both compute, but putIfAbsent keeps the first stored result and
                // both return it.
                val map = second as ConcurrentHashMap<Class<*>, Any>
                val javaClass = ClassMapping.javaClassOf(c)
                var cached = map[javaClass]
                if (cached == null) {
                    cached = CachedResult((first as (KClass<*>) -> Any?).invoke(c) as KSerializer<*>?)
                    val previous = map.putIfAbsent(javaClass, cached)
                    if (previous != null) {
                        cached = previous
                    }
                }
                return (cached as CachedResult).value
            }
        }
    }

    fun getOrComputeCached(c: KClass<*>, args: ArrayList<KType>): Any? {
        when (kind) {
            // Each class gets a ServiceCache, soft-referenced and lock-guarded as in
            // getCachedService. Results inside it are keyed by the list of type arguments.
            22 -> {
                val cache = second as ClassReferenceCache<*>
                val entry = cache.get(ClassMapping.javaClassOf(c)) as CacheEntry<Any?>
                var d: Any? = entry.reference.get()
                if (d == null) {
                    synchronized(entry) {
                        d = entry.reference.get()
                        if (d == null) {
                            d = ServiceCache()
                            entry.reference = SoftReference(d)
                        }
                    }
                }
                val serviceCache = d as ServiceCache

                // The key list holds one ArgumentKey per type argument in order. For example,
                // arguments (String, Int) give a two-element key that differs from (Int, String).
                val keys = ArrayList<ArgumentKey>(Results.sizeOrDefault(args, 10))
                for (element in args) {
                    keys.add(ArgumentKey(element))
                }
                val concurrentMap = serviceCache.entries
                var cached = concurrentMap[keys]
                if (cached == null) {
                    // A thrown error is turned into a failure value and cached like a result, so a
                    // failing lookup is not retried for the same arguments.
                    var result: Any? =
                        try {
                            (first as (KClass<*>, List<KType>) -> Any?
                                    ).invoke(c, args) as KSerializer<*>?
                        } catch (t: Throwable) {
                            Results.failureOf(t)
                        }
                    cached = Outcome(result)
                    val created = cached
                    // When another thread stored an outcome first, that outcome is returned
                    // instead of this one.
                    val outcome = concurrentMap.putIfAbsent(keys, created)
                    if (outcome != null) {
                        cached = outcome
                    }
                }
                return (cached as Outcome).value
            }

            else -> {
                val map = second as ConcurrentHashMap<Class<*>, Any>
                val javaClass = ClassMapping.javaClassOf(c)
                var cache: Any? = map[javaClass]
                if (cache == null) {
                    cache = ServiceCache()
                    // The per-class ServiceCache is published with putIfAbsent, so every thread
                    // ends up using the same one.
                    val previous = map.putIfAbsent(javaClass, cache)
                    if (previous != null) {
                        cache = previous
                    }
                }
                val serviceCache = cache as ServiceCache

                val keys = ArrayList<ArgumentKey>(Results.sizeOrDefault(args, 10))
                for (element in args) {
                    keys.add(ArgumentKey(element))
                }
                val concurrentMap = serviceCache.entries
                var cached = concurrentMap[keys]
                if (cached == null) {
                    var result: Any? =
                        try {
                            (first as (KClass<*>, List<KType>) -> Any?
                                    ).invoke(c, args) as KSerializer<*>?
                        } catch (t: Throwable) {
                            Results.failureOf(t)
                        }
                    cached = Outcome(result)
                    val created = cached
                    val outcome = concurrentMap.putIfAbsent(keys, created)
                    if (outcome != null) {
                        cached = outcome
                    }
                }
                return (cached as Outcome).value
            }
        }
    }

    fun getLazyValue(): NodeContext {
        // Reads the state's current value each time, rather than a value captured at construction.
        return (second as State<Any?>).value as NodeContext
    }

    /**
     * True when either of the two nested node sets is non-empty.
     */
    fun hasPending(): Boolean = !(((second as SaverFactory).second as NodeTreeSet).isEmpty()
                    && ((first as SaverFactory).second as NodeTreeSet).isEmpty())

    fun onFailure(call: NetworkCall, e: IOException) {
        val continuation = second as HttpCall
        // A call that already reached its final state is not resumed again.
        if (HttpCall.stateField.get(continuation) !is CallState) {
            // An IO error that wraps another is unwrapped to its cause, or to itself when there is
            // none.
            val throwable: Throwable = if (e is WrappingIOException) {
                e.cause ?: e
            } else if (e is SocketTimeoutException) {
                val message = e.message

                val request = first as RequestData
                // A timeout whose message is null or does not contain connect is handed to
                // RequestLogger, and the returned value becomes the failure.
                if (message == null || !TextSearch.contains(message, "connect", true)) {
                    RequestLogger.timeoutError(request, e)
                } else {
                    // For example, with no timeout config the message reads "Connect timeout has
                    // expired [url=<url>, connect_timeout=unknown ms]".
                    val message2 =
                        "Connect timeout has expired [url=" +
                                request.url + ", " +
                                "connect_timeout=" +
                                ((request.timeoutConfig() as HttpTimeoutConfig?)?.connectTimeoutMillis ?: "unknown") +
                                " ms]"

                    ConnectTimeoutException(message2, e)
                }
            } else {
                e
            }
            // Resumes the stored call with a failure, never with a value.
            continuation.resumeWith(Results.failureOf(throwable))
        }
    }

    fun onPostExecute(result: TaskResult) {
        // A code of 0 schedules the task with the result value. Any other code schedules a
        // ResultTask carrying that code, on the same executor.
        if (result.code == 0) {
            val backgroundExecutor = second as Executor
            val task = first as ExecutorTask
            val r = result.value
            backgroundExecutor.execute(Task(3, task, r))
        } else {
            val code = result.code
            val backgroundExecutor = second as Executor
            val task = first as ExecutorTask
            backgroundExecutor.execute(ResultTask(task, code))
        }
    }

    fun removeNode(node: LayoutTreeNode): Boolean {
        // As in addNode, an unattached node ends in an exception, here before removal is
        // attempted.
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        val factory = second as NodeTreeSet
        return factory.remove(node)
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 5 prints its two bounds and kind 15 prints its node set. Other kinds use the
            // default text.
            5 -> "Bounds{lower=${first as Bound?} upper=${second as Bound?}}"
            15 -> (second as NodeTreeSet).toString()
            else -> super.toString()
        }
    }
}
