/*
 * Shows overlay hints for charging, message, Bluetooth, phone and custom events. show checks the
 * global and per-event switches in AppReceiverManagerCache to decide which parts may appear: the
 * race lamp border, the island card, or neither. _show then inflates the chosen views and adds
 * each one as its own full-screen overlay window that ignores touches. One shared instance holds
 * the window manager, the current views and the isShowing flag. While a timed hint is up, new
 * hints are dropped. Timed hints end through runHide, which can bring back the persistent custom
 * island. The file also holds the island frame table, the race lamp colour table, and the key
 * strings and bounds used for the saved settings.
 */
package com.jallenia.wallpaper.mananger

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.library.shape.ShapeLinearLayout
import com.jallenia.wallpaper.drawable.HorseRaceDrawable
import com.jallenia.wallpaper.drawable.HorseRaceDrawableConfig
import com.jallenia.wallpaper.drawable.dp
import com.jallenia.wallpaper.layout.HorseRaceLayout
import com.cstscomponent.all.R
import unnamed.ListUtil
import unnamed.Utils
import kotlin.LazyThreadSafetyMode

/**
 * The three view fields and isShowing are always cleared together in hide.
 */
class AppReceiverManager {
    /**
     * Fetched on the first _show and then kept. If the service is not a WindowManager, that call
     * shows nothing.
     */
    private var mWindowManager: WindowManager? = null
    /**
     * True from the moment views are added until hide removes them. Both the drop-new-hint guard
     * and hide's removal depend on it.
     */
    private var isShowing = false

    /**
     * The race lamp window for the current non-custom hint.
     */
    private var mHorseRaceView: View? = null
    /**
     * The island window for the current non-custom hint.
     */
    private var mLingDongView: View? = null
    /**
     * The persistent custom island. Its presence lets a new hint replace it instead of being
     * dropped.
     */
    private var mLingDongCustomView: View? = null
    /**
     * Milliseconds a non-custom hint stays up before runHide fires, so 3000 means three seconds.
     */
    private var delayTime = 3000L
    /**
     * Bound to the main looper, so runHide and the window removal inside it run on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Uses reShow = true so the custom island can return once a timed hint ends.
     */
    private val runHide = Runnable {
        hide(true)
    }

    /**
     * Builds and shows the parts that show allowed. For example, suppose the custom island is up
     * and a Message arrives with the lamp enabled. The pending timer is cancelled, hide(false)
     * removes the island without restoring it, and the lamp window is added. 3000 ms later,
     * runHide removes the lamp and calls show(Custom) again.
     */
    @SuppressLint("WrongConstant")
    private fun _show(actionType: ActionType, isShowRace: Boolean = true, isShowIsland: Boolean = true, msgTitle: String? = null, msgContent: String? = null, pkg: String? = null) {
        // isShowing with no custom view means a timed hint is on screen, so the new call is
        // dropped, not queued.
        if (isShowing && mLingDongCustomView == null) {
            return
        }

        if (mWindowManager == null) {
            val wm = Utils.app.getSystemService(Context.WINDOW_SERVICE)
            if (wm is WindowManager) {
                mWindowManager = wm
            } else {
                return
            }
        }
        // Cancels any pending hide so an earlier hint's timer cannot remove the views added below.
        handler.removeCallbacks(runHide)
        // Read before hide clears the field; it is needed for the restore case further down.
        val hadCustom = mLingDongCustomView != null
        // reShow is false so hide does not call show(Custom) while this call is still building its
        // own views.
        hide(false)

        if (actionType != ActionType.Custom) {
            // A negative saved race type turns the lamp off. Any other value indexes
            // sHorseRaceDrawableConfigList; for example, 2 picks the third entry, the one with six
            // colours.
            mHorseRaceView = if (isShowRace && AppReceiverManagerCache.getSaveRaceSetType() >= 0) {
                inflateHorseRaceLampView(Utils.app, AppReceiverManagerCache.getSaveRaceSetType())
            } else {
                null
            }
            // The content layout is chosen by actionType inside inflateLingDongIslandView, and pkg
            // only matters for Message.
            mLingDongView = if (isShowIsland) {
                inflateLingDongIslandView(
                    Utils.app,
                    actionType,
                    AppReceiverManagerCache.getSaveIslandSetType(),
                    msgTitle,
                    msgContent,
                    pkg
                )
            } else {
                null
            }
            // Nothing enabled: the custom island removed above comes back, and isShowing stays
            // false otherwise, so later hints are not blocked.
            if (mHorseRaceView == null && mLingDongView == null) {
                if (hadCustom) show(ActionType.Custom)
                return
            }
        } else {
            // This branch ignores isShowRace and isShowIsland, which show always passes as false
            // for Custom, and checks only the custom switch.
            if (!AppReceiverManagerCache.isOpenIslandCustom()) {
                return
            }
            // No pkg is passed here; the custom text comes from getIslandCustomMsg inside the
            // inflater.
            mLingDongCustomView = inflateLingDongIslandView(
                Utils.app,
                actionType,
                AppReceiverManagerCache.getSaveIslandSetType(),
                msgTitle,
                msgContent
            )
        }

        isShowing = true
        // One params object serves every window. Each window is full screen, translucent, and
        // cannot take focus or touches, so input reaches whatever is below. The lock-screen and
        // screen-on flags let it appear over the keyguard.
        val l = WindowManager.LayoutParams()
        // From Android O, overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            l.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            l.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        l.flags = (WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        l.width = WindowManager.LayoutParams.MATCH_PARENT
        l.height = WindowManager.LayoutParams.MATCH_PARENT
        l.format = PixelFormat.TRANSLUCENT
        l.x = 0
        l.y = 0
        // Each non-null view becomes its own window, added in the order lamp, island, custom.
        mHorseRaceView?.let { mWindowManager?.addView(mHorseRaceView, l) }
        mLingDongView?.let { mWindowManager?.addView(mLingDongView, l) }
        mLingDongCustomView?.let { mWindowManager?.addView(mLingDongCustomView, l) }
        // The custom island stays until replaced; other hints hide themselves after a delay
        if (actionType != ActionType.Custom) {
            handler?.postDelayed(runHide, delayTime)
        }
    }

