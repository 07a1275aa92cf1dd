package unnamed

import java.io.File

/** Base of the collection helper copies; it adds no members. */
internal open class CollectionHelpers

/** Base of SuspendFrameBase; it adds no members. */
internal open class SuspendFrame

/** The message of a [FileOperationException]: the file, then the other file and the reason when given. */
internal object FileExceptionMessages {
    fun buildMessage(file: File, other: File?, reason: String?): String {
        val sb = StringBuilder(file.toString())
        if (other != null) sb.append(" -> ").append(other)
        if (reason != null) sb.append(": ").append(reason)
        return sb.toString()
    }
}
