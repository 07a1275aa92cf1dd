/*
 * Computes and shows a loan repayment plan. The static startActivity packs the inputs and a layout
 * id into extras. onCreate reads them back with defaults, converts ten-thousands of yuan to yuan
 * and years to months, and builds the schedule in the companion. It then fills the summary texts
 * and a RecyclerView with one text row per month. The month list is computed once and shared by
 * the summary and the adapter.
 */
package com.jallenia.tools.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.tools.R
import kotlin.math.pow

/**
 * 房贷计算结果：按还款方式、金额（万元）、年限和年利率算出每期月供、支付利息与还款总额。
 * 布局由调用方传入，须含 iv_back、tv_loan_monthly、tv_loan_total_interest、tv_loan_total_repay、
 * tv_loan_summary 与 rv_loan_months。
 */
class LoanResultLibActivity : AppCompatActivity() {

    /** 一期还款：期数（从 1 起）、月供、其中本金、其中利息、还后剩余本金。 */
    data class Month(val index: Int, val payment: Double, val principal: Double, val interest: Double, val remaining: Double)

    companion object {
        /**
         * These keys are shared by startActivity and onCreate, so a change must keep both sides in
         * step.
         */
        private const val EXTRA_EQUAL_INSTALMENT = "equalPrincipalAndInterest"
        private const val EXTRA_AMOUNT = "loanAmount"
        private const val EXTRA_YEARS = "loanTermYears"
        private const val EXTRA_RATE = "interestRate"
        private const val EXTRA_LAYOUT = "layoutId"

        @JvmStatic
        fun startActivity(context: Context, equalPrincipalAndInterest: Boolean, amount: Int, years: Int, rate: Float, layoutId: Int) {
            context.startActivity(
                Intent(context, LoanResultLibActivity::class.java)
                    .putExtra(EXTRA_EQUAL_INSTALMENT, equalPrincipalAndInterest)
                    .putExtra(EXTRA_AMOUNT, amount)
                    .putExtra(EXTRA_YEARS, years)
                    .putExtra(EXTRA_RATE, rate)
                    .putExtra(EXTRA_LAYOUT, layoutId)
            )
        }

        /**
         * 还款计划。等额本息：月供 P·r(1+r)^n/((1+r)^n−1) 每期相同；等额本金：每期本金 P/n，
         * 利息按剩余本金计，月供逐期递减。[principal] 单位元，[yearRate] 为百分数。
         */
        fun schedule(equalInstalment: Boolean, principal: Double, months: Int, yearRate: Double): List<Month> {
            // Converts the yearly percentage to a monthly fraction, for example 3.6 becomes 0.003.
            val r = yearRate / 100 / 12
            // The fixed instalment is computed for both methods but used only for equal
            // instalments. With principal 100000, r 0.003 and 12 months, it comes to about 8498.
            val instalment = principal * r * (1 + r).pow(months) / ((1 + r).pow(months) - 1)
            var remaining = principal
            return (1..months).map { i ->
                val interest = remaining * r
                // For equal principal, each part is principal over months. With 120000 over 12
                // months at r 0.003, month 1 pays 10000 plus 360 interest, and month 2 pays 10000
                // plus 330.
                val part = if (equalInstalment) instalment - interest else principal / months
                remaining -= part
                // Remaining is clamped so that floating-point drift in the last month does not
                // show a small negative balance.
                Month(i, part + interest, part, interest, maxOf(remaining, 0.0))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller's layout is used when given, otherwise activity_loan_result, and the ids
        // below must exist in it.
        setContentView(intent.getIntExtra(EXTRA_LAYOUT, R.layout.activity_loan_result))
        // The safe call lets layouts without a back button work.
        findViewById<View>(R.id.iv_back)?.setOnClickListener { finish() }

        val equalInstalment = intent.getBooleanExtra(EXTRA_EQUAL_INSTALMENT, true)
        val amount = intent.getIntExtra(EXTRA_AMOUNT, 0)
        // If the extras are missing, the defaults are 5 years and 3.25 percent, and amount 0.
        val years = intent.getIntExtra(EXTRA_YEARS, 5)
        val rate = intent.getFloatExtra(EXTRA_RATE, 3.25f)
        val months = schedule(equalInstalment, amount * 10000.0, years * 12, rate.toString().toDouble())
        val totalInterest = months.sumOf { it.interest }

        findViewById<TextView>(R.id.tv_loan_monthly).text = if (equalInstalment) {
            getString(R.string.loan_monthly_equal, months[0].payment)
        } else {
            // For equal principal, shows the first payment and the monthly decrease, month 1 minus
            // month 2, for example 10360 minus 10330 is 30. A one-month plan falls back to month 1
            // itself, giving 0.
            getString(R.string.loan_monthly_first, months[0].payment, months[0].payment - months.getOrElse(1) { months[0] }.payment)
        }
        findViewById<TextView>(R.id.tv_loan_total_interest).text = getString(R.string.loan_total_interest, totalInterest)
        // The total repaid is the principal in yuan plus the summed interest.
        findViewById<TextView>(R.id.tv_loan_total_repay).text = getString(R.string.loan_total_repay, amount * 10000.0 + totalInterest)
        // The summary shows the amount in ten-thousands as entered, the month count and the rate's
        // text form.
        findViewById<TextView>(R.id.tv_loan_summary).text = getString(R.string.loan_summary, amount, months.size, rate.toString())

        findViewById<RecyclerView>(R.id.rv_loan_months).apply {
            layoutManager = LinearLayoutManager(this@LoanResultLibActivity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = months.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_loan_month, parent, false)
                ) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val m = months[position]
                    (holder.itemView as TextView).text =
                        getString(R.string.loan_month_row, m.index, m.payment, m.principal, m.interest, m.remaining)
                }
            }
        }
    }
}
