/*
 * Drives three small tool screens. Tapping an emoticon copies it, the loan form gives known
 * monthly payments or refuses oversize input, and the quotes screen steps to the next quote and
 * copies it. Clipboard checks read the first item of the primary clip. The loan helper follows the
 * form's started intent into the result screen.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cstscomponent.all.R
import com.jallenia.tools.activity.LoanResultLibActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The small tools: emoticons (J24), the mortgage calculator (J25) and quotes (J26). */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {

    /**
     * A missing clip becomes the text "null" through toString, so a failed copy shows up as a
     * mismatch and not as a crash.
     */
    private val clip get() = (RuntimeEnvironment.getApplication()
        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text.toString()

    @Test
    fun tappingAnEmoticonCopiesIt() {
        val activity = Robolectric.buildActivity(EmoticonsActivity::class.java).setup().get()
        // Runs queued main-thread work so the grid has its items before it is laid out.
        shadowOf(Looper.getMainLooper()).idle()
        val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Laying the grid out binds row 0; without it the holder would be null.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        val face = grid.findViewHolderForAdapterPosition(0)!!.itemView
        face.performClick()
        assertEquals(face.findViewById<TextView>(R.id.emoticon_text).text.toString(), clip)
    }

    /** Types [amount] (万元), picks the method, starts; returns the result screen's monthly line. */
    private fun loan(amount: String, method: Int): String? {
        val form = Robolectric.buildActivity(NewLoanActivity::class.java).setup().get()
        form.findViewById<EditText>(R.id.et_loan_num).setText(amount)
        form.findViewById<View>(R.id.tv_tool_loan_type).performClick()
        // The method dialog is an AppCompat AlertDialog; [method] is the list position clicked, 0
        // for equal instalments and 1 for equal principal, as the expected results show.
        val choices = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        choices.performItemClick(choices, method, 0)
        form.findViewById<View>(R.id.tv_start_loan).performClick()
        // Null when the form started nothing, as happens for refused input.
        val started = shadowOf(form).nextStartedActivity ?: return null
        // The started intent carries the form's values into the result screen.
        val result = Robolectric.buildActivity(LoanResultLibActivity::class.java, started).setup().get()
        return result.findViewById<TextView>(R.id.tv_loan_monthly).text.toString()
    }

    @Test
    fun knownLoanGivesKnownMonthlyPayment() {
        // 100万, 5 years at 3.25%: equal instalments M = P·r(1+r)^n/((1+r)^n−1); equal principal P/n + P·r.
        assertEquals("每月月供：18080.00元", loan("100", 0))
        // The first month is 1,000,000/60 + 1,000,000 × r = 16666.67 + 2708.33 = 19375.00; each
        // month the interest falls by 16666.67 × r ≈ 45.14.
        assertEquals("首月月供：19375.00元（每月递减45.14元）", loan("100", 1))
    }

    @Test
    fun refusedInputStartsNothing() {
        val form = Robolectric.buildActivity(NewLoanActivity::class.java).setup().get()
        val amount = form.findViewById<EditText>(R.id.et_loan_num)
        amount.setText("10000")
        // The field rejects 10000 and stays empty, so the start tap has no amount to use.
        assertEquals("", amount.text.toString())
        form.findViewById<View>(R.id.tv_start_loan).performClick()
        assertNull(shadowOf(form).nextStartedActivity)
    }

    @Test
    fun quotesTurnAndCopy() {
        val activity = Robolectric.buildActivity(EncouragementActivity::class.java).setup().get()
        val quotes = activity.resources.getStringArray(R.array.encouragement_quotes)
        val text = activity.findViewById<TextView>(R.id.tv_encouragement)
        // The screen opens on the first quote of the array.
        assertEquals(quotes[0], text.text.toString())
        activity.findViewById<View>(R.id.tv_encouragement_next).performClick()
        activity.findViewById<View>(R.id.tv_encouragement_copy).performClick()
        // Next moves to index 1, and copy puts that quote on the clipboard.
        assertEquals(quotes[1], clip)
    }
}
