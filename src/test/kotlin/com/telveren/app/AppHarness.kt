package com.telveren.app

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.viewinterop.AndroidViewKey
import com.telveren.app.ui.MainActivity
import injection.ApplicationInjector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.setMain
import org.junit.Assert.fail
import org.junit.Before
import javax.swing.SwingUtilities
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app the way Android does (the manifest's application, then MainActivity through
 * Robolectric) and composes the activity's content in Compose's headless test host.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppHarness {
    /**
     * JUnit only sees public rules, so the annotation goes on the property's getter.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * Set by start(); reading activity or app before start throws.
     */
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val app: ApplicationInjector get() = ApplicationInjector.from(activity)

    /**
     * The headless host composes on the AWT event thread and delivers input on Robolectric's main
     * thread; Dispatchers.Main runs work on whichever of the two asks, so both count as the UI
     * thread that lifecycle and navigation require.
     */
    @Before
    fun mainDispatcherOnUiThreads() {
        // Unconfined runs dispatched work on the calling thread, whichever thread that is.
        Dispatchers.setMain(Dispatchers.Unconfined)
    }

    fun start(intent: Intent? = null) {
        // Android's UI thread has a Looper; so does the host's (views made there create handlers).
        SwingUtilities.invokeAndWait {
            // Looper.prepare throws if the thread already has a Looper, so it is guarded.
            if (Looper.myLooper() == null) Looper.prepare()
            // AWT replaces its event thread after it idles; each new one gets a Looper as it starts dispatching.
            java.awt.Toolkit.getDefaultToolkit().systemEventQueue.push(object : java.awt.EventQueue() {
                override fun dispatchEvent(event: java.awt.AWTEvent) {
                    // This runs for every event but only prepares once per thread.
                    if (Looper.myLooper() == null) Looper.prepare()
                    super.dispatchEvent(event)
                }
            })
        }
        // setup() takes the activity through create, start and resume before any content is
        // composed.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Must follow setup, since the activity sets composeContent while it is created. The !!
        // fails at once if it was not set.
        compose.setContent { activity.composeContent!!() }
        settle()
    }

    /** Runs what the main looper and the composition have pending, until both are idle. */
    fun settle() {
        // Looper work can schedule composition and composition can post to the looper, so several
        // rounds are run. The sleep lets other threads post.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    /**
     * Waits (running the main looper and rendering frames) until [condition] holds; fails after 5 s.
     * The desktop host's own waitUntil (Compose 1.7.3) never gives up, so a failing wait would hang.
     */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // 5_000_000_000 ns is 5 s. The own deadline is kept because fail, thrown from the
        // condition, is what ends the wait.
        val deadline = System.nanoTime() + 5_000_000_000
        compose.waitUntil(5_000) {
            // The looper is run before each check so work posted to the main thread lands first.
            shadowOf(Looper.getMainLooper()).idle()
            val holds = condition()
            if (!holds && System.nanoTime() > deadline) fail("Waited 5 s for $what")
            holds
        }
    }

    /** Waits until a node with the text shows, then returns it. */
    fun awaitText(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        // With substring set, "Tea" also matches a longer text containing it.
        waitUntil("text '$text'") { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
        // When several nodes carry the text, the first in tree order is returned.
        return compose.onAllNodesWithText(text, substring)[0]
    }

    /** Waits until no node shows the text. */
    fun awaitNoText(text: String) =
        waitUntil("no text '$text'") { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    fun awaitDescription(description: String): SemanticsNodeInteraction {
        waitUntil("description '$description'") {
            compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty()
        }
        return compose.onAllNodesWithContentDescription(description)[0]
    }

    /** The Views that the screen's AndroidView nodes hold (the stand-in keeps each in its node's semantics). */
    fun heldViews(): List<View> {
        // The tree is walked in pre-order: a node's View comes before its children's. Nodes
        // without the key add nothing.
        fun held(node: SemanticsNode): List<View> =
            listOfNotNull(node.config.getOrElseNullable(AndroidViewKey) { null }) + node.children.flatMap { held(it) }
        return held(compose.onRoot().fetchSemanticsNode())
    }

    fun string(id: Int, vararg args: Any): String = activity.getString(id, *args)

    /** Opens the drawer from the top bar and picks its own entry (a tab) with the given label. */
    fun openFromDrawer(label: String) {
        // The drawer opens through its button's description, since the button has no text.
        compose.onNodeWithContentDescription(string(R.string.drawer_open_description)).performClick()
        settle()
        // The Tab role keeps the same label elsewhere, such as the title, from matching.
        compose.onNode(hasText(label) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        settle()
    }

    /** Waits until the top bar shows [title], the text beside its drawer button. */
    fun awaitTitle(title: String) = waitUntil("title '$title'") {
        // Text beside the drawer button sets the title apart from the same text in the screen's
        // content.
        val besideDrawerButton = hasAnySibling(hasContentDescription(string(R.string.drawer_open_description)))
        compose.onAllNodes(hasText(title) and besideDrawerButton).fetchSemanticsNodes().isNotEmpty()
    }

    /** Runs a suspending data call to its end, with the main looper running meanwhile. */
    fun <T> await(block: suspend () -> T): T {
        var result: Result<T>? = null
        // A separate thread lets runBlocking wait without stopping the main looper that the block
        // may need. runCatching keeps the block's exception so it is rethrown here.
        val thread = Thread { result = runCatching { kotlinx.coroutines.runBlocking { block() } } }
        thread.start()
        while (thread.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            // join(10) waits at most 10 ms between looper passes.
            thread.join(10)
        }
        // The thread always assigns result before it ends, and join makes that write visible here.
        return result!!.getOrThrow()
    }

    /**
     * Runs [action], then waits until a snackbar with [text] has shown and gone. While a snackbar
     * shows, the test host's auto-advancing clock never settles (its waitForIdle spins), so the frames
     * are advanced by hand meanwhile.
     */
    fun awaitSnackbar(text: String, action: () -> Unit) {
        // The finally restores autoAdvance even when fail throws.
        compose.mainClock.autoAdvance = false
        try {
            action()
            var seen = false
            // At most 1000 frames of test time, then the test fails.
            repeat(1000) {
                shadowOf(Looper.getMainLooper()).idle()
                compose.mainClock.advanceTimeByFrame()
                val shown = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
                // Returns only after the text was seen and then gone.
                if (shown) seen = true else if (seen) return
                Thread.sleep(2)
            }
            fail(if (seen) "The snackbar stayed: $text" else "No snackbar: $text")
        } finally {
            compose.mainClock.autoAdvance = true
        }
    }
}
