/*
 * Lets the user configure one small widget from a SmallWidgetModelBean passed in the launching
 * intent, with a live preview. initView reads that bean, copies its type, name and size into a
 * fresh SmallWidgetBean, and picks one of four init*Layout methods by widget type. Each of these
 * inflates a preview into modelContainer, hides the settings sections that do not apply, and
 * restores saved styles through the apply* helpers. Swatch rows for text colour, background and
 * border are built from ColorPalettes lists. Every pick or reset writes the current choice into
 * smallWidgetBean, where -1 stands for the layout's own default. modelBean must be non-null before
 * any init*Layout or apply* helper runs, because they dereference it with !!.
 */
package com.jallenia.wallpaper.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.children
import com.allen.library.shape.ShapeFrameLayout
import com.jallenia.base.base.BaseActivity
import com.jallenia.tools.extension.toDate
import com.jallenia.wallpaper.bean.LocalAppBean
import com.jallenia.wallpaper.databinding.ActivitySmallWidgetSettingBinding
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetBean
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetModelBean
import com.jallenia.wallpaper.ui.viewmodel.SmallWidgetSettingViewModel
import com.cstscomponent.all.R
import com.didichuxing.doraemonkit.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import java.util.Calendar
import java.util.Date
import unnamed.AppDialogs
import unnamed.ColorPalettes
import unnamed.ConfigHolder
import unnamed.DateUtils
import unnamed.DpUtil
import unnamed.ImageEditor
import unnamed.PermissionHelper
import unnamed.PictureEngines
import unnamed.PictureMimeTypes
import unnamed.ViewVisibility
import unnamed.WidgetSize
import unnamed.WidgetType

class SmallWidgetSettingActivity : BaseActivity<SmallWidgetSettingViewModel, ActivitySmallWidgetSettingBinding>(){

    /**
     * start puts the bean in the intent under MODEL_BEAN_KEY, and initView reads it back with
     * getParcelableExtra under the same constant, so both sides must keep using this key.
     */
    companion object Launcher {
        private const val MODEL_BEAN_KEY = "MODEL_BEAN"

        /**
         * 启动当前Activity
         */
        fun start(context: Context, modelBean: SmallWidgetModelBean) {
            val starter = Intent(context, SmallWidgetSettingActivity::class.java)
            starter.putExtra(MODEL_BEAN_KEY, modelBean)
            context.startActivity(starter)
        }
    }

    /**
     * The settings read from the intent. When the extra is absent this stays null, and initView
     * then sets up nothing but the ad visibility and the close button.
     */
    internal var modelBean: SmallWidgetModelBean? = null
    /**
     * Assigned only inside initView's modelBean?.let block, so reading it when the extra was
     * absent throws UninitializedPropertyAccessException.
     */
    private lateinit var widgetType: WidgetType
    private var title: String = ""
    /**
     * The small-size default is replaced by the model's size before smallWidgetBean is built.
     */
    private var widgetSize = WidgetSize.Small.value
    /**
     * Created in initView from the model's type and size. Style indexes and alpha are copied over
     * from the model only when the apply* helpers run, and every picker and reset listener then
     * writes the user's current choice here.
     */
    internal lateinit var smallWidgetBean: SmallWidgetBean

    //选择中的快捷工具索引
    private var selectedToolIndex: Int = 0


    /**
     * Gives BaseActivity the status-bar spacer that sits inside the title bar.
     */
    override fun getStatusBarView(): View {
        return mDataBinding.titleBar.vStatusBar
    }

