package com.lanrevex.lanrevex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrevex.lanrevex.ui.main.onboard.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README: `mvn -q test -Dtest=AppStart`): the stand-ins on loopback, Lanrevex created by Robolectric
 * from the manifest, the launcher activity launched and followed to the screen it starts; once that screen has
 * settled, its views' text goes to target/start/screen.txt and a PNG of its window to target/start/screen.png.
 * On a fresh start (no stored session) that screen is the onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.startAll()
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(activityClass(launcher.component!!.className), launcher).setup().get()
        val next = splash.awaitNextStarted()
        val screen = Robolectric.buildActivity(activityClass(next.component!!.className), next).setup().get()
        val root = screen.window.decorView
        val text = awaitSettled { texts(root).joinToString("\n") }

        val out = File("target/start").apply { mkdirs() }
        File(out, "screen.txt").writeText("${screen.javaClass.name}\n$text\n")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The start: ${screen.javaClass.simpleName}; wrote ${out.absolutePath}/screen.txt and screen.png")
        assertEquals(OnBoardingActivity::class.java, screen.javaClass)
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<Activity>

    /** The text of each shown TextView under [view], with its id, in tree order. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() ->
            listOf((runCatching { view.resources.getResourceEntryName(view.id) + ": " }.getOrNull() ?: "") + view.text)
        else -> emptyList()
    }
}
