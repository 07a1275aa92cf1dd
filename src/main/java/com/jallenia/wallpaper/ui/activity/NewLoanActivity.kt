/*
 * Builds a mortgage calculator form. Three tappable rows open choice dialogs, and the picked text
 * is shown in the row and parsed into the repayment type, the term in years and the yearly rate,
 * all held in fields. The start button checks that an amount was typed, then passes the amount and
 * those three fields to a result screen.
 */
package com.jallenia.wallpaper.ui.activity

import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.activity.LoanResultLibActivity
import com.jallenia.tools.dialog.DialogUtils
import com.jallenia.tools.util.InputFilterMinMax
import com.jallenia.wallpaper.databinding.ActivityLoanNewBinding
import com.cstscomponent.all.R
import com.gyf.immersionbar.ImmersionBar

import unnamed.setOnThrottledClickListener
import unnamed.showToast

class NewLoanActivity : BaseActivity<BaseViewModel<*>, ActivityLoanNewBinding>() {
    /**
     * Each default matches the first entry of its dialog list, so the result screen gets matching
     * values even if no dialog is ever opened.
     */
    var equalPrincipalAndInterest: Boolean = true
    var loanTermYears: Int = 5
    var interestRate: Float = 3.25f

    override fun getLayoutId(): Int = R.layout.activity_loan_new

    override fun initDataObserver() {
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        mDataBinding.ivBack.setOnThrottledClickListener {
            finish()
        }
        mDataBinding.tvTitle.text = "房贷计算"

        val et_loan_num = findViewById<EditText>(R.id.et_loan_num)
        val loan_type = findViewById<TextView>(R.id.tv_tool_loan_type)
        val loan_time = findViewById<TextView>(R.id.tv_tool_loan_time)
        val loan_rate = findViewById<TextView>(R.id.tv_tool_loan_rate)
        val start_loan = findViewById<TextView>(R.id.tv_start_loan)

        // The amount input goes through a min-max filter set to 0 and 9999.
        et_loan_num?.filters = arrayOf<InputFilter>(InputFilterMinMax(0f, 9999f))
        loan_type?.setOnClickListener {
            val loanTypes = listOf("等额本息(每月等额还款)", "等额本金(每月递减还款)")
            DialogUtils.showLoanTypeDialog(this, loanTypes, "还款方式") {
                loan_type.text = it
                // Only an exact match with the first option sets this true; picking the second
                // option sets it false.
                equalPrincipalAndInterest = it == "等额本息(每月等额还款)"
            }
        }

        loan_time?.setOnClickListener {
            val loanTerms = listOf("5年(60个月)", "10年(120个月)", "15年(180个月)", "20年(240个月)", "25年(300个月)", "30年(360个月)")
            DialogUtils.showLoanTypeDialog(this, loanTerms, "还款年数") {
                loan_time.text = it
                // The number before 年 is the term, so 20年(240个月) gives 20.
                loanTermYears = it.substring(0, it.indexOf("年")).toInt()
            }
        }

        loan_rate?.setOnClickListener {
            val loanRates = listOf("基准利率(3.25%)", "1.1倍(3.575%)", "1.2倍(3.9%)")
            DialogUtils.showLoanTypeDialog(this, loanRates, "贷款利率") {
                loan_rate.text = it
                // Number between the parentheses, without the trailing '%'
                val rateStr=it.substring(it.indexOf("(")+1,it.lastIndexOf(")")-1)
                // For example, 1.1倍(3.575%) yields 3.575, which is kept as a percent figure.
                interestRate=rateStr.toFloat()
            }
        }

        start_loan?.setOnClickListener {
            // An empty field stops the start and shows a toast; otherwise the text is parsed as an
            // Int and sent on.
            if (et_loan_num?.text.isNullOrEmpty()){
                showToast("请填写贷款金额")
            }else{
                LoanResultLibActivity.startActivity(this,equalPrincipalAndInterest,et_loan_num?.text.toString().toInt(),loanTermYears,interestRate,R.layout.activity_loan_result)
            }
        }

    }

}
