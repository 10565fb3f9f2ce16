/*
 * Exercises small library pieces one at a time through their own members, with no activity
 * involved. The pieces are an indexed heap, two object pools, flow collectors and producers, a
 * version check, a corner size, tab and emoji helpers, module version resolution, a random
 * sequence, service binding state and parcel round trips. Most tests feed plain values and compare
 * them with worked expectations. The connection tests also drive the main looper and handler
 * messages to deliver bind results and timeouts.
 */
package com.example.screenmirroringapp

import android.app.PendingIntent
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Parcel
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.ContextThemeWrapper
import android.view.View
import androidx.emoji2.text.EmojiMetadata
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.TypefaceEmojiSpan
import app.api.UpdateException
import app.appset.AppSetIdInfo
import app.connection.BindingConnection
import app.connection.ConnectionHandler
import app.connection.ConnectionKey
import app.connection.ConnectionManager
import app.connection.ConnectionResponse
import app.connection.ServiceBrokerProxy
import app.connection.ServiceClient
import app.connection.ServiceConnectionState
import app.connection.StatusCallback
import app.flow.ChannelFlowProducer
import app.flow.CombineCollector
import app.flow.DataStoreMapCollector
import app.flow.TransformCollector
import app.flow.internal.AbortFlowException
import app.input.BatchEditConnection
import app.modules.ModuleVersions
import app.paths.FilePath
import app.random.RandomSource
import app.random.SecureRandomSource
import app.sequence.GeneratorSequence
import app.sequence.SeedFunction
import app.tabs.TabItemView
import app.ui.BillingHelper
import app.ui.OffsetCornerSize
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.material.shape.CornerSize
import com.google.android.material.tabs.TabLayout
import compat.VersionCheck
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import heap.IndexedHeap
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import pool.SimplePool
import pool.SynchronizedPool
import tasks.HeapContainer
import tasks.HeapEntry
import java.io.IOException
import java.util.Random
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * A heap entry ordered by its key. It records the container that attached it, so the test can
     * see when the heap detaches it.
     */
    class Entry(val key: Int) : HeapEntry {
        // Here -1 means the entry is not in a heap; the heap writes the slot index whenever it
        // places or moves the entry.
        override var index = -1
        var owner: HeapContainer? = null
        override fun setHeap(heap: HeapContainer?) { owner = heap }
        // The other entry is cast, so only Entry instances may share a heap in these tests.
        override fun compareTo(other: HeapEntry) = key.compareTo((other as Entry).key)
    }

    /**
     * Checks the heap invariants over the first size slots: each entry's index matches its slot,
     * and the parent at (i - 1) / 2 is not greater than its child, so slot 5's parent is slot 2.
     * Every slot past size must be empty.
     */
    private fun assertHeap(heap: IndexedHeap, size: Int) {
        val items = heap.items!!
        for (i in 0 until size) {
            assertEquals(i, items[i]!!.index)
            if (i > 0) assertTrue(items[(i - 1) / 2]!! <= items[i]!!)
        }
        for (i in size until items.size) assertNull(items[i])
    }

    @Test
    fun indexedHeapKeepsOrderAndSlots() {
        val heap = HeapContainer()
        val entries = listOf(5, 3, 8, 1, 9, 2, 7).map { Entry(it) }
        entries.forEach { heap.add(it) }
        assertEquals(8, heap.items!!.size) // 4 doubled once
        assertSame(heap, entries[0].owner)
        // Of keys 5, 3, 8, 1, 9, 2 and 7, the smallest, 1, ends at the root.
        assertEquals(1, (heap.items!![0] as Entry).key)
        assertHeap(heap, 7)
        // removeAt(i) returns the entry that was in slot i, detached
        val target = heap.items!![1] as Entry
        assertSame(target, heap.removeAt(1))
        // Once removed, the entry's index is back to -1 and setHeap(null) has cleared its owner.
        assertEquals(-1, target.index)
        assertNull(target.owner)
        assertHeap(heap, 6)
        // a moved last entry smaller than its new parent sifts up
        val small = Entry(0)
        // Six entries remain, so 10 and then 0 are appended; 0 sifts up past every larger parent
        // to the root.
        heap.add(Entry(10)); heap.add(small)
        assertSame(small, heap.items!![0])
        // Draining all eight but one from the root yields the keys in ascending order, which holds
        // only if every removal restores the invariant.
        val keys = (0 until 7).map { (heap.removeAt(0) as Entry).key }
        assertEquals(keys.sorted(), keys)
        assertHeap(heap, 1)
    }

    @Test
    fun poolsAcquireReleaseDoubleReleaseAndFull() {
        // A pool with capacity zero is rejected when it is built.
        assertThrows(IllegalArgumentException::class.java) { SimplePool(0) }
        // Both pool types follow the same rules. Release returns false when the pool is full and
        // throws when an object already pooled is released again. Acquire returns the most
        // recently released object first, and null when the pool is empty.
        for (pool in listOf(SimplePool(2), SynchronizedPool(2))) {
            val a = Any(); val b = Any()
            assertNull(pool.acquire())
            assertTrue(pool.release(a))
            assertThrows(IllegalStateException::class.java) { pool.release(a) }
            assertTrue(pool.release(b))
            // Capacity 2 is already reached, so a third distinct object is refused.
            assertFalse(pool.release(Any()))
            assertSame(b, pool.acquire())
            assertSame(a, pool.acquire())
            assertNull(pool.acquire())
        }
        // Four threads each release 100 distinct objects into a pool of 400. Every one must land,
        // so the size ends at exactly 400 only if concurrent releases lose no update.
        val shared = SynchronizedPool(400)
        val threads = (0 until 4).map { Thread { repeat(100) { shared.release(Any()) } } }
        threads.forEach { it.start() }; threads.forEach { it.join() }
        assertEquals(400, shared.size)
    }

    /**
     * Builds a collector that appends each value to the given list, so the test can see what a
     * collector passes downstream.
     */
    private fun recorder(into: MutableList<Any?>) = FlowCollector<Any?> { into.add(it) }

    @Test
    fun flowCollectorsKindsAndAbort() = runBlocking {
        val out = mutableListOf<Any?>()
        // kind 0 drops values until the block first says false
        val skip = CombineCollector(Ref.BooleanRef(), recorder(out)) { (it as Int) < 3 }
        // For 1, 2, 3, 1 the block says true for 1 and 2 and false for 3. From then on every value
        // passes, so the trailing 1 is kept.
        flowOf(1, 2, 3, 1).collect(skip)
        assertEquals(listOf<Any?>(3, 1), out)
        // kind 1 emits inside the context's thread elements and restores them after
        val local = ThreadLocal<String>()
        val seen = mutableListOf<Any?>()
        // The context element sets the thread local to "inside" only while the downstream emit
        // runs.
        val inContext = CombineCollector(FlowCollector<Any?> { seen.add(local.get()) }, local.asContextElement("inside"))
        inContext.emit(1)
        assertEquals(listOf<Any?>("inside"), seen)
        // After the emit the thread local on this thread is back to its unset value.
        assertNull(local.get())
        // TransformCollector kind 0 records the downstream failure and rethrows it
        val failure = IOException("down")
        val ref = Ref.ObjectRef<Throwable?>()
        val guarded = TransformCollector(FlowCollector<Any?> { throw failure }, ref)
        // The exact exception object must come back out of emit and also be stored in the ref.
        assertSame(failure, runCatching { guarded.emit(1) }.exceptionOrNull())
        assertSame(failure, ref.element)
        // kind 1 passes values while the predicate holds, then aborts with itself as owner
        out.clear()
        // The value 3 fails the predicate, so it is not emitted and the abort exception names this
        // collector as its owner.
        val taking = TransformCollector({ (it as Int) < 3 }, recorder(out))
        taking.emit(1); taking.emit(2)
        val abort = runCatching { taking.emit(3) }.exceptionOrNull() as AbortFlowException
        assertSame(taking, abort.owner)
        assertEquals(listOf<Any?>(1, 2), out)
    }

    @Test
    fun dataStoreMapCollectorAndChannelFlowProducer() = runBlocking {
        // The action runs once after the upstream completes, with a null cause, so it emits "end"
        // after 1 and 2.
        val done = DataStoreMapCollector(flowOf(1, 2)) { emit(it ?: "end") }
        assertEquals(listOf<Any?>(1, 2, "end"), done.toList())
        // on failure the action sees the error, its emits rethrow it, and the error ends the flow
        val error = IOException("broken")
        var cause: Throwable? = null
        // The upstream emits 1 and then throws, so the action receives that error as its argument.
        val failing = DataStoreMapCollector(flow { emit(1); throw error }) {
            cause = it
            assertSame(error, runCatching { emit("late") }.exceptionOrNull())
        }
        // Collection ends with the upstream error itself, after the action has seen it.
        assertSame(error, runCatching { failing.collect {} }.exceptionOrNull())
        assertSame(error, cause)

        // The block sends two values and then closes the channel, which ends the flow normally.
        val closed = ChannelFlowProducer({ send(1); send(2); close() }, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND)
        assertEquals(listOf<Any?>(1, 2), closed.toList())
        // A block that returns without closing the channel makes collection fail with an
        // IllegalStateException that mentions awaitClose.
        val open = ChannelFlowProducer({ send(1) }, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND)
        val thrown = runCatching { open.toList() }.exceptionOrNull()
        assertTrue(thrown is IllegalStateException && thrown.message!!.contains("awaitClose"))
    }

    @Test
    fun versionCheckIsAtLeastS() {
        assertTrue(VersionCheck.isAtLeastS) // sdk 35
        // The real SDK level and codename are saved so that the finally block can restore the
        // static fields for later tests.
        val sdk = Build.VERSION.SDK_INT
        val codename = Build.VERSION.CODENAME
        try {
            // At SDK 30 the result depends on the codename alone: REL and R give false, while S, T
            // and the lower-case codename give true.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
            for ((name, expected) in listOf("REL" to false, "R" to false, "S" to true, "T" to true, "baklava" to true)) {
                ReflectionHelpers.setStaticField(Build.VERSION::class.java, "CODENAME", name)
                assertEquals(name, expected, VersionCheck.isAtLeastS)
            }
            // At SDK 29 the check is false even though the codename left from the loop still gives
            // true at 30.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
            assertFalse(VersionCheck.isAtLeastS)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "CODENAME", codename)
        }
    }

    @Test
    fun offsetCornerSizeFlattensClampsAndCompares() {
        // A base size that is 3 for any bounds.
        val base = CornerSize { 3f }
        // Nested offsets flatten into one offset of 4 + 2 = 6 on the base, so the size is 3 + 6 =
        // 9.
        val nested = OffsetCornerSize(4f, OffsetCornerSize(2f, base))
        assertSame(base, nested.inner)
        assertEquals(6f, nested.offset)
        assertEquals(9f, nested.getCornerSize(RectF()))
        // An offset of -5 on the base gives 3 - 5 = -2, which is clamped to 0.
        assertEquals(0f, OffsetCornerSize(-5f, base).getCornerSize(RectF()))
        // Equality and hash use the flattened offset and the inner size, so the nested form equals
        // a single offset of 6 on the same base.
        assertEquals(OffsetCornerSize(6f, base), nested)
        assertEquals(OffsetCornerSize(6f, base).hashCode(), nested.hashCode())
        assertNotEquals(OffsetCornerSize(5f, base), nested)
    }

    /**
     * A tab view reporting a fixed content size of 10 by 20, used to see how content size shapes
     * the indicator bounds.
     */
    class ContentTab(context: Context) : View(context), TabItemView {
        override fun getContentWidth() = 10
        override fun getContentHeight() = 20
    }

    @Test
    fun billingHelperStaticHelpers() {
        // By these asserts, the helper returns false for a name ending in upper-case .CLASS and
        // true for other names, including one with no extension.
        assertFalse(BillingHelper.isClassFile(FilePath("a/b/A.CLASS")))
        assertTrue(BillingHelper.isClassFile(FilePath("a/A.txt")))
        assertTrue(BillingHelper.isClassFile(FilePath("x")))

        val tabs = TabLayout(ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light))
        // A null tab gives empty bounds.
        assertEquals(RectF(), BillingHelper.getTabBounds(tabs, null))
        val tab = ContentTab(context).apply { layout(0, 0, 100, 40) }
        assertEquals(RectF(0f, 0f, 100f, 40f), BillingHelper.getTabBounds(tabs, tab)) // full width
        tabs.isTabIndicatorFullWidth = false
        // Without full width, the bounds are centred on the tab at (50, 20). The content width of
        // 10 is raised to 24 dp, which is 24 px at the test density, so the box spans 38 to 62
        // across and 10 to 30 down from the content height of 20.
        assertEquals(RectF(38f, 10f, 62f, 30f), BillingHelper.getTabBounds(tabs, tab)) // 24dp at least
        // A plain view that is not a TabItemView keeps the full view bounds even in this mode.
        assertEquals(RectF(0f, 0f, 100f, 40f), BillingHelper.getTabBounds(tabs, View(context).apply { layout(0, 0, 100, 40) }))

        val resolution = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        // A status that carries a resolution intent becomes an UpdateException, while one without
        // a resolution stays a plain ApiException.
        assertTrue(BillingHelper(0).getException(Status(6, "r", resolution)) is UpdateException)
        val plain = BillingHelper(0).getException(Status(8))
        assertTrue(plain is ApiException && plain !is UpdateException)
    }

    @Test
    fun deleteEmojiSpansWidensToWholeSpans() {
        val batches = mutableListOf<String>()
        val connection = object : BatchEditConnection {
            override fun beginBatchEdit() = batches.add("begin")
            override fun endBatchEdit() = batches.add("end")
        }
        // The metadata constructor is not public, so it is opened by reflection to build an emoji
        // span over the default typeface.
        val metadata = EmojiMetadata::class.java.getDeclaredConstructor(MetadataRepo::class.java, Int::class.java)
            .apply { isAccessible = true }.newInstance(MetadataRepo.create(Typeface.DEFAULT), 0)
        // The text is "ab", then a surrogate pair at 2 to 4, then "cd". The span covers exactly
        // the pair, and the cursor is placed at the given offset.
        fun text(cursor: Int) = SpannableStringBuilder("ab\uD83D\uDE00cd").apply {
            setSpan(TypefaceEmojiSpan(metadata), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            Selection.setSelection(this, cursor)
        }
        // With the cursor right after the pair at 4, deleting one char before it reaches into the
        // span. The whole span range 2 to 4 is deleted inside one begin and end batch.
        val chars = text(4)
        assertTrue(BillingHelper.deleteEmojiSpans(connection, chars, 1, 0, false))
        assertEquals("abcd", chars.toString())
        assertEquals(listOf("begin", "end"), batches)
        val points = text(4)
        assertTrue(BillingHelper.deleteEmojiSpans(connection, points, 1, 0, true))
        assertEquals("abcd", points.toString())
        // no span in range, negative count, ranged selection, cursor inside a pair in code point mode
        assertFalse(BillingHelper.deleteEmojiSpans(connection, text(1), 1, 0, false))
        assertFalse(BillingHelper.deleteEmojiSpans(connection, text(4), -1, 0, false))
        assertFalse(BillingHelper.deleteEmojiSpans(connection, text(0).apply { Selection.setSelection(this, 0, 2) }, 1, 1, false))
        // In code point mode, a cursor at 3 sits between the two halves of the pair, and the
        // helper declines.
        assertFalse(BillingHelper.deleteEmojiSpans(connection, text(3), 1, 0, true))
        assertFalse(BillingHelper.deleteEmojiSpans(connection, null, 1, 0, false))
    }

    @Test
    fun resolveStateModes() {
        val asked = mutableListOf<String>()
        // A fake version source that records each lookup and its allowRemote flag, so the tests
        // can check both the call order and which calls were skipped.
        fun versions(local: Int, remote: Int) = object : ModuleVersions {
            override fun getLocalVersion(context: Context, moduleId: String) = local.also { asked.add("local") }
            override fun getRemoteVersion(context: Context, moduleId: String, allowRemote: Boolean) =
                remote.also { asked.add("remote:$allowRemote") }
        }
        // Resolves the module with the given mode and keeps only the resulting selection.
        fun run(mode: Int, local: Int, remote: Int): Int {
            asked.clear()
            return BillingHelper(mode).resolveState(context, "m", versions(local, remote)).selection
        }
        // Mode 0 reads local first. Local 3 is below remote 5, so the selection is 1, and because
        // a local version exists the remote lookup gets allowRemote false.
        assertEquals(1, run(0, 3, 5)); assertEquals(listOf("local", "remote:false"), asked)
        assertEquals(-1, run(0, 5, 5))
        // With local 0, the remote lookup is allowed and remote 5 wins.
        assertEquals(1, run(0, 0, 5)); assertEquals(listOf("local", "remote:true"), asked)
        assertEquals(0, run(0, 0, 0))
        // Mode 21 asks remote first with allowRemote true. A nonzero remote gives 1 without any
        // local read, even though local 9 is higher.
        assertEquals(1, run(21, 9, 5)); assertEquals(listOf("remote:true"), asked)
        // With remote 0 and local 3 the selection is -1, and with both at 0 it is 0.
        assertEquals(-1, run(21, 3, 0))
        assertEquals(0, run(21, 0, 0))
        // Mode 22 reads both, local then remote with allowRemote true; local 5 above remote 3
        // gives -1.
        assertEquals(-1, run(22, 5, 3)); assertEquals(listOf("local", "remote:true"), asked)
        assertEquals(0, run(22, 0, 0))
    }

    @Test
    fun sequenceIteratorDrawsFromThreadRandom() {
        (RandomSource.instance as SecureRandomSource).randomHolder.set(Random(42))
        // Each value is nextInt(0x7fff0000) + 0x10000, so it lies between 0x10000 and 0x7fffffff
        // and is never negative.
        val expected = Random(42).let { r -> List(3) { r.nextInt(0x7fff0000) + 0x10000 } }
        val iterator = GeneratorSequence<Int>(SeedFunction()).iterator()
        assertTrue(iterator.hasNext()); assertTrue(iterator.hasNext()) // no second draw
        assertEquals(expected, List(3) { iterator.next() })
        // Further draws from the same thread source still never fall below 0x10000.
        assertTrue(GeneratorSequence<Int>(SeedFunction()).take(200).all { it >= 0x10000 })
    }

    @Test
    fun serviceConnectionStateBindsTimesOutAndReleases() {
        val manager = ConnectionManager(context, Looper.getMainLooper())
        val key = ConnectionKey("test.BIND", "test.pkg")
        // The state starts unbound. Its connections map is keyed by a caller name, and each
        // registered connection hears connect and disconnect events.
        val state = ServiceConnectionState(manager, key)
        val events = mutableListOf<String>()
        state.connections["c"] = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) { events.add("up") }
            override fun onServiceDisconnected(name: ComponentName?) { events.add("down:" + name!!.className) }
        }
        // Registering the state in the manager's map lets the handler look it up by key.
        manager.connectionMap[key] = state
        // nothing answers the intent: the error comes back and the state is untouched
        assertEquals(ConnectionResult.SERVICE_MISSING, ServiceConnectionState.bindService(state, "t", null).errorCode)
        assertEquals(2, state.state)

        val component = ComponentName("test.pkg", "test.pkg.Svc")
        shadowOf(context.packageManager).apply {
            addServiceIfNotPresent(component)
            addIntentFilterForService(component, IntentFilter("test.BIND"))
        }
        val binder = Binder()
        // The application shadow answers bindService for this exact intent with the given
        // component and binder, delivered when the main looper runs.
        shadowOf(context as Application).setComponentNameAndServiceForBindServiceForIntent(
            Intent("test.BIND").setPackage("test.pkg"), component, binder)
        // A successful bind moves the state to 3, marks it bound and queues a what-1 timeout
        // message keyed by the connection key.
        assertTrue(ServiceConnectionState.bindService(state, "t", null).isSuccess)
        assertEquals(3, state.state)
        assertTrue(state.bound)
        assertTrue(manager.handler.hasMessages(1, key))
        // timeout while pending: a disconnect named after the package with class "unknown"
        val handler = ConnectionHandler(manager)
        assertTrue(handler.handleMessage(Message.obtain(null, 1, key)))
        assertEquals(2, state.state)
        assertEquals(ComponentName("test.pkg", "unknown"), state.componentName)
        assertTrue(handler.handleMessage(Message.obtain(null, 1, key))) // no longer pending: left alone
        assertEquals(listOf("down:unknown"), events)
        // the service answers: every connection is told, the timeout is dropped
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, state.state)
        assertSame(binder, state.binder)
        assertEquals(listOf("down:unknown", "up"), events)
        assertFalse(manager.handler.hasMessages(1, key))
        // release: ignored while a connection is registered, then unbinds and drops the entry
        assertTrue(handler.handleMessage(Message.obtain(null, 0, key)))
        assertSame(state, manager.connectionMap[key])
        state.connections.clear()
        assertTrue(handler.handleMessage(Message.obtain(null, 0, key)))
        assertFalse(state.bound)
        assertNull(manager.connectionMap[key])
        // An unknown message code is not handled and returns false.
        assertFalse(handler.handleMessage(Message.obtain(null, 5, key)))
    }

    @Test
    fun bindingConnectionReportsThroughClientHandler() {
        val messages = mutableListOf<Message>()
        val results = mutableListOf<ConnectionResult>()
        // Each message is copied, since Message objects are recycled after dispatch. The results
        // callback receives what the status callback reports.
        val client = ServiceClient(Handler(Looper.getMainLooper()) { messages.add(Message.obtain(it)); true }) { results.add(it) }
        // This attempt count comes back as arg1 of the first message.
        client.attempts.set(2)
        val connection = BindingConnection(client, 9)
        val name = ComponentName("p", "c")
        // Per the asserts, a null binder while state is not 3 posts what 4 with arg1 2 and arg2
        // 16, and sets retrying. A null binder at state 3 posts 5. A real binder posts 7 with arg1
        // 9 and a status callback. The disconnect posts 6.
        connection.onServiceConnected(name, null)
        client.state = 3
        connection.onServiceConnected(name, null)
        val binder = Binder()
        connection.onServiceConnected(name, binder)
        connection.onServiceDisconnected(name)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(4, 5, 7, 6), messages.map { it.what })
        assertEquals(listOf(2, 16), listOf(messages[0].arg1, messages[0].arg2))
        assertTrue(client.retrying)
        assertEquals(9, messages[2].arg1)
        // After the disconnect the broker is cleared again.
        assertNull(client.serviceBroker)
        val callback = messages[2].obj as StatusCallback
        assertTrue(callback.isDone())
        assertEquals(listOf(ConnectionResult.RESULT_SUCCESS), results)
        // a connected binder is wrapped in a broker proxy
        connection.onServiceConnected(name, binder)
        assertSame(binder, (client.serviceBroker as ServiceBrokerProxy).remote)
    }

    @Test
    fun parcelsRoundTripThroughTheirWriters() {
        // Writes the value and rewinds to position 0 so the reader starts at the first byte, then
        // reads. The parcel is recycled even when reading throws.
        fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
            val parcel = Parcel.obtain()
            try {
                write(parcel); parcel.setDataPosition(0); return read(parcel)
            } finally { parcel.recycle() }
        }
        val info = roundTrip({ AppSetIdInfo("id-1", 2).writeToParcel(it, 0) }) { AppSetIdInfo.CREATOR.createFromParcel(it) }
        assertEquals("id-1", info.appSetId)
        assertEquals(2, info.scope)
        val response = ConnectionResponse().apply {
            extras = Bundle().apply { putString("k", "v") }
            features = arrayOf(Feature("f", 3L))
            version = 7
        }
        // Extras, features and version survive the trip, and connectionInfo, never set, reads back
        // null.
        val back = roundTrip({ response.writeToParcel(it, 0) }) { ConnectionResponse.CREATOR.createFromParcel(it) }
        assertEquals("v", back.extras.getString("k"))
        assertArrayEquals(response.features, back.features)
        assertEquals(7, back.version)
        assertNull(back.connectionInfo)
    }
}
