package com.jallenia.wallpaper.host

import org.greenrobot.eventbus.EventBus
import org.robolectric.internal.ClassTracker
import org.robolectric.internal.ShadowProvider
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric's reset after every test (registered in META-INF/services), which shadows nothing. A phone's main
 * looper runs every message, but Robolectric empties its queue between tests while EventBus.getDefault() lives on
 * in the JVM: an event posted for the main thread just before a test ends leaves the bus's main poster waiting for
 * a message that is gone, and it delivers nothing after that. So each test starts with a new default bus.
 */
class FreshEventBus : ShadowProvider {
    override fun reset(classTracker: ClassTracker) =
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)

    override fun getProvidedPackageNames(): Array<String> = emptyArray()

    override fun getShadows(): Collection<Map.Entry<String, String>> = emptyList()
}