    /**
     * The order of steps matters: modelBean is read first, smallWidgetBean must exist before
     * initListener and any init*Layout, and the type-specific layout runs last so it can override
     * listeners set earlier.
     */
    override fun initView() {
        modelBean = intent?.getParcelableExtra(MODEL_BEAN_KEY)
        // The ad view is hidden when the shared config turns ads off. This check runs whether or
        // not a model bean arrived.
        if (!ConfigHolder.config.isAdEnabled) {
            ViewVisibility.gone(mDataBinding.ivAd)
        }
        modelBean?.let {
            // Kotlin enum valueOf throws IllegalArgumentException if the model's type string
            // matches no WidgetType constant.
            widgetType = WidgetType.valueOf(it.type)
            title = it.modelName
            widgetSize = it.size
            smallWidgetBean = SmallWidgetBean(widgetType.type, -1, size = widgetSize)
            mDataBinding.titleBar.titleText.text = title
            // Installs the general save listener. initImageLayout later replaces it on saveLayout
            // with a version that first checks for images, so calling this before the dispatch
            // decides which handler remains.
            initListener()
            // Types not listed fall to the empty else branch: they get the title but no preview
            // layout and no option rows.
            when(widgetType) {
                WidgetType.XPanel1 -> initXPanelLayout(R.layout.include_x_panel_1)
                WidgetType.XPanel2 -> initXPanelLayout(R.layout.include_x_panel_2)
                WidgetType.XPanel3 -> initXPanelLayout(R.layout.include_x_panel_3)
                WidgetType.XPanel4 -> initXPanelLayout(R.layout.include_x_panel_4)
                WidgetType.XPanel5 -> initXPanelLayout(R.layout.include_x_panel_5)
                WidgetType.Image1 -> initImageLayout(R.layout.include_image_1)
                WidgetType.Image2 -> initImageLayout(R.layout.include_image_2)
                WidgetType.Image3 -> initImageLayout(R.layout.include_image_3)
                WidgetType.Image4 -> initImageLayout(R.layout.include_image_4)
                WidgetType.Image5 -> initImageLayout(R.layout.include_image_5)
                WidgetType.CountDown1 -> initCountDownLayout(R.layout.include_countdown_1)
                WidgetType.CountDown2 -> initCountDownLayout(R.layout.include_countdown_2)
                WidgetType.CountDown3 -> initCountDownLayout(R.layout.include_countdown_3)
                WidgetType.CountDown4 -> initCountDownLayout(R.layout.include_countdown_4)
                WidgetType.CountDown5 -> initCountDownLayout(R.layout.include_countdown_5)
                // FastTool types have default launch apps written into the bean before the layout
                // is built. For FastTool4, initFastToolLayout may then overwrite individual slots
                // from the saved model.
                WidgetType.FastTool1 -> {
                    smallWidgetBean.launchAppName1 = "网易云"
                    smallWidgetBean.launchPackageName1 = "com.netease.cloudmusic"
                    initFastToolLayout(R.layout.include_fasttool_1)
                }
                WidgetType.FastTool2 -> {
                    smallWidgetBean.launchAppName1 = "支付宝"
                    smallWidgetBean.launchPackageName1 = "com.eg.android.AlipayGphone"
                    initFastToolLayout(R.layout.include_fasttool_2)
                }
                WidgetType.FastTool3 -> {
                    smallWidgetBean.launchAppName1 = "微信"
                    smallWidgetBean.launchPackageName1 = "com.tencent.mm"
                    initFastToolLayout(R.layout.include_fasttool_3)
                }
                // FastTool4 fills all four slots. initFastToolLayout compares each saved package
                // against exactly these defaults, slot by slot, to decide whether to restore it.
                WidgetType.FastTool4 -> {
                    smallWidgetBean.launchAppName1 = "微信"
                    smallWidgetBean.launchPackageName1 = "com.tencent.mm"
                    smallWidgetBean.launchAppName2 = "微博"
                    smallWidgetBean.launchPackageName2 = "com.sina.weibo"
                    smallWidgetBean.launchAppName3 = "网易云"
                    smallWidgetBean.launchPackageName3 = "com.netease.cloudmusic"
                    smallWidgetBean.launchAppName4 = "抖音"
                    smallWidgetBean.launchPackageName4 = "com.ss.android.ugc.aweme"
                    initFastToolLayout(R.layout.include_fasttool_4)
                }
                else -> {

                }
            }
        }
        // The close button finishes the activity without saving anything.
        mDataBinding.titleBar.closeButton.setOnClickListener {
            finish()
        }
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int = R.layout.activity_small_widget_setting

    /**
     * Default save path, shared by every widget type except the image types, which replace this
     * listener.
     */
    private fun initListener() {
        mDataBinding.saveLayout.setOnClickListener {
            runTask(onFinish = SaveWidgetSettingsAction(this))
        }
    }

    /**
     * X-panel types keep every section except the image picker: text colour, background colour,
     * border and alpha.
     */
    @SuppressLint("SetTextI18n")
    private fun initXPanelLayout(@LayoutRes layoutRes: Int) {
        val binding = mDataBinding
        //隐藏图片设置
        binding.imageLayout.visibility = View.GONE
        //设置标题
        binding.modelNameText.text = title

        /*
           rl_container 透明度和背景
           rl_panel_border 边框
           所有需要更改颜色的TextView
         */
        val textViews = arrayListOf<TextResource>()

        // The preview is inflated with attachToRoot false so it takes modelContainer's layout
        // params. It is then added at index 0, ahead of any children already in the container.
        val modeRootView = layoutInflater
            .inflate(layoutRes, binding.modelContainer, false) as ViewGroup
        // Every x-panel layout must contain both rl_container and rl_panel_border, since their
        // backgrounds are read straight away and a missing view throws a NullPointerException.
        val childLayout = modeRootView.findViewById<View>(com.jallenia.ad.R.id.rl_container)
        val borderChildLayout = modeRootView.findViewById<View>(R.id.rl_panel_border)
        // Both default drawables are captured before applyBgStyle and applyBorderStyle run, so the
        // reset icons restore the layout's own look rather than the saved style.
        val defaultBg = childLayout.background
        val defaultPanel = borderChildLayout.background
        binding.modelContainer.addView(modeRootView, 0)
        // Text views are collected before applyTextColor, so each TextResource keeps the layout's
        // original colour. The text reset depends on this order.
        collectTextViews(textViews, modeRootView)
        applyBorderStyle(borderChildLayout)
        applyBgStyle(childLayout)
        applyTextColor(textViews)
        // applyAlpha sets the seek bar's progress before the change listener below is attached, so
        // the initial value is applied directly rather than through onProgressChanged.
        applyAlpha(childLayout)

        // Each text-colour swatch click is passed to TextColorSelectHandler along with every
        // collected text view. The reset icon below undoes it.
        addTextColorOptions(TextColorSelectHandler(binding, this, textViews))
        binding.textResetIcon.setOnClickListener {
            binding.textResetIcon.visibility = View.GONE
            // -1 is the same "no custom style" sentinel that applyTextColor checks when a saved
            // model is restored.
            smallWidgetBean.textStyleIndex = -1
            resetTextStyleFromList(textResourceList = textViews)
        }

        //添加背景颜色
        addBackgroundColorOptions(WidgetStyleSwatchHandler(binding, this, childLayout))

        // The background reset puts back the drawable captured before any saved style was applied,
        // and clears the stored index.
        binding.backgroundResetIcon.setOnClickListener {
            binding.backgroundResetIcon.visibility = View.GONE
            smallWidgetBean.backgroundStyleIndex = -1
            childLayout.background = defaultBg
        }

        //添加边框颜色
        addBorderOptions(BorderSwatchSelectHandler(binding, this, borderChildLayout))
        // The border reset mirrors the background reset, using the border drawable captured at
        // inflation.
        binding.borderResetIcon.setOnClickListener {
            binding.borderResetIcon.visibility = View.GONE
            smallWidgetBean.borderStyleIndex = -1
            borderChildLayout.background = defaultPanel
        }

        //透明度
        binding.alphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // fromUser is not checked, so programmatic progress changes also write to the bean.
            // For example, progress 45 shows "45%" and sets both the preview alpha and
            // smallWidgetBean.alpha to 0.45.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //设置透明度文字
                binding.alphaProgressText.text = "$progress%"
                //进度范围是 0~100，透明度范围是 0~1，所以需要除以100
                val alpha = progress / 100f
                // 设置控件的透明度（0.0 完全透明，1.0 完全不透明）
                childLayout.alpha = alpha
                smallWidgetBean.alpha = alpha
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
    }


    /*
      快捷工具条目: iv_fasttool_x 图标, ll_fasttool_x 容器, ll_fasttool_border_x 选中边框
     */
    internal data class FastToolEditor(val imageView: ImageView, val containerView: View, val borderView: View)

    /**
     * FastTool types keep only the border section. FastTool4 also gets four selectable slots that
     * share a single app-picker row.
     */
    @SuppressLint("SetTextI18n")
    private fun initFastToolLayout(@LayoutRes layoutRes: Int) {
        val binding = mDataBinding
        //获取app信息
        viewModel.initDefaultApps(this)
        //隐藏图片、背景、文本和透明度设置
        binding.imageLayout.visibility = View.GONE
        binding.backgroundLayout.visibility = View.GONE
        binding.textLayout.visibility = View.GONE
        binding.alphaLayout.visibility = View.GONE
        //设置标题
        binding.modelNameText.text = title
        /**
         * The result is not cast to ViewGroup because only findViewById is used on it.
         */
        val modeRootView = layoutInflater
            .inflate(layoutRes, binding.modelContainer, false)
        val borderChildLayout = modeRootView.findViewById<View>(R.id.rl_fasttool_border)
        val defaultPanel = borderChildLayout.background
        binding.modelContainer.addView(modeRootView, 0)

        applyBorderStyle(borderChildLayout)

        /**
         * Only FastTool4 gets per-slot app editing. FastTool1 to FastTool3 keep the single default
         * app set in initView and only get border options.
         */
        if (widgetType == WidgetType.FastTool4) {
            // This local non-null copy shadows the field so the slot loop can read the model's
            // launch fields without repeated !!.
            val modelBean = modelBean!!
            // List position 0..3 matches launchAppName1..4 and launchPackageName1..4. Both the
            // click handler and the restore switch rely on that order.
            val listApp = mutableListOf<FastToolEditor>()
            listApp.add(FastToolEditor(modeRootView.findViewById(R.id.iv_fasttool_1),
                modeRootView.findViewById(R.id.ll_fasttool_1),
                modeRootView.findViewById(R.id.ll_fasttool_border_1)))
            listApp.add(FastToolEditor(modeRootView.findViewById(R.id.iv_fasttool_2),
                modeRootView.findViewById(R.id.ll_fasttool_2),
                modeRootView.findViewById(R.id.ll_fasttool_border_2)))
            listApp.add(FastToolEditor(modeRootView.findViewById(R.id.iv_fasttool_3),
                modeRootView.findViewById(R.id.ll_fasttool_3),
                modeRootView.findViewById(R.id.ll_fasttool_border_3)))
            listApp.add(FastToolEditor(modeRootView.findViewById(R.id.iv_fasttool_4),
                modeRootView.findViewById(R.id.ll_fasttool_4),
                modeRootView.findViewById(R.id.ll_fasttool_border_4)))
            listApp.forEachIndexed {index, data ->
                data.containerView.setOnClickListener {
                    // Tapping the slot that is already selected does nothing. Otherwise the old
                    // border is hidden, the new one shown, and the picker row is rebound to this
                    // slot. For example, with slot 0 selected, tapping slot 2 sets
                    // selectedToolIndex to 2 and the row shows launchAppName3.
                    if (selectedToolIndex != index) {
                        listApp[selectedToolIndex].borderView.visibility = View.GONE
                        selectedToolIndex = index
                        data.borderView.visibility = View.VISIBLE
                        val content = when(selectedToolIndex) {
                            0 -> {
                                smallWidgetBean.launchAppName1
                            }
                            1 -> {
                                smallWidgetBean.launchAppName2
                            }
                            2 -> {
                                smallWidgetBean.launchAppName3
                            }
                            3 -> {
                                smallWidgetBean.launchAppName4
                            }
                            else -> ""
                        }
                        // addAppPickerRow reuses its one row, so this call only swaps the
                        // displayed name and click handler rather than adding a row.
                        addAppPickerRow(content = content.orEmpty(), handler =
                            AppLaunchSlotHandler(data, index, this)
                        )
                    }
                }

                // A saved app is restored into a slot only when its package is non-empty and
                // differs from that slot's initView default. It is then copied into the bean and
                // the slot switches to the generic icon and background. A saved package equal to
                // the default keeps the built-in look.
                when(index) {
                    0 -> {
                        if (!modelBean.launchPackageName1.isNullOrEmpty()) {
                            if (modelBean.launchPackageName1 != "com.tencent.mm") {
                                smallWidgetBean.launchPackageName1 = modelBean.launchPackageName1
                                smallWidgetBean.launchAppName1 = modelBean.launchAppName1
                                data.containerView.setBackgroundResource(R.drawable.shape_widget_other_launch)
                                data.imageView.setImageResource(R.drawable.ic_other_launch)
                            }
                        }
                    }
                    1 -> {
                        if (!modelBean.launchPackageName2.isNullOrEmpty()) {
                            if (modelBean.launchPackageName2 != "com.sina.weibo") {
                                smallWidgetBean.launchPackageName2 = modelBean.launchPackageName2
                                smallWidgetBean.launchAppName2 = modelBean.launchAppName2
                                data.containerView.setBackgroundResource(R.drawable.shape_widget_other_launch)
                                data.imageView.setImageResource(R.drawable.ic_other_launch)
                            }
                        }
                    }
                    2 -> {
                        if (!modelBean.launchPackageName3.isNullOrEmpty()) {
                            if (modelBean.launchPackageName3 != "com.netease.cloudmusic") {
                                smallWidgetBean.launchPackageName3 = modelBean.launchPackageName3
                                smallWidgetBean.launchAppName3 = modelBean.launchAppName3
                                data.containerView.setBackgroundResource(R.drawable.shape_widget_other_launch)
                                data.imageView.setImageResource(R.drawable.ic_other_launch)
                            }
                        }
                    }
                    3 -> {
                        if (!modelBean.launchPackageName4.isNullOrEmpty()) {
                            if (modelBean.launchPackageName4 != "com.ss.android.ugc.aweme") {
                                smallWidgetBean.launchPackageName4 = modelBean.launchPackageName4
                                smallWidgetBean.launchAppName4 = modelBean.launchAppName4
                                data.containerView.setBackgroundResource(R.drawable.shape_widget_other_launch)
                                data.imageView.setImageResource(R.drawable.ic_other_launch)
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
            //第一个高亮
            listApp.first().borderView.visibility = View.VISIBLE
            // Slot 0 starts highlighted, matching selectedToolIndex's initial 0. Its first picker
            // handler writes slot 1's name and package and switches that slot to the generic icon.
            val content = smallWidgetBean.launchAppName1
            addAppPickerRow(content = content.orEmpty(), handler = { appItem ->
                smallWidgetBean.launchAppName1 = appItem.appName
                smallWidgetBean.launchPackageName1 = appItem.packageName
                listApp.first().containerView.setBackgroundResource(R.drawable.shape_widget_other_launch)
                listApp.first().imageView.setImageResource(R.drawable.ic_other_launch)
            })

        }

        /**
         * Border options are added for every FastTool type, after any FastTool4 slot setup.
         */
        addBorderOptions(BorderSwatchSelectHandler(binding, this, borderChildLayout))
        binding.borderResetIcon.setOnClickListener {
            binding.borderResetIcon.visibility = View.GONE
            smallWidgetBean.borderStyleIndex = -1
            borderChildLayout.background = defaultPanel
        }
    }

    /**
     * 选择应用
     * content app名称
     * @return Unit
     */
    private fun addAppPickerRow(content: String, handler: (LocalAppBean) -> Unit) {
        // The first child of includeLayout is reused when one exists, so switching FastTool4 slots
        // re-targets one row instead of stacking new ones. Only a freshly inflated row is added at
        // the end.
        val binding = mDataBinding
        //如果有可复用的
        val rowRoot = if (binding.includeLayout.childCount > 0) {
            binding.includeLayout.getChildAt(0)
        } else {
            //不可复用的就自己加载
            layoutInflater
                .inflate(R.layout.include_content_editor, binding.includeLayout, false)
        }
        // These row ids come from the ad module's R class, as rl_container and ll_container do.
        val leftText = rowRoot.findViewById<TextView>(com.jallenia.ad.R.id.tv_left)
        val rightText = rowRoot.findViewById<TextView>(com.jallenia.ad.R.id.tv_right)
        leftText.text = "当前App"
        rightText.text = content
        // The click listener is replaced on every call, so only the most recent handler and its
        // rightText binding take effect.
        rowRoot.setOnClickListener {
            //安装的app选择
            viewModel.installAppSelector(
                activity = this,
                onAppSelected = AppNameBinder(rightText, handler)
            )
        }
        // The row is attached only when the container is empty, which is exactly when it was
        // freshly inflated above.
        if (binding.includeLayout.childCount == 0){
            binding.includeLayout.addView(rowRoot)
        }
    }

    /**
     * 添加一个日期选择器
     */
    private fun addDateRow(
        leftContent: String,
        countDownDate: Date,
        listener: (Long) -> Unit) {
        // Unlike the app picker, every call inflates and appends a new row. CountDown5 calls this
        // three times and gets three independent date rows.
        val binding = mDataBinding
        val rowRoot = layoutInflater
            .inflate(R.layout.include_content_editor, binding.includeLayout, false)
        val leftText = rowRoot.findViewById<TextView>(com.jallenia.ad.R.id.tv_left)
        val rightText = rowRoot.findViewById<TextView>(com.jallenia.ad.R.id.tv_right)
        leftText.text = leftContent
        rightText.text = DateUtils.formatDate(countDownDate)
        rowRoot.setOnClickListener {
            // The picker is given the Date captured when this row was built. TimeTextBinder
            // receives the row's right-hand text view together with the caller's listener.
            viewModel.showCountDownPicker(
                activity = this,
                date = countDownDate,
                onCountDownTimeSelected = TimeTextBinder(rightText, listener)
            )
        }
        binding.includeLayout.addView(rowRoot)
    }


    // 文字控件及其默认颜色
    data class TextResource(val textView: TextView, val defaultColor: Int)


    /**
     * Countdown types hide the image and background sections and keep text colour, border and
     * alpha. CountDown5 gets three dates instead of one.
     */
    @SuppressLint("SetTextI18n")
    private fun initCountDownLayout(@LayoutRes layoutRes: Int) {
        val binding = mDataBinding
        //隐藏图片和背景设置
        binding.imageLayout.visibility = View.GONE
        binding.backgroundLayout.visibility = View.GONE
        //设置标题
        binding.modelNameText.text = title
        val textResourceList = arrayListOf<TextResource>()
        val itemRootView = layoutInflater
            .inflate(layoutRes, binding.modelContainer, false)
        /**
         * ll_container is the view whose alpha is driven by applyAlpha and AlphaSeekBarListener.
         */
        val childLayout = itemRootView.findViewById<View>(com.jallenia.ad.R.id.ll_container)
        val borderChildLayout = itemRootView.findViewById<View>(R.id.rl_countdown_border)

        val countDownTitle1 = itemRootView.findViewById<TextView>(R.id.tv_between_1)
        val countDownDesc1 = itemRootView.findViewById<TextView>(R.id.tv_date_1)

        // 初始化时传递TextView和对应的默认颜色值
        textResourceList.add(createTextResource(itemRootView, R.id.tv_between_1))
        /**
         * Both text resources are created before applyTextColor runs, so their default colours are
         * the layout's own.
         */
        textResourceList.add(createTextResource(itemRootView, R.id.tv_date_1))

        /**
         * Captured before applyBorderStyle so the border reset can return to the layout's
         * drawable.
         */
        val defaultPanel = borderChildLayout.background

        binding.modelContainer.addView(itemRootView, 0)
        /**
         * A single Calendar reading is shared, so every slot that has no saved date defaults to
         * the same current moment.
         */
        val calendar = Calendar.getInstance()
        /**
         * -1L means no saved date. For example, a model with countDown1 = -1L gets the current
         * time, and both the preview and the date row show today.
         */
        if (modelBean!!.countDown1 != -1L) {
            smallWidgetBean.countDown1 = modelBean!!.countDown1
        } else {
            smallWidgetBean.countDown1 = calendar.timeInMillis
        }
        /**
         * This local helper lets the initial fill and every later pick refresh the same pair of
         * text views for a slot through CountDownFormatter.
         */
        fun formatAndSetDate(newCountDownDate: Long, countDownTitle: TextView, textDate: TextView) {
            CountDownFormatter.invoke(newCountDownDate, countDownTitle, textDate)
        }
        formatAndSetDate(smallWidgetBean.countDown1, countDownTitle1, countDownDesc1)
        /**
         * The row's callback stores the chosen milliseconds in the bean and redraws the matching
         * preview texts.
         */
        addDateRow("纪念日", (smallWidgetBean.countDown1).toDate()) { newCountDownDate ->
            smallWidgetBean.countDown1 = newCountDownDate
            formatAndSetDate(newCountDownDate, countDownTitle1, countDownDesc1)
        }
        // CountDown5 有三个纪念日
        if (widgetType == WidgetType.CountDown5) {
            // These extra views exist only in the CountDown5 layout, which is why they are looked
            // up inside this branch.
            val countDownTitle2 = itemRootView.findViewById<TextView>(R.id.tv_between_2)
            val countDownDesc2 = itemRootView.findViewById<TextView>(R.id.tv_date_2)
            val countDownTitle3 = itemRootView.findViewById<TextView>(R.id.tv_between_3)
            val countDownDesc3 = itemRootView.findViewById<TextView>(R.id.tv_date_3)
            if (modelBean!!.countDown2 != -1L) {
                smallWidgetBean.countDown2 = modelBean!!.countDown2
            } else {
                smallWidgetBean.countDown2 = calendar.timeInMillis
            }
            if (modelBean!!.countDown3 != -1L) {
                smallWidgetBean.countDown3 = modelBean!!.countDown3
            } else {
                smallWidgetBean.countDown3 = calendar.timeInMillis
            }
            formatAndSetDate(smallWidgetBean.countDown2, countDownTitle2, countDownDesc2)
            formatAndSetDate(smallWidgetBean.countDown3, countDownTitle3, countDownDesc3)
            //设置纪念日
            addDateRow("纪念日2", (smallWidgetBean.countDown2).toDate()) { newCountDownDate ->
                smallWidgetBean.countDown2 = newCountDownDate
                formatAndSetDate(newCountDownDate, countDownTitle2, countDownDesc2)
            }
            addDateRow("纪念日3", (smallWidgetBean.countDown3).toDate()) { newCountDownDate ->
                smallWidgetBean.countDown3 = newCountDownDate
                formatAndSetDate(newCountDownDate, countDownTitle3, countDownDesc3)
            }
            //把文字进行收集
            textResourceList.add(createTextResource(itemRootView, R.id.tv_between_2))
            // The extra texts are collected before applyTextColor, so they too keep their original
            // colours for reset.
            textResourceList.add(createTextResource(itemRootView, R.id.tv_date_2))
            textResourceList.add(createTextResource(itemRootView, R.id.tv_between_3))
            textResourceList.add(createTextResource(itemRootView, R.id.tv_date_3))
        }

        /**
         * Saved styles are applied only after every text resource exists, so a restored text
         * colour reaches all three slots on CountDown5.
         */
        applyBorderStyle(borderChildLayout)
        applyAlpha(childLayout)
        applyTextColor(textResourceList)
        //添加文字颜色
        addTextColorOptions(TextColorSelectHandler(binding, this, textResourceList))
        //处理重置图标
        binding.textResetIcon.setOnClickListener {
            // The text reset restores each view's recorded default colour and clears the stored
            // index to -1.
            binding.textResetIcon.visibility = View.GONE
            smallWidgetBean.textStyleIndex = -1
            resetTextStyleFromList(textResourceList = textResourceList)
        }
        //添加边框颜色
        addBorderOptions(BorderSwatchSelectHandler(binding, this, borderChildLayout))
        binding.borderResetIcon.setOnClickListener {
            binding.borderResetIcon.visibility = View.GONE
            smallWidgetBean.borderStyleIndex = -1
            borderChildLayout.background = defaultPanel
        }

        //透明度
        binding.alphaSeekBar.setOnSeekBarChangeListener(AlphaSeekBarListener(binding, childLayout, this))
    }

    /**
     * Image types keep only the image picker and the border section. Background, alpha and text
     * settings are hidden.
     */
    @SuppressLint("SetTextI18n")
    private fun initImageLayout(@LayoutRes layoutRes: Int) {
        val binding = mDataBinding
        //隐藏背景、透明度和文本设置
        binding.backgroundLayout.visibility = View.GONE
        binding.alphaLayout.visibility = View.GONE
        binding.textLayout.visibility = View.GONE
        //设置标题
        binding.modelNameText.text = title
        val modeRootView = layoutInflater
            .inflate(layoutRes, binding.modelContainer, false)
        val borderChildLayout = modeRootView.findViewById<View>(R.id.rl_image_border)
        val defaultPanel = borderChildLayout.background
        //单图和多图
        modeRootView.findViewById<View>(R.id.vf_images).visibility = View.GONE
        val iv_picture = modeRootView.findViewById<ImageView>(R.id.iv_picture)
        iv_picture.visibility = View.VISIBLE
        binding.modelContainer.addView(modeRootView, 0)

        //添加边框颜色
        addBorderOptions(BorderSwatchSelectHandler(binding, this, borderChildLayout))
        binding.borderResetIcon.setOnClickListener {
            binding.borderResetIcon.visibility = View.GONE
            smallWidgetBean.borderStyleIndex = -1
            borderChildLayout.background = defaultPanel
        }
        // One handler serves both newly picked images and the replay of saved paths below, so both
        // go through the same preview and list updates.
        val pickerHandler = ImagePathSelectHandler(binding,iv_picture,this)
        //选择图片
        binding.imageResContainer.setOnClickListener {
            // Users without VIP may hold at most three images. For example, with three paths
            // selected, a non-VIP tap opens the VIP dialog and the picker never opens.
            val vipSelectedSize =  3
            if (!ConfigHolder.config.isVip() && selectedImagePaths.size >= vipSelectedSize) {
                AppDialogs.showToVipDialog(
                    this,
                    VipNavigationAction(this))
                return@setOnClickListener
            }
            pickImages(StringCallbackAdapter(pickerHandler))
        }

        //保存
        binding.saveLayout.setOnClickListener {
            // This replaces initListener's save listener. With no selected images the save is
            // refused and a toast shown.
            if (selectedImagePaths.isEmpty()) {
                ToastUtils.showShort("请选择照片")
                return@setOnClickListener
            }
            // Paths are stored comma-joined. For example, ["a.jpg", "b.jpg"] becomes
            // "a.jpg,b.jpg", which the restore step below splits back apart.
            smallWidgetBean.imageSource = selectedImagePaths.joinToString(",")
            runTask(onFinish = SaveWidgetSettingsAction(this))
        }

        applyBorderStyle(borderChildLayout)

        // Saved paths are restored only when the model has a non-empty imageSource.
        if (!modelBean!!.imageSource.isNullOrEmpty()) {
            val savedImagePaths = mutableListOf<String>()
            if (modelBean!!.imageSource != null) {
                // Optional surrounding brackets are stripped before splitting. For example,
                // "[a.jpg,b.jpg]" and "a.jpg,b.jpg" both give a.jpg and b.jpg.
                savedImagePaths.addAll(modelBean!!.imageSource!!.removePrefix("[").removeSuffix("]").split(","))
            }
            // Each saved path is fed through pickerHandler as if it had just been picked,
            // rebuilding both the preview and the thumbnail list.
            savedImagePaths.forEach {
                pickerHandler.invoke(it)
            }
        }

    }

    //选择多图
    internal val selectedImagePaths = ArrayList<String>()

    @SuppressLint("SetTextI18n")
    private fun pickImages(handler: (String) -> Unit) {
        // The gallery opens only when every requested storage permission is granted. A denial ends
        // the flow silently.
        PermissionHelper.requestStoragePermission(this) { allGranted, grantedList, deniedList ->
            if (allGranted) {
                // One image per pick, routed through the crop editor. The final path reaches
                // handler through PictureSelectCallback.
                PictureSelector.create(this)
                    .openGallery(PictureMimeTypes.image())
                    .setImageEngine(PictureEngines.glide())
                    .setMaxSelectNum(1)
                    .setCropEngine { fragment, sourceUri, outputUri, dataSource, requestCode ->
                        val options = ImageEditor.create(sourceUri, outputUri, dataSource)
                        // The crop editor loads its images through Glide, the same engine the
                        // gallery uses.
                        options.setLoader(GlideImageLoader())
                        options.start(fragment.requireActivity(), fragment, requestCode)
                    }
                    .forResult(PictureSelectCallback(handler))
            }
        }
    }



    /**
     * 选中多张图片后，动态添加图片
     * handler  图片删除后的回调
     */
    internal fun addImageItem(
        imagePath: String,
        handler: () -> Unit,
    ) {
        // Each thumbnail is inserted at index 0, so the newest appears first. Removing one deletes
        // its view, removes the first equal path from selectedImagePaths, then calls handler.
        val binding = mDataBinding
        val addImageView: View = layoutInflater
            .inflate(R.layout.item_add_image, binding.imageResLayout, false)

        // BitmapFactory.decodeFile returns null for an unreadable file, which leaves the thumbnail
        // empty.
        addImageView.findViewById<ImageView>(R.id.iv_image).setImageBitmap(
            BitmapFactory.decodeFile(imagePath)
        )
        addImageView.findViewById<ImageView>(R.id.iv_remove).setOnClickListener {
            binding.imageResLayout.removeView(addImageView)
            selectedImagePaths.remove(imagePath)
            handler()
        }
        binding.imageResLayout.addView(addImageView, 0)
    }


    // 创建TextResource
    private fun createTextResource(view: View, @IdRes textViewId: Int): TextResource {
        // The default colour is read when the resource is created, so this must run before any
        // saved text colour is applied.
        val textView = view.findViewById<TextView>(textViewId)
        return TextResource(
            textView = textView,
            defaultColor = textView.currentTextColor
        )
    }


    // 按元素重置文字颜色
    private fun resetTextStyleFromList(textResourceList: ArrayList<TextResource>) {
        // Each view gets back its own recorded colour, because one layout can start with several
        // different text colours.
        textResourceList.forEach { item ->
            item.textView.setTextColor(item.defaultColor)
        }
    }






    // 递归获取所有TextView
    private fun collectTextViews(textViews: ArrayList<TextResource>, itemRootView: ViewGroup) {
        // The TextView check comes before the ViewGroup check, and any child that is neither is
        // skipped. Views are gathered depth-first in child order.
        itemRootView.children.forEach { childView ->
            when (childView) {
                is TextView -> {
                    // 保存文本视图及其默认颜色
                    textViews.add(TextResource(childView, childView.currentTextColor))
                }
                is ViewGroup -> {
                    // 递归处理子ViewGroup
                    collectTextViews(textViews, childView)
                }
            }
        }
    }



    /**
     * Builds one weighted cell, 58dp high and sharing the row width equally, holding a 24dp
     * rounded swatch. A click passes the colour value itself, not its list position.
     */
    private fun createShapeColorOption(bgColor: Int, colorClickListener: (Int) -> Unit): View {
        val container = LinearLayout(this).apply {
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(0, DpUtil.dp(58)).apply {
                weight = 1f // 关键：平分宽度
            }
        }
        val colorView = ShapeFrameLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                DpUtil.dp(24),
                DpUtil.dp(24)
            )
            // 白色需要加灰色描边
            if (bgColor == Color.WHITE) {
                // shapeBuilder is nullable. If it is null, no shape is applied and the swatch
                // stays blank.
                shapeBuilder?.solidColor(bgColor)
                    ?.setShapeCornersRadius(DpUtil.dp(16).toFloat())
                    ?.setStrokeColor(Color.parseColor("#FFCCCCCC"))
                    ?.setStrokeWidth(DpUtil.dp(1))
                    ?.into(this)
            } else {
                shapeBuilder?.solidColor(bgColor)
                    ?.setShapeCornersRadius(DpUtil.dp(16).toFloat())
                    ?.into(this)
            }
        }

        // The whole cell is clickable, not just the small swatch, which gives a larger touch
        // target.
        container.setOnClickListener {
            colorClickListener(bgColor)
        }
        container.addView(colorView)
        return container
    }


    /**
     * Same cell layout as the colour swatches, but previews a drawable resource. A click passes
     * that resource id.
     */
    private fun createDrawableOption(drawable: Int, colorClickListener: (Int) -> Unit): View {
    // 1. 创建容器（加宽至满足触摸区域）
        val container = LinearLayout(this).apply {
        gravity = Gravity.CENTER
        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(0, DpUtil.dp(58)).apply {
            weight = 1f // 关键：平分宽度
            }
        }
        // 2. 创建边框预览
        val clickArea = ShapeFrameLayout(this).apply {
        layoutParams = LinearLayout.LayoutParams(DpUtil.dp(24), DpUtil.dp(24)).apply {

            }
            setBackgroundResource(drawable) // 动态设置边框
        }
        // 3. 添加点击监听
        container.setOnClickListener { colorClickListener(drawable) }
        // 4. 组装视图
        container.addView(clickArea)
        return container
    }

    //创建文字颜色选项
    private fun addTextColorOptions(colorClickListener: (Int) -> Unit) {
        // applyTextColor reads ColorPalettes.colors by textStyleIndex, so a saved index refers to
        // a position in this same list.
        ColorPalettes.colors.forEach { color ->
            mDataBinding.textResLayout.addView(createShapeColorOption(color, colorClickListener))
        }
    }
    //创建背景颜色
    private fun addBackgroundColorOptions(
        colorClickListener: (Int) -> Unit,
    ) {
        // Swatches come from strokeColors, while applyBgStyle restores a saved
        // backgroundStyleIndex from backgroundDrawables. The two lists must match position for
        // position.
        ColorPalettes.strokeColors.forEach { color ->
            mDataBinding.backgroundResLayout.addView(createShapeColorOption(color, colorClickListener)) }
    }

    // 添加border背景到布局
    private fun addBorderOptions(colorClickListener: (Int) -> Unit) {
        // Both the options and applyBorderStyle use borderDrawables, so a saved borderStyleIndex
        // names an entry in this list.
        ColorPalettes.borderDrawables.forEach { drawable ->
            mDataBinding.borderResLayout.addView(createDrawableOption(drawable, colorClickListener))
        }
    }

    /**
     * A saved index of -1 leaves the layout's colours untouched. Otherwise the reset icon is
     * shown, the index copied into the bean, and colors[index] applied to every view. An index
     * outside the list throws IndexOutOfBoundsException.
     */
    private fun applyTextColor(textResourceList: ArrayList<TextResource>) {
        if (modelBean!!.textStyleIndex != -1) {
            mDataBinding.textResetIcon.visibility = View.VISIBLE
            smallWidgetBean.textStyleIndex = modelBean!!.textStyleIndex

            val colors = ColorPalettes.colors
            val mainTextColor = colors[smallWidgetBean.textStyleIndex]
            textResourceList.forEach { item ->
                item.textView.setTextColor(mainTextColor)
            }
        }
    }

    /**
     * Same restore pattern as the text colour, applied to the container the caller passes in,
     * using backgroundDrawables.
     */
    private fun applyBgStyle(modeRootView: View) {
        if (modelBean!!.backgroundStyleIndex != -1) {
            mDataBinding.backgroundResetIcon.visibility = View.VISIBLE
            smallWidgetBean.backgroundStyleIndex = modelBean!!.backgroundStyleIndex
            val backgroundDrawables = ColorPalettes.backgroundDrawables
            modeRootView.setBackgroundResource(backgroundDrawables[smallWidgetBean.backgroundStyleIndex])
        }
    }

    /**
     * Same restore pattern for the border view, using borderDrawables. Every layout type calls
     * this helper.
     */
    private fun applyBorderStyle(borderChildLayout: View) {
        if (modelBean!!.borderStyleIndex != -1) {
            mDataBinding.borderResetIcon.visibility = View.VISIBLE
            smallWidgetBean.borderStyleIndex = modelBean!!.borderStyleIndex
            val backgroundDrawables = ColorPalettes.borderDrawables
            borderChildLayout.setBackgroundResource(backgroundDrawables[smallWidgetBean.borderStyleIndex])
        }

    }

    /**
     * The model's 0..1 alpha becomes a whole percentage for the seek bar and label. For example,
     * 0.5 gives progress 50 and "50%". The exact float goes to the preview and the bean.
     */
    private fun applyAlpha(childLayout: View) {
        mDataBinding.alphaSeekBar.progress = (modelBean!!.alpha * 100).toInt()
        mDataBinding.alphaProgressText.text = "${(modelBean!!.alpha * 100).toInt()}%"
        childLayout.alpha = modelBean!!.alpha
        smallWidgetBean.alpha = modelBean!!.alpha
    }

}