    /**
     * Removes every overlay window this manager added and resets the state; it does nothing when
     * isShowing is false. With reShow true and both the island and custom-island switches on, it
     * shows the custom island again at once, which is how runHide restores it after a timed hint.
     */
    fun hide(reShow: Boolean) {
        if (isShowing && mWindowManager != null) {
            mHorseRaceView?.let { mWindowManager?.removeView(mHorseRaceView) }
            mLingDongView?.let { mWindowManager?.removeView(mLingDongView) }
            mLingDongCustomView?.let { mWindowManager?.removeView(mLingDongCustomView) }
            mHorseRaceView = null
            mLingDongView = null
            mLingDongCustomView = null
            isShowing = false
            if (AppReceiverManagerCache.isOpenIsland() && AppReceiverManagerCache.isOpenIslandCustom() && reShow) {
                show(ActionType.Custom)
            }
        }
    }

    companion object {
        /**
         * Created on first access under a lock, so all callers share one set of window state.
         */
        val instance: AppReceiverManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppReceiverManager()
        }
    }

    /**
     * configPos must be a valid index into sHorseRaceDrawableConfigList. pad becomes the view's
     * padding, which the drawable's bounds do not use.
     */
    fun inflateHorseRaceLampView(context: Context, configPos: Int, pad: Int = 5): HorseRaceLayout {
        val drawable = HorseRaceDrawable(sHorseRaceDrawableConfigList[configPos])
        return HorseRaceLayout(context, drawable, pad)
    }

    /**
     * pad and lineWidth go to the drawable; the view keeps its default padding.
     */
    fun inflateHorseRaceLampViewByConfig(
        context: Context,
        config: HorseRaceDrawableConfig,
        pad: Int = 5,
        lineWidth: Int = 10
    ): HorseRaceLayout {
        return HorseRaceLayout(context, HorseRaceDrawable(config, pad, lineWidth))
    }

    /**
     * Builds one island hint. It picks the content layout by action type, optionally frames it in
     * the island style at configPos, restyles its corners, fills in text, then scales and offsets
     * it. The result is a new LinearLayout wrapper holding the island, and that wrapper is what
     * the window shows.
     */
    fun inflateLingDongIslandView(
        context: Context,
        actionType: ActionType,
        configPos: Int,
        msgTitle: String? = null,
        msgContent: String? = null,
        pkg: String? = null
    ): View {
        // Phone and Custom share one content layout; the three charge kinds share one, and the two
        // Bluetooth kinds share another.
        val layoutId: Int = when (actionType) {
            ActionType.Charge, ActionType.Charging, ActionType.ChargeDisConnect -> R.layout.island_receiver_charge
            ActionType.Message -> R.layout.island_receiver_message
            ActionType.Blue, ActionType.BlueDisConnect -> R.layout.island_receiver_blue
            ActionType.Phone, ActionType.Custom -> {
                R.layout.island_receiver_custom
            }
        }
        // With no parent passed, the root's XML layout attributes are not applied, so its layout
        // params come only from the code below.
        val islandContentView = LayoutInflater.from(context).inflate(layoutId, null)

        // A value of -1 means no frame, and the content stands alone. Any other value indexes
        // sIslandConfig, and the content goes inside that layout's flReceiver FrameLayout; for
        // example, 3 gives the first entry with isCustom = true.
        val islandView: View = if (configPos != -1) {
            val islandConfig = sIslandConfig[configPos]
            val islandView = LayoutInflater.from(context).inflate(islandConfig.layoutId, null)
            islandView.findViewById<FrameLayout>(R.id.flReceiver)
                .addView(islandContentView)
            islandView
        } else {
            islandContentView
        }
        // Unless the normal style is saved, the content's sll shape gets square top corners and
        // 48.dp bottom corners.
        if (!AppReceiverManagerCache.getIslandIsNormal()) {
            val shapeLayout = islandContentView.findViewById<ShapeLinearLayout>(R.id.sll)
            shapeLayout.shapeBuilder
                ?.setShapeCornersRadius(0f)
                ?.setShapeCornersTopLeftRadius(0f)
                ?.setShapeCornersTopRightRadius(0f)
                ?.setShapeCornersBottomLeftRadius(48.dp)
                ?.setShapeCornersBottomRightRadius(48.dp)
                ?.into(shapeLayout)
        }
        // The saved custom message replaces the title only when it is not empty; otherwise the
        // layout's own title stays.
        if (actionType == ActionType.Custom) {
            val islandCustomMsg = AppReceiverManagerCache.getIslandCustomMsg()
            if (islandCustomMsg.isNotEmpty()) {
                islandContentView.findViewById<TextView>(com.jallenia.tools.R.id.tvTitle).text =
                    islandCustomMsg
            }
        } else if (actionType == ActionType.Message) {
            // A null title or content leaves that text as inflated.
            msgTitle?.let {
                islandContentView.findViewById<TextView>(com.jallenia.tools.R.id.tvTitle).text = it
            }

            msgContent?.let {
                islandContentView.findViewById<TextView>(com.jallenia.tools.R.id.tvContent).text = it
            }

            // Searches all installed packages for pkg and uses the first match's icon and label.
            // If the package list is empty and pkg is given, the name becomes a fixed placeholder.
            // If the list has entries but none match, the icon and name stay as inflated.
            val packageInfoList = Utils.app.packageManager.getInstalledPackages(0)
            if (packageInfoList.isNotEmpty() && pkg != null) {
                val packageInfoList = packageInfoList.filter {
                    it.packageName == pkg
                }
                if (packageInfoList.isNotEmpty()) {
                    val packageInfo = packageInfoList.first()
                    val applicationInfo = packageInfo.applicationInfo
                    val ivAppIcon = islandContentView.findViewById<ImageView>(R.id.ivAppIcon)
                    ivAppIcon.setImageDrawable(applicationInfo.loadIcon(Utils.app.packageManager))
                    islandContentView.findViewById<TextView>(R.id.tvAppName)
                        .setText(applicationInfo.loadLabel(Utils.app.packageManager).toString())
                }
            } else if (pkg != null) {
                islandContentView.findViewById<TextView>(R.id.tvAppName)
                    .setText("未知")
            }
        }

        // Scale is applied on both axes to the island itself, framed or not. For example, 0.5f
        // draws it at half size around its centre.
        islandView.scaleX = AppReceiverManagerCache.getIslandScale()
        islandView.scaleY = AppReceiverManagerCache.getIslandScale()
        val l = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // toInt truncates the saved offsets, so 37.9f becomes a 37 px margin.
        l.leftMargin = AppReceiverManagerCache.getIslandLeftRight().toInt()
        l.topMargin = AppReceiverManagerCache.getIslandTopBottom().toInt()
        islandView.layoutParams = l
        // Each call creates a fresh wrapper, so the island sits inside it at the margins set
        // above.
        val linearLayout = LinearLayout(Utils.app)
        linearLayout.addView(islandView)
        return linearLayout
    }

    /**
     * Decides per event which parts may appear; each part needs both its global switch and its
     * per-event switch. For example, take a Message where the race switch is on but the race
     * message hint is off, and the island and island message hint are both on. That gives
     * isShowRace false and isShowIsland true, so only the island appears.
     */
    fun show(actionType: ActionType, msgTitle: String? = null, msgContent: String? = null, pkg: String? = null) {
        val isOpenRaceHint = AppReceiverManagerCache.isOpenRace()
        val isOpenIslandHint = AppReceiverManagerCache.isOpenIsland()
        var isOpenRace = false
        var isOpenIsland = false
        when (actionType) {
            ActionType.Charge, ActionType.Charging, ActionType.ChargeDisConnect -> {
                isOpenRace = isOpenRaceHint && AppReceiverManagerCache.isOpenRaceChargeHint()
                isOpenIsland = isOpenIslandHint && AppReceiverManagerCache.isOpenIslandChargeHint()
            }
            ActionType.Message -> {
                isOpenRace = isOpenRaceHint && AppReceiverManagerCache.isOpenRaceMessageHint()
                isOpenIsland = isOpenIslandHint && AppReceiverManagerCache.isOpenIslandMessageHint()
            }
            // The Bluetooth kinds never show the lamp.
            ActionType.Blue, ActionType.BlueDisConnect -> {
                isOpenRace = false
                isOpenIsland = isOpenIslandHint && AppReceiverManagerCache.isOpenIslandBlueHint()
            }
            // Both stay false because _show's custom branch reads the custom switch itself.
            ActionType.Custom -> {
                isOpenRace = false
                isOpenIsland = false
            }
            // Phone can only show the lamp, never an island.
            ActionType.Phone -> {
                isOpenRace = isOpenRaceHint && AppReceiverManagerCache.isOpenRacePhoneHint()
                isOpenIsland = false
            }
        }
        _show(actionType, isOpenRace, isOpenIsland, msgTitle, msgContent, pkg)
    }
}

