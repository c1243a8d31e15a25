package com.galvatia.checkoutmycollectibles

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start command (README): Robolectric hosts the app, the stand-in REST server answers on
 * the base-URL setting's port, MainActivity is launched; the texts on screen are printed and a PNG
 * of the screen is written to target/screen.png. Not a test: surefire runs it only when named
 * (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        println("Stand-in REST server: " + TestServer.start())
        TestServer.connectNetwork()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first screen's data comes over loopback: let the main looper run for a moment.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        // Drawing lays the screen out, which composes the lazy lists' visible items before their texts are read.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        shadowOf(Looper.getMainLooper()).idle()
        println("Texts on screen:")
        screenTexts(activity).forEach { println("  $it") }
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: " + file.absolutePath)
    }
}

/**
 * The texts of the activity's composed screen, in semantics order. Each root is measured and laid out first, as the
 * compose test rule does: Robolectric draws no frames, and a lazy list composes its items only when laid out.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun screenTexts(activity: android.app.Activity): List<String> {
    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
    return roots(activity.window.decorView).flatMap {
        it.measureAndLayoutForTest()
        texts(it.semanticsOwner.unmergedRootSemanticsNode)
    }
}
