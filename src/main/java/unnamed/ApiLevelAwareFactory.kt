/*
 * Chooses the default random generator by the Android SDK level, which is read once by reflection.
 * Level 34 or higher gets PlatformThreadLocalRandom, and lower levels get the inherited JDK7
 * default.
 */
package unnamed

import kotlin.internal.jdk7.JDK7PlatformImplementations
import kotlin.random.Random
import kotlin.random.jdk8.PlatformThreadLocalRandom

internal open class ApiLevelAwareFactory : JDK7PlatformImplementations() {

    private fun supportsSdk(sdk: Int): Boolean {
        val device = SdkVersion.sdkInt
        // An unknown level counts as supported, so PlatformThreadLocalRandom is then chosen.
        return device == null || device >= sdk
    }

    override fun defaultPlatformRandom(): Random = if (supportsSdk(34)) {
        PlatformThreadLocalRandom()
    } else {
        super.defaultPlatformRandom()
    }

    private object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            // Reads android.os.Build.VERSION.SDK_INT by reflection; any thrown error, a non-Int
            // value or a value of 0 or less gives null.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null)
                .let { value ->
                    if (value is Int && value > 0) value else null

                }
        } catch (e: Throwable) {
            null
        }
    }
}