/**
 * Default value of false, named for on/off settings.
 */
const val defaultOpenOrClose = false

/**
 * Bounds pairs: left/right and top/bottom each span 0f to 100f, and scale spans 0.5f to 1f.
 */
const val leftRightMin = 0f
const val leftRightMax = 100f

const val topBottomMin = 0f
const val topBottomMax = 100f
const val scaleMin = 0.5f
const val scaleMax = 1f




/**
 * Island frame layouts, indexed by the saved island type in inflateLingDongIslandView, so entry
 * order matters. There are 14 entries: the first three without isCustom and the other eleven with
 * isCustom = true. Each entry pairs a layout with a preview image and a display name, and some set
 * isOpenAnim = false.
 */
val sIslandConfig: ArrayList<IslandConfig> = ListUtil.asArrayList(
    //常规岛
    IslandConfig(layRes = R.layout.island_pumpkin, image = R.drawable.icon_island_pumpkin,name = "南瓜"),
    IslandConfig(layRes = R.layout.island_snowflake, image = R.drawable.icon_island_snowflake,name = "雪花"),
    IslandConfig(layRes = R.layout.island_bee, image = R.drawable.icon_island_bee,name = "蜜蜂",isOpenAnim = false),

    //自定义岛
    IslandConfig(isCustom = true,layRes = R.layout.island_ufo, image = R.drawable.icon_island_ufo,name = "UFO"),
    IslandConfig(isCustom = true,layRes = R.layout.island_cat_appears, image = R.drawable.icon_island_cat_appears,name = "小猫出现"),
    IslandConfig(isCustom = true,layRes = R.layout.island_swing, image = R.drawable.icon_island_swing,name = "秋千"),
    IslandConfig(isCustom = true,layRes = R.layout.island_wind_chimes, image = R.drawable.icon_island_wind_chimes,name = "风铃"),
    IslandConfig(isCustom = true,layRes = R.layout.island_cat, image = R.drawable.icon_island_cat,name = "猫",isOpenAnim = false),
    IslandConfig(isCustom = true,layRes = R.layout.island_dog, image = R.drawable.icon_island_dog,name = "小狗骑车",isOpenAnim = false),
    IslandConfig(isCustom = true,layRes = R.layout.island_swallow, image = R.drawable.icon_island_swallow,name = "枝条"),
    IslandConfig(isCustom = true,layRes = R.layout.island_sloth, image = R.drawable.icon_island_sloth,name = "树懒"),
    IslandConfig(isCustom = true,layRes = R.layout.island_jellyfish, image = R.drawable.icon_island_jellyfish,name = "章鱼"),
    IslandConfig(isCustom = true,layRes = R.layout.island_pac_man, image = R.drawable.icon_island_pac_man,name = "吃豆人"),
    IslandConfig(isCustom = true,layRes = R.layout.island_dolphin, image = R.drawable.icon_island_dolphin,name = "海豚",isOpenAnim = false),

    )


