package com.jallenia.wallpaper.ui.activity

import android.app.AlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cstscomponent.all.R
import com.jallenia.wallpaper.MineTestSupport
import com.jallenia.wallpaper.MineTestSupport.server
import com.jallenia.wallpaper.MineTestSupport.tap
import com.jallenia.wallpaper.MineTestSupport.toast
import com.jallenia.wallpaper.MineTestSupport.waitFor
import com.jallenia.wallpaper.ui.adapter.VipAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** The VIP centre (J15) for a logged-in user who is not VIP. */
@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
    @Before
    fun setUp() {
        // Reading server makes sure it is set up before any login.
        MineTestSupport.server
    }

    private fun open(mobile: String): VipActivity {
        MineTestSupport.login(mobile)
        val page = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val plans = page.findViewById<RecyclerView>(R.id.recycler_price)
        waitFor("plans listed") { plans.adapter!!.itemCount > 0 }
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), (plans.adapter as VipAdapter).data.map { it.title })
        return page
    }

    @Test
    fun payingByAlipayEndsUnpaidAndShowsTheFailure() {
        val page = open("13900002001")
        tap(page, R.id.tv_pay)
        // The first tap, made before the agreement is ticked, only gives the prompt toast.
        assertEquals("请先勾选同意相关协议", toast())
        tap(page, R.id.tv_agreement)
        tap(page, R.id.tv_pay)
        waitFor("pay failure shown") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val failure = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("支付未完成，请重新支付", failure.findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(server.log().any { it.startsWith("VIP order") && it.contains("plan=1") && it.contains("status=unpaid") })
        // The failure keeps the user on the page.
        assertFalse(page.isFinishing)
    }

    @Test
    fun backOffersTheLimitedTimePlanFirst() {
        val page = open("13900002002")
        // Back does not finish the page at once; it shows the offer dialog first.
        page.onBackPressed()
        val offer = ShadowDialog.getLatestDialog()
        assertTrue(offer.isShowing)
        assertEquals("年度会员", offer.findViewById<TextView>(R.id.tv_vip_title).text.toString())
        // The offer costs 38, matching the amount=38 order that the last test waits for.
        assertEquals("￥38", offer.findViewById<TextView>(R.id.tv_vip_price).text.toString())
        assertFalse(page.isFinishing)
        offer.findViewById<android.view.View>(R.id.iv_close).performClick()
        assertTrue(page.isFinishing)

        // Back on the offer closes it as its close icon does.
        val again = open("13900002002")
        again.onBackPressed()
        // Back pressed on the dialog itself, followed by idle, finishes the page just as the close
        // icon did.
        ShadowDialog.getLatestDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(again.isFinishing)
    }

    @Test
    fun payingFromTheOfferKeepsThePageOpenAfterItsCountdown() {
        val page = open("13900002003")
        page.onBackPressed()
        val offer = ShadowDialog.getLatestDialog()
        // The agreement and pay views live in the offer dialog's own window.
        tap(offer.window!!.decorView, R.id.tv_agreement)
        tap(offer.window!!.decorView, R.id.tv_pay)
        waitFor("offer ordered") { server.log().any { it.startsWith("VIP order") && it.contains("amount=38") } }
        // Moves the clock on 301 s, past the offer's countdown, which must not close the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301))
        assertFalse(page.isFinishing)
    }
}
