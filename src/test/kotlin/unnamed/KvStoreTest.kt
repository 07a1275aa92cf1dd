/*
 * Puts a Boolean, a Long and a List into KvStore, then reads each back with a default of the
 * matching type. Deleting a key makes get return its default again.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KvStoreTest {
    @Test
    fun valuesComeBackByTheTypeOfTheirDefault() {
        KvStore.put("is_accept_agreement", true)
        KvStore.put("USER_DATE_KEY", 1_700_000_000_000L)
        KvStore.put("list", listOf(1))

        assertEquals(true, KvStore.get("is_accept_agreement", false))
        assertEquals(1_700_000_000_000L, KvStore.get("USER_DATE_KEY", 0L))
        // a type put() does not handle is not stored: the default comes back
        assertEquals("none", KvStore.get("list", "none"))
        KvStore.delete("is_accept_agreement")
        assertEquals(false, KvStore.get("is_accept_agreement", false))
    }
}
