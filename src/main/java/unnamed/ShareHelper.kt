/*
 * Shares a bitmap through the system chooser by first inserting it into the MediaStore image
 * collection and sending the returned content URI with ACTION_SEND.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.provider.MediaStore

/**
 * 把图片交给系统分享面板；圆形头像先裁成圆。
 */
class ShareHelper {

    fun shareBitmap(bitmap: Bitmap, isCircleImage: Boolean = false) {
        val context = AppContextHolder.getContext()
        val image = if (isCircleImage) circle(bitmap) else bitmap
        // The title uses the current time in milliseconds so each share gets its own name.
        val uri = MediaStore.Images.Media.insertImage(context.contentResolver, image, "share_${System.currentTimeMillis()}", null)
        if (uri == null) {
            showToast("分享失败")
            return
        }
        val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
        // NEW_TASK is needed because the application context, not an activity, starts the chooser.
        context.startActivity(Intent.createChooser(send, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun circle(source: Bitmap): Bitmap {
        // The circle uses the shorter side: a 300x200 bitmap gives a 200x200 output drawn from the
        // source's left 200 pixels, since the shader is not offset.
        val size = minOf(source.width, source.height)
        val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) }
        Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return out
    }
}
