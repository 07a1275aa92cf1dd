package unnamed

import com.didichuxing.doraemonkit.util.ToastUtils as DokitToast

/**
 * 吐司：ToastUtil, ToastHelper, ToastUtils.showToast and showToast all show through dokit's ToastUtils.
 */
object ToastUtil {
    fun show(msg: CharSequence) = DokitToast.showShort(msg)
}

object ToastHelper {
    fun showLong(msg: CharSequence) = DokitToast.showLong(msg)
}

object ToastUtils {
    fun showToast(msg: CharSequence) = DokitToast.showShort(msg)
}

fun showToast(msg: CharSequence) = DokitToast.showShort(msg)
