/*
 * A picture entry that is passed as a Parcelable. writeToParcel writes id, type and url in that
 * order, and CREATOR reads them back in the same order, so a new field must go at the same place
 * in both.
 */
package com.jallenia.wallpaper.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One picture of the preview pager; type tells where it comes from.
 */
data class PreviewImageModel(
    val id: Int,
    val type: Int,
    val url: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(type)
        dest.writeString(url)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PreviewImageModel> {
        override fun createFromParcel(source: Parcel) =
            PreviewImageModel(source.readInt(), source.readInt(), source.readString() ?: "")

        override fun newArray(size: Int) = arrayOfNulls<PreviewImageModel>(size)
    }
}
