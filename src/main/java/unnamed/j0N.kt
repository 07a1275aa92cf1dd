package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson's @SerializedName under the name the models use.
 */
typealias j0N = SerializedName
