package com.jallenia.wallpaper.host

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cstscomponent.all.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.server.StubServer
import java.io.File

/**
 * The start command (README: ./start.sh): Robolectric plays the phone. It starts the server
 * stand-in, launches the manifest's launcher activity (or the activity given as -Dstart.activity
 * with -Dstart.extras "key=value ..."), and for each screen that comes up writes a PNG to
 * target/screens/ and prints the screen's texts. As a new user would, it accepts the first-run
 * agreement and follows the screens the app opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private val dir = File(System.getProperty("screens.dir", "target/screens")).apply { deleteRecursively(); mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        // the phone is online: its active network reaches the internet (here, the server stand-in)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val server = StubServer.start("127.0.0.1", 0)
        System.setProperty("server.baseUrl", "http://127.0.0.1:${server.port()}/")
        var intent: Intent? = Intent(app, Class.forName(System.getProperty("start.activity")?.takeIf { it.isNotBlank() } ?: launcher()))
        System.getProperty("start.extras")?.split(" ")?.filter { it.contains("=") }?.forEach {
            val (key, value) = it.split("=", limit = 2)
            intent!!.putExtra(key, value.toIntOrNull() ?: value)
        }
        var screens = 0
        while (intent != null && screens++ < 5) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            settle()
            show(activity.javaClass.simpleName, activity.window.decorView)
            dialogs(activity).forEach { dialog ->
                show(activity.javaClass.simpleName + "-dialog", dialog.window!!.decorView)
                dialog.findViewById<View>(R.id.buAgree)?.let {
                    it.performClick()
                    settle()
                }
            }
            intent = shadowOf(app).nextStartedActivity
        }
        server.stop()
    }

    private fun launcher(): String = app.packageManager
        .getLaunchIntentForPackage(app.packageName)!!.component!!.className

    private fun dialogs(activity: Activity): List<Dialog> =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .mapNotNull { (it as? DialogFragment)?.dialog }.filter { it.isShowing }

    /** Lets the main looper run while the app's requests come back from the server. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(name: String, root: View) {
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(dir, "%02d-%s.png".format(++shot, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name -> $file")
        texts(root).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
