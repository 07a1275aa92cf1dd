package com.jallenia.wallpaper.mananger

import android.graphics.Color
import com.jallenia.wallpaper.drawable.HorseRaceDrawableDrawableConfig
import com.cstscomponent.all.R
import unnamed.ListUtil

const val defaultOpenOrClose = false

/**
 * Horizontal offset bounds. getIslandLeftRight defaults to the 0f minimum.
 */
const val leftRightMin = 0f
const val leftRightMax = 100f

/**
 * Vertical offset bounds, top to bottom. getIslandTopBottom defaults to the 0f minimum.
 */
const val topBottomMin = 0f
const val topBottomMax = 100f
/**
 * Scale runs from half size (0.5f) to full size (1f). By these bounds, the stored default 1f is
 * already the largest size.
 */
const val scaleMin = 0.5f
const val scaleMax = 1f




/**
 * The first three entries are normal islands. Every later entry sets isCustom = true. A few
 * entries in each group set isOpenAnim = false.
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
 * Each key string equals its constant's name. Changing a string leaves values saved under the old
 * key unreachable. This key holds the JSON list written by saveEnableNotificationData.
 */
const val keyAppMessageShowIsland = "keyAppMessageShowIsland"

//保存岛的类型
const val keySaveIslandType = "keySaveIslandType"

const val keyIsOpenIsland = "keyIsOpenIsland"

/**
 * saveIsOpenIsland sets this to true on every save, so it records that the switch was set at least
 * once.
 */
const val keyIsOpenIslandFirst = "keyIsOpenIslandFirst"

const val keyIsOpenIslandMessageHint = "keyIsOpenIslandMessageHint"

/**
 * Read with default true. The cache has no dedicated setter for it, only saveBoolean.
 */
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



const val keyIsIslandOpenCustom = "keyIsIslandOpenCustom"

/**
 * Read by isOpenIslandCustom with default false. It is a separate key from keyIsIslandOpenCustom.
 */
const val keyIsOpenIslandCustomHint = "keyIsOpenIslandCustomHint"

const val keyIsOpenRace = "keyIsOpenRace"

/**
 * Same role as keyIsOpenIslandFirst, set to true by every saveIsOpenRac call.
 */
const val keyIsOpenRaceFirst = "keyIsOpenRaceFirst"

//是否开启信息提示
const val keyIsOpenRaceMessageHint = "keyIsOpenRaceMessageHint"

//是否开启电话提示
const val keyIsOpenRacePhoneHint = "keyIsOpenRacePhoneHint"

//是否开启充电提示
const val  keyIsOpenRaceChargeHint = "keyIsOpenRaceChargeHint"



//获取赛马
val sHorseRaceDrawableConfigList: ArrayList<HorseRaceDrawableDrawableConfig> = ListUtil.asArrayList(
        HorseRaceDrawableDrawableConfig(
            intArrayOf(
                Color.parseColor("#FF18FFFF"),
                Color.parseColor("#FF9418FF"),
                Color.parseColor("#FF356BFF")
            ),
            floatArrayOf(0.2f,0.62f,0.86f),
        ),
        HorseRaceDrawableDrawableConfig(
            intArrayOf(
                Color.parseColor("#FFFFFFFF"),
                Color.parseColor("#FF0000FF"),
            ),
            floatArrayOf(0.2f,0.82f),
        ),
        HorseRaceDrawableDrawableConfig(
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
        HorseRaceDrawableDrawableConfig(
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
        HorseRaceDrawableDrawableConfig(
            intArrayOf(
                Color.parseColor("#FFF12711"),
                Color.parseColor("#FFF5AF19"),
                Color.parseColor("#FFF12711")
            ),
            floatArrayOf(0.33f,0.66f,0.99f),
            true
        ),

        HorseRaceDrawableDrawableConfig(
            intArrayOf(
                Color.parseColor("#FFA8FF78"),
                Color.parseColor("#FF78FFD6"),
                Color.parseColor("#FFA8FF78")
            ),
            floatArrayOf(0.33f,0.66f,0.99f),
            true
        ),

        HorseRaceDrawableDrawableConfig(
            intArrayOf(
                Color.parseColor("#FF30E8BF"),
                Color.parseColor("#FFFF8235"),
                Color.parseColor("#FF30E8BF")
            ),
            floatArrayOf(0.33f,0.66f,0.99f),
            true
        ),

        HorseRaceDrawableDrawableConfig(
            intArrayOf(
                Color.parseColor("#FFF4C4F3"),
                Color.parseColor("#FFFC67FA"),
                Color.parseColor("#FFF4C4F3")
            ),
            floatArrayOf(0.33f,0.66f,0.99f),
            true
        ),

        HorseRaceDrawableDrawableConfig(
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
        HorseRaceDrawableDrawableConfig(
            intArrayOf(
                Color.parseColor("#FF1DFE20"),
                Color.parseColor("#FFFFF218"),
                Color.parseColor("#FF35F7FF"),
                Color.parseColor("#FF1DFE20")
            ),
            floatArrayOf(0.25f,0.5f,0.75f,0.99f),
            true
        ),

        HorseRaceDrawableDrawableConfig(
            intArrayOf(
                Color.parseColor("#FFFF3535"),
                Color.parseColor("#FFFFBB18"),
                Color.parseColor("#FFE072FF"),
                Color.parseColor("#FFFF3535")
            ),
            floatArrayOf(0.25f,0.5f,0.75f,0.99f),
            true
        ),

        HorseRaceDrawableDrawableConfig(
            intArrayOf(
                Color.parseColor("#FF3D35FF"),
                Color.parseColor("#FFFF18C1"),
                Color.parseColor("#FFDAFF72"),
                Color.parseColor("#FF3D35FF")
            ),
            floatArrayOf(0.25f,0.5f,0.75f,0.99f),
            true

        ),

        HorseRaceDrawableDrawableConfig(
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
 * Two package names form the default app set. The array itself is mutable.
 */
val  defaultAppPackages = arrayOf("com.tencent.mm","com.tencent.mobileqq")
