package unnamed

import java.util.concurrent.CountDownLatch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coroutines: the helpers in unnamed against kotlinx.coroutines and their stand-ins. */
@RunWith(RobolectricTestRunner::class)
class CoroutinePiecesTest {

    @Test
    fun delayWaitsOnTheContextsDelayOrTheDefaultOne() {
        for (context in listOf<CoroutineContext>(EmptyCoroutineContext, Dispatchers.Default)) {
            runBlocking(context) {
                val start = System.nanoTime()
                delay(50)
                assertTrue(System.nanoTime() - start >= 50_000_000)
                assertNull(withTimeoutOrNull(50) { delay(Long.MAX_VALUE) })
            }
        }
    }

    @Test
    fun dispatcherExecutorRunsInlineOnlyWhenNoDispatchIsNeeded() {
        var thread: Thread? = null
        DispatcherExecutor(Dispatchers.Unconfined).execute { thread = Thread.currentThread() }
        assertSame(Thread.currentThread(), thread)
        val done = CountDownLatch(1)
        DispatcherExecutor(Dispatchers.Default).execute { thread = Thread.currentThread(); done.countDown() }
        done.await()
        assertNotSame(Thread.currentThread(), thread)
    }

    @Test
    fun invokeOnceHandlerRunsOnce() {
        val causes = mutableListOf<Throwable?>()
        val handler = InvokeOnceHandler { causes += it }
        val cause = IllegalStateException()
        handler.invoke(cause)
        handler.invoke(null)
        assertEquals(listOf<Throwable?>(cause), causes)
    }

    @Test
    fun firstProposalWinsForEveryCaller() {
        val seen = mutableListOf<Pair<String, Any?>>()
        val consensus = object : AtomicConsensus<String>() {
            override fun createProposal(`object`: String) = "proposal of $`object`"
            override fun onConsensus(`object`: String, consensus: Any?) {
                seen += `object` to consensus
            }
        }
        assertEquals("proposal of a", consensus.select("a"))
        assertEquals("proposal of a", consensus.select("b"))
        assertEquals(listOf("a" to "proposal of a", "b" to "proposal of a"), seen)
    }

    @Test
    fun coroutineResultsConvertStatesAndResults() {
        val failure = IllegalStateException()
        val cont = Continuation<String>(EmptyCoroutineContext) {}
        assertSame(failure, recoverResult(kb(failure), cont).exceptionOrNull())
        assertEquals("x", recoverResult("x", cont).getOrNull())
        assertSame(failure, (toCancellableResult(Result.failure<String>(failure), null) as kb).a)
        assertEquals("x", toCancellableResult(Result.success("x"), null))
        val onCancellation: (Throwable) -> Unit = {}
        val wrapped = toCancellableResult(Result.success(null), onCancellation) as lb
        assertNull(wrapped.a)
        assertSame(onCancellation, wrapped.b)
    }

    @Test
    fun dispatcherNamesAndSharedDispatchers() {
        assertEquals("Dispatchers.Main", q60.a.toString())
        assertEquals("Dispatchers.Main.immediate", q60.a.immediate.toString())
        class Other : MainDispatcher() {
            override val immediate: MainDispatcher get() = throw UnsupportedOperationException()
            override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
        }
        val other = Other()
        assertEquals("Other@" + gh.b(other), other.toString())
        assertSame(Dispatchers.Default, SharedDispatchers.primaryDispatcher)
        assertSame(Dispatchers.Unconfined, SharedDispatchers.fallbackDispatcher)
    }

    @Test
    fun resumeTaskRunsTheSchedulerWithTheCurrentStateOnce() {
        val runs = mutableListOf<Pair<TaskScope.Scheduler, CoroutineState>>()
        val scheduler = TaskScope.Scheduler { s, state -> runs += s to state }
        val state = CoroutineState()
        val stateRef = Ref.ObjectRef<CoroutineState>().apply { element = state }
        val task = ResumeTask("tag", false, "resume", true, TaskScope(scheduler), stateRef, false,
            CoroutineState(), Ref.LongRef(), Ref.ObjectRef<Any>())
        assertEquals(-1L, task.execute())
        assertEquals(listOf(scheduler to state), runs)
    }
}
