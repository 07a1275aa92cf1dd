/*
 * Defines a widget template record that Room stores in small_widget_model and that Android can
 * pass around as a Parcelable. The record holds fixed template identity (type, size, name,
 * resource, two flags), user-editable styling, four app-launch slots and three countdown values.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order, ending
 * with id, or a parceled copy reads shifted values. updateFrom overwrites only the editable fields
 * from a SmallWidgetBean, so an existing row keeps its identity and key.
 */
package com.jallenia.wallpaper.small_widget.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each constructor property is a column under its ColumnInfo name, so renaming a name changes the
 * table schema Room expects. Style indexes and countdowns default to -1 and alpha to 1f when a
 * template is created without them.
 */
@Entity(tableName = "small_widget_model")
data class SmallWidgetModelBean(
    @ColumnInfo(name = "type")
    val type: String, // 小组件类型

    @ColumnInfo(name = "size")
    val size: Int, // 小组件尺寸

    @ColumnInfo(name = "model_name")
    val modelName: String, // 模板名称

    @ColumnInfo(name = "model_res")
    val modelRes: Int, // 模板资源

    @ColumnInfo(name = "just_image")
    val justImage: Boolean = false, // 纯图片模板

    @ColumnInfo(name = "is_ad")
    val isAd: Boolean = false, // 广告

    @ColumnInfo(name = "image_source")
    var imageSource: String? = null, // 图片资源

    @ColumnInfo(name = "background_style_index")
    var backgroundStyleIndex: Int = -1, // 背景样式索引

    @ColumnInfo(name = "border_style_index")
    var borderStyleIndex: Int = -1, // 边框样式索引

    @ColumnInfo(name = "text_style_index")
    var textStyleIndex: Int = -1, // 文字样式索引

    @ColumnInfo(name = "alpha")
    var alpha: Float = 1f, // 透明度

    // 应用配置字段
    @ColumnInfo(name = "launch_package_name_1")
    var launchPackageName1: String? = null, // 第一个应用包名

    @ColumnInfo(name = "launch_app_name_1")
    var launchAppName1: String? = null, // 第一个应用名称

    @ColumnInfo(name = "launch_package_name_2")
    var launchPackageName2: String? = null, // 第二个应用包名

    @ColumnInfo(name = "launch_app_name_2")
    var launchAppName2: String? = null, // 第二个应用名称

    @ColumnInfo(name = "launch_package_name_3")
    var launchPackageName3: String? = null, // 第三个应用包名

    @ColumnInfo(name = "launch_app_name_3")
    var launchAppName3: String? = null, // 第三个应用名称

    @ColumnInfo(name = "launch_package_name_4")
    var launchPackageName4: String? = null, // 第四个应用包名

    @ColumnInfo(name = "launch_app_name_4")
    var launchAppName4: String? = null, // 第四个应用名称

    @ColumnInfo(name = "count_down1")
    var countDown1: Long = -1, // 倒计时1

    @ColumnInfo(name = "count_down2")
    var countDown2: Long = -1, // 倒计时2

    @ColumnInfo(name = "count_down3")
    var countDown3: Long = -1, // 倒计时3
) : Parcelable {

    // Declared in the body, so id is left out of equals, hashCode, copy and toString. It travels
    // last in the parcel, so an edited design keeps its row; Room treats 0 as a request to
    // auto-generate a new key on insert.
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // Field order here is the wire format. Every write must match one read at the same position in
    // createFromParcel. Adding a field means inserting it at the same point in both places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(size)
        parcel.writeString(modelName)
        parcel.writeInt(modelRes)
        // Booleans go out as ints. The reader treats any nonzero value as true, so 1 reads back as
        // true and 0 as false.
        parcel.writeInt(if (justImage) 1 else 0)
        parcel.writeInt(if (isAd) 1 else 0)
        // writeString accepts null, so nullable fields such as imageSource and the launch slots
        // round-trip as null.
        parcel.writeString(imageSource)
        parcel.writeInt(backgroundStyleIndex)
        parcel.writeInt(borderStyleIndex)
        parcel.writeInt(textStyleIndex)
        parcel.writeFloat(alpha)
        parcel.writeString(launchPackageName1)
        parcel.writeString(launchAppName1)
        parcel.writeString(launchPackageName2)
        parcel.writeString(launchAppName2)
        parcel.writeString(launchPackageName3)
        parcel.writeString(launchAppName3)
        parcel.writeString(launchPackageName4)
        parcel.writeString(launchAppName4)
        parcel.writeLong(countDown1)
        parcel.writeLong(countDown2)
        parcel.writeLong(countDown3)
        parcel.writeInt(id)
    }

    // Copies sixteen editable values: image, three style indexes, alpha, four package and app name
    // pairs, and three countdowns. type, size, modelName, modelRes, justImage, isAd and id are
    // left untouched. Because id is kept, saving the result updates the existing row instead of
    // adding a new one.
    fun updateFrom(bean: SmallWidgetBean) {
        imageSource = bean.imageSource
        backgroundStyleIndex = bean.backgroundStyleIndex
        borderStyleIndex = bean.borderStyleIndex
        textStyleIndex = bean.textStyleIndex
        alpha = bean.alpha
        launchPackageName1 = bean.launchPackageName1
        launchAppName1 = bean.launchAppName1
        launchPackageName2 = bean.launchPackageName2
        launchAppName2 = bean.launchAppName2
        launchPackageName3 = bean.launchPackageName3
        launchAppName3 = bean.launchAppName3
        launchPackageName4 = bean.launchPackageName4
        launchAppName4 = bean.launchAppName4
        countDown1 = bean.countDown1
        countDown2 = bean.countDown2
        countDown3 = bean.countDown3
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
    // unparcel this class.
    companion object CREATOR : Parcelable.Creator<SmallWidgetModelBean> {
        override fun createFromParcel(parcel: Parcel): SmallWidgetModelBean {
            // The !! on type and modelName throws if a null string is read at those positions.
            // That can happen if the read order here drifts from writeToParcel. id is not a
            // constructor parameter, so it is read last and assigned in the apply block.
            return SmallWidgetModelBean(
                type = parcel.readString()!!,
                size = parcel.readInt(),
                modelName = parcel.readString()!!,
                modelRes = parcel.readInt(),
                justImage = parcel.readInt() != 0,
                isAd = parcel.readInt() != 0,
                imageSource = parcel.readString(),
                backgroundStyleIndex = parcel.readInt(),
                borderStyleIndex = parcel.readInt(),
                textStyleIndex = parcel.readInt(),
                alpha = parcel.readFloat(),
                launchPackageName1 = parcel.readString(),
                launchAppName1 = parcel.readString(),
                launchPackageName2 = parcel.readString(),
                launchAppName2 = parcel.readString(),
                launchPackageName3 = parcel.readString(),
                launchAppName3 = parcel.readString(),
                launchPackageName4 = parcel.readString(),
                launchAppName4 = parcel.readString(),
                countDown1 = parcel.readLong(),
                countDown2 = parcel.readLong(),
                countDown3 = parcel.readLong(),
            ).apply { id = parcel.readInt() }
        }

        /**
         * Used when Android unparcels an array of these records. It returns an all-null array of
         * the requested length for the caller to fill.
         */
        override fun newArray(size: Int): Array<SmallWidgetModelBean?> {
            return arrayOfNulls(size)
        }
    }
}
