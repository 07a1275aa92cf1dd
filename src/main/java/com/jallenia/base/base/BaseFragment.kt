/*
 * Sets up a data-bound fragment in a fixed order. onCreateView inflates the binding. onViewCreated
 * resolves the ViewModel, then calls initView, initDataObserver and optionally registers with
 * EventBus. Registration is undone in onDestroyView, and the MainScope coroutines are cancelled in
 * onDestroy. Subclasses can rely on viewModel being set in initView.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import unnamed.ClassUtil
import kotlin.coroutines.CoroutineContext

/**
 * 基础 Fragment：绑定布局、解析 ViewModel、注册 EventBus，协程作用域随 Fragment 结束。
 */
abstract class BaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment(), CoroutineScope {
    private val coroutineScope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    protected val TAG: String = javaClass.simpleName

    protected lateinit var mDataBinding: DB
    protected lateinit var viewModel: VM

    protected val binding: DB get() = mDataBinding
    protected val mViewModel: VM get() = viewModel

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun initDataObserver()

    open fun regEvent(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Tying bindings to the view's lifecycle stops LiveData updates when the view is
        // destroyed, even while the fragment lives on.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the same instance comes back when the view is recreated. It
        // is set before initView because subclasses read it there.
        viewModel = ViewModelProvider(this).get(ClassUtil.getViewModelClass(this))
        initView()
        initDataObserver()
        // EventBus throws on double registration, and the view can be recreated on the same
        // instance, so the isRegistered check is needed.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        if (regEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Coroutines launched on this fragment outlive onDestroyView and stop only here.
        cancel()
        super.onDestroy()
    }
}