/**
 * Key strings follow; each value equals its constant's name, and the values must stay distinct
 * from one another.
 */
const val keyAppMessageShowIsland = "keyAppMessageShowIsland"

//保存岛的类型
const val keySaveIslandType = "keySaveIslandType"

/**
 * Named for the island master switch that gates island hints.
 */
const val keyIsOpenIsland = "keyIsOpenIsland"

const val keyIsOpenIslandFirst = "keyIsOpenIslandFirst"

const val keyIsOpenIslandMessageHint = "keyIsOpenIslandMessageHint"

const val  keyIsOpenIslandChargeHint = "keyIsOpenIslandChargeHint"

const val  keyIsOpenIslandBlueHint = "keyIsOpenIslandBlueHint"

//保存岛的横向位置
const val keyIsOpenIslandLeftRight = "keyIsOpenIslandLeftRight"

//保存岛的纵向位置
const val keyIsOpenIslandTopBottom = "keyIsOpenIslandTopBottom"

//保存岛的缩放
const val keyIsOpenIslandScale = "keyIsOpenIslandScale"

//保存岛是常规岛还是自定义岛
const val keyIsIslandIsNormal = "keyIsIslandIsNormal"

//保存自定义岛下的文案
const  val keyIslandCustomMsg  = "keyIslandCustomMsg"

