/*
 * Base activity that sets up data binding, a ViewModel and optional EventBus registration in
 * onCreate, and tears them down in onDestroy. Subclasses supply the layout, the view setup and the
 * data observers, and onCreate calls them in a fixed order. It also caps the font scale at 1. It
 * owns a main-thread Handler and a coroutine scope, both cleared when the activity is destroyed.
 * It drops repeated launches of the same target within 500 ms.
 */
package com.jallenia.wallpaper.ui.main

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.jallenia.base.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import unnamed.ClassUtil
import unnamed.DefaultTextProvider
import kotlin.coroutines.CoroutineContext

abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(),
    CoroutineScope {
    /**
     * MainScope supplies the CoroutineScope context, so the cancel() call in onDestroy stops every
     * coroutine launched from this activity.
     */
    private val coroutineScope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private val TAG = "tag"

    protected lateinit var mDataBinding : DB
    lateinit var viewModel: VM

    private var lastClassName: String? = null
    private var lastStartTime: Long = 0

    private var enableRegEvent = true

    /**
     * 系统字体放大时恢复为默认大小
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val configuration = res.configuration
        // Only scales above 1 are reset: a scale of 0.85 is kept, while a scale of 1.3 is forced
        // back to 1 before the resources are returned.
        if (configuration.fontScale - 1 > 0.00001) {
            configuration.fontScale = 1f
            res.updateConfiguration(
                configuration,
                res.displayMetrics
            )
        }
        return res
    }

    /**
     * 主线程 Handler
     */
    protected val mHandler : Handler by lazy {
        // The Handler is lazy, so none exists until first use, and each message it receives is
        // passed to handleMessage.
        Handler(Looper.getMainLooper()) { handleMessage(it) }
    }

    /**
     * Messages sent through mHandler arrive here; true means handled.
     */
    open fun handleMessage(msg: Message): Boolean = false

    private var defaultText = DefaultTextProvider.provide()

    protected abstract fun getLayoutId(): Int //设置布局

    protected abstract fun initView() //初始化布局

    protected open fun initVar() {

    }

    /**
     * 初始化方法集合
     */
    protected open fun init() {
        initVar()
        initView()
    }


    /**
     * 加载数据
     */
    protected open fun loadData() {


    }


    /**
     * 初始化数据观察，用于监听UI相关的数据的变化
     */
    protected abstract fun initDataObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().init()
        // The binding must exist before init() runs, and setting the lifecycle owner lets bound
        // LiveData update the views.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ClassUtil.getViewModelClass(this))
        init() //初始化布局方法
        initDataObserver() // 初始化数据监听
        loadData()
        // Registration comes after setup, so subscribers cannot fire before the views and the
        // ViewModel exist, and the isRegistered check avoids registering twice.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (regEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        cancel()
        // A null token clears every pending message and callback, so none of them runs after
        // destruction.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    open fun regEvent(): Boolean {
        return false
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // Platform startActivity calls pass through this method, so plain launches and for-result
        // launches both go through the duplicate check.
        val needIntent = startActivitySelfCheck(intent)
        if (needIntent) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    /**
     * startActivity
     * 启动路由的防多次点击
     */
    protected fun startActivitySelfCheck(intent: Intent): Boolean {
        // Without a component, the action identifies the target
        var className = intent.component?.className
        if (className == null) {
            className = intent.action
            // An intent with neither a component nor an action is allowed and leaves the recorded
            // state untouched.
            if (className == null) {
                return true
            }
        }

        // 500 millis can not start the same Activity
        val needStart = className != lastClassName ||
                lastStartTime < SystemClock.uptimeMillis() - 500
        // The time is stored even when a launch is blocked, so rapid taps keep moving the window
        // forward. For example, the same class at 1000 ms and again at 1300 ms gives 1000 < 800,
        // which is false, so the launch is blocked. At 1600 ms the stored 1300 < 1100 is still
        // false, so it is blocked again.
        lastClassName = className
        lastStartTime = SystemClock.uptimeMillis()
        return needStart
    }
}
