/*
 * A Room entity row for the "small_widget" table, keyed by widgetId, that can also be passed
 * through a Parcel. writeToParcel writes all nineteen properties in constructor order, and the
 * CREATOR reads them back in that same order, passing each value by position to the constructor.
 * equals and hashCode cover every property, while toString prints only some of them.
 */
package com.jallenia.wallpaper.small_widget.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.WidgetSize
import unnamed.WidgetType

/**
 * widgetId is the primary key with autoGenerate off, so each bean needs a caller-supplied id. The
 * style indexes default to -1, the countdown values to -1L and alpha to 1f.
 */
@Entity(tableName = "small_widget")
class SmallWidgetBean(
    @ColumnInfo(name = "type")
    var type: Int = WidgetType.XPanel1.type,

    @ColumnInfo(name = "widget_id")
    @PrimaryKey(autoGenerate = false)
    var widgetId: Int,

    @ColumnInfo(name = "image_source")
    var imageSource: String? = null,

    @ColumnInfo(name = "background_style_index")
    var backgroundStyleIndex: Int = -1,

    @ColumnInfo(name = "border_style_index")
    var borderStyleIndex: Int = -1,

    @ColumnInfo(name = "text_style_index")
    var textStyleIndex: Int = -1,

    // 透明度
    @ColumnInfo(name = "alpha")
    var alpha: Float = 1f,

    @ColumnInfo(name = "launch_package_name_1")
    var launchPackageName1: String? = null,

    @ColumnInfo(name = "launch_app_name_1")
    var launchAppName1: String? = null,

    @ColumnInfo(name = "launch_package_name_2")
    var launchPackageName2: String? = null,

    @ColumnInfo(name = "launch_app_name_2")
    var launchAppName2: String? = null,

    @ColumnInfo(name = "launch_package_name_3")
    var launchPackageName3: String? = null,

    @ColumnInfo(name = "launch_app_name_3")
    var launchAppName3: String? = null,

    @ColumnInfo(name = "launch_package_name_4")
    var launchPackageName4: String? = null,

    @ColumnInfo(name = "launch_app_name_4")
    var launchAppName4: String? = null,

    @ColumnInfo(name = "count_down1")
    var countDown1: Long = -1L,

    @ColumnInfo(name = "count_down2")
    var countDown2: Long = -1L,

    @ColumnInfo(name = "count_down3")
    var countDown3: Long = -1L,

    @ColumnInfo(name = "size")
    var size: Int = WidgetSize.Small.value
) : Parcelable {

    // A companion object named CREATOR is exposed as a static CREATOR field on the class, which is
    // the field the Parcelable mechanism looks up when rebuilding the object.
    companion object CREATOR : Parcelable.Creator<SmallWidgetBean> {
        override fun createFromParcel(parcel: Parcel): SmallWidgetBean {
            // The parcel holds values without field names, so this read order must match
            // writeToParcel exactly. Reordering either side shifts every later value into the
            // wrong parameter. For example, the third read is readString because imageSource is
            // the third value written. Nullable fields round-trip because readString can return
            // null.
            return SmallWidgetBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        /**
         * This returns an array of the requested size filled with nulls, which the Parcel
         * machinery fills in later.
         */
        override fun newArray(size: Int): Array<SmallWidgetBean?> {
            return arrayOfNulls(size)
        }
    }

    // The value 0 marks the bean as holding no file descriptors, since writeToParcel writes only
    // primitives and strings.
    override fun describeContents() = 0


    // Two beans are equal only when all nineteen properties match, including the launch slots and
    // countdowns.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmallWidgetBean) return false

        if (type != other.type) return false
        if (widgetId != other.widgetId) return false
        if (imageSource != other.imageSource) return false
        if (backgroundStyleIndex != other.backgroundStyleIndex) return false
        if (borderStyleIndex != other.borderStyleIndex) return false
        if (textStyleIndex != other.textStyleIndex) return false
        // alpha uses compareTo instead of ==, which gives a total order. NaN then equals NaN, and
        // 0f differs from -0f. This matches alpha.hashCode(), which is built from the float's
        // bits.
        if (alpha.compareTo(other.alpha) != 0) return false
        if (launchPackageName1 != other.launchPackageName1) return false
        if (launchAppName1 != other.launchAppName1) return false
        if (launchPackageName2 != other.launchPackageName2) return false
        if (launchAppName2 != other.launchAppName2) return false
        if (launchPackageName3 != other.launchPackageName3) return false
        if (launchAppName3 != other.launchAppName3) return false
        if (launchPackageName4 != other.launchPackageName4) return false
        if (launchAppName4 != other.launchAppName4) return false
        if (countDown1 != other.countDown1) return false
        if (countDown2 != other.countDown2) return false
        if (countDown3 != other.countDown3) return false
        if (size != other.size) return false

        return true
    }

    // This follows the usual 31-multiplier fold over the same properties that equals checks, and a
    // null string contributes 0. If a property is added to equals, it must be added here too, or
    // equal beans could hash differently.
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + widgetId.hashCode()
        result = 31 * result + (imageSource?.hashCode() ?: 0)
        result = 31 * result + backgroundStyleIndex.hashCode()
        result = 31 * result + borderStyleIndex.hashCode()
        result = 31 * result + textStyleIndex.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (launchPackageName1?.hashCode() ?: 0)
        result = 31 * result + (launchAppName1?.hashCode() ?: 0)
        result = 31 * result + (launchPackageName2?.hashCode() ?: 0)
        result = 31 * result + (launchAppName2?.hashCode() ?: 0)
        result = 31 * result + (launchPackageName3?.hashCode() ?: 0)
        result = 31 * result + (launchAppName3?.hashCode() ?: 0)
        result = 31 * result + (launchPackageName4?.hashCode() ?: 0)
        result = 31 * result + (launchAppName4?.hashCode() ?: 0)
        result = 31 * result + countDown1.hashCode()
        result = 31 * result + countDown2.hashCode()
        result = 31 * result + countDown3.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    // The output leaves out textStyleIndex, the launch package and app names, and the countdowns.
    // Beans that differ only in those fields therefore print identically. size is labelled
    // smallWidgetSize here.
    override fun toString(): String {
        return "type=$type," +
                "widgetId=$widgetId," +
                "imageSource=$imageSource," +
                "backgroundStyleIndex=$backgroundStyleIndex," +
                "borderStyleIndex=$borderStyleIndex," +
                "alpha=$alpha," +
                "smallWidgetSize=$size"
    }

    // The write order is type, widgetId, imageSource, the three style indexes, alpha, four
    // package/app name pairs, three countdowns, then size. The flags argument is not used.
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(type)
            writeInt(widgetId)
            writeString(imageSource)
            writeInt(backgroundStyleIndex)
            writeInt(borderStyleIndex)
            writeInt(textStyleIndex)
            writeFloat(alpha)
            writeString(launchPackageName1)
            writeString(launchAppName1)
            writeString(launchPackageName2)
            writeString(launchAppName2)
            writeString(launchPackageName3)
            writeString(launchAppName3)
            writeString(launchPackageName4)
            writeString(launchAppName4)
            writeLong(countDown1)
            writeLong(countDown2)
            writeLong(countDown3)
            writeInt(size)
        }
    }

}