//保存赛马的类型
const val keySaveRaceType = "keySaveRaceType"

//enableChangeNotification
const val keyIsChangeNotificationSave = "keyIsChangeNotificationSave"



/**
 * Differs from keyIsOpenIslandCustomHint below only in word order, so the two are easy to swap by
 * mistake.
 */
const val keyIsIslandOpenCustom = "keyIsIslandOpenCustom"

const val keyIsOpenIslandCustomHint = "keyIsOpenIslandCustomHint"

/**
 * Named for the race lamp master switch.
 */
const val keyIsOpenRace = "keyIsOpenRace"

/**
 * Same role as keyIsOpenIslandFirst, set to true by every saveIsOpenRace call.
 */
const val keyIsOpenRaceFirst = "keyIsOpenRaceFirst"

//是否开启信息提示
const val keyIsOpenRaceMessageHint = "keyIsOpenRaceMessageHint"

//是否开启电话提示
const val keyIsOpenRacePhoneHint = "keyIsOpenRacePhoneHint"

//是否开启充电提示
const val  keyIsOpenRaceChargeHint = "keyIsOpenRaceChargeHint"



//获取赛马
val sHorseRaceDrawableConfigList: ArrayList<HorseRaceDrawableConfig> = ListUtil.asArrayList(
        HorseRaceDrawableConfig(
            intArrayOf(
                Color.parseColor("#FF18FFFF"),
                Color.parseColor("#FF9418FF"),
                Color.parseColor("#FF356BFF")
            ),
            floatArrayOf(0.2f,0.62f,0.86f),
        ),
        HorseRaceDrawableConfig(
            intArrayOf(
                Color.parseColor("#FFFFFFFF"),
                Color.parseColor("#FF0000FF"),
            ),
            floatArrayOf(0.2f,0.82f),
        ),
        HorseRaceDrawableConfig(
            intArrayOf(
                Color.parseColor("#FFFFFFFF"),
                Color.parseColor("#FF0000FF"),
                Color.parseColor("#FFFFFFFF"),
                Color.parseColor("#FFFFFFFF"),
                Color.parseColor("#FF0000FF"),
                Color.parseColor("#FFFFFFFF")
            ),
            floatArrayOf(0.000f,0.220f,0.400f,0.620f,0.800f,0.920f),
            true
        ),
        HorseRaceDrawableConfig(
            intArrayOf(
                Color.parseColor("#FFFFFFFF"),
                Color.parseColor("#FFFF0000"),
                Color.parseColor("#FFFFFFFF"),
                Color.parseColor("#FFFFF00F"),
                Color.parseColor("#FFFFFFFF"),
                Color.parseColor("#FF0000FF")
            ), floatArrayOf(0.000f,0.220f,0.400f,0.620f,0.800f,0.920f),
            true
        ),
        HorseRaceDrawableConfig(
            intArrayOf(
                Color.parseColor("#FFF12711"),
                Color.parseColor("#FFF5AF19"),
                Color.parseColor("#FFF12711")
            ),
            floatArrayOf(0.33f,0.66f,0.99f),
            true
        ),

        HorseRaceDrawableConfig(
            intArrayOf(
                Color.parseColor("#FFA8FF78"),
                Color.parseColor("#FF78FFD6"),
                Color.parseColor("#FFA8FF78")
            ),
            floatArrayOf(0.33f,0.66f,0.99f),
            true
        ),

        HorseRaceDrawableConfig(
            intArrayOf(
                Color.parseColor("#FF30E8BF"),
                Color.parseColor("#FFFF8235"),
                Color.parseColor("#FF30E8BF")
            ),
            floatArrayOf(0.33f,0.66f,0.99f),
            true
        ),

        HorseRaceDrawableConfig(
            intArrayOf(
                Color.parseColor("#FFF4C4F3"),
                Color.parseColor("#FFFC67FA"),
                Color.parseColor("#FFF4C4F3")
            ),
            floatArrayOf(0.33f,0.66f,0.99f),
            true
        ),

        HorseRaceDrawableConfig(
            intArrayOf(
                Color.parseColor("#FF356BFF"),
                Color.parseColor("#FF18FFFF"),
                Color.parseColor("#FFA4FF49"),
                Color.parseColor("#FFFFE17A"),
                Color.parseColor("#FFFF188F"),
                Color.parseColor("#FF4B18FF"),
                Color.parseColor("#FF356BFF")
            ),
            floatArrayOf(0f,0.15f,0.3f,0.45f,0.62f,0.8f,0.92f),
            true
        ),
        HorseRaceDrawableConfig(
            intArrayOf(
                Color.parseColor("#FF1DFE20"),
                Color.parseColor("#FFFFF218"),
                Color.parseColor("#FF35F7FF"),
                Color.parseColor("#FF1DFE20")
            ),
            floatArrayOf(0.25f,0.5f,0.75f,0.99f),
            true
        ),

        HorseRaceDrawableConfig(
            intArrayOf(
                Color.parseColor("#FFFF3535"),
                Color.parseColor("#FFFFBB18"),
                Color.parseColor("#FFE072FF"),
                Color.parseColor("#FFFF3535")
            ),
            floatArrayOf(0.25f,0.5f,0.75f,0.99f),
            true
        ),

        HorseRaceDrawableConfig(
            intArrayOf(
                Color.parseColor("#FF3D35FF"),
                Color.parseColor("#FFFF18C1"),
                Color.parseColor("#FFDAFF72"),
                Color.parseColor("#FF3D35FF")
            ),
            floatArrayOf(0.25f,0.5f,0.75f,0.99f),
            true

        ),

        HorseRaceDrawableConfig(
            intArrayOf(
                Color.parseColor("#FFFE1D1D"),
                Color.parseColor("#FF1867FF"),
                Color.parseColor("#FF35F7FF"),
                Color.parseColor("#FFFE1D1D")
            ),
            floatArrayOf(0.25f,0.5f,0.75f,0.99f),
            true
        )
    )

/**
 * Two package names, in a fixed order.
 */
val  defaultAppPackages = arrayOf("com.tencent.mm","com.tencent.mobileqq")
