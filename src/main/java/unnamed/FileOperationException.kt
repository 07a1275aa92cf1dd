package unnamed

import java.io.File
import java.io.IOException

/**
 * An I/O exception that lists the file on which it occurred,
 * with an optional other file and reason.
 */
open class FileOperationException internal constructor(
    private val file: File,
    private val other: File?,
    private val reason: String?
) : IOException(FileExceptionMessages.buildMessage(file, other, reason))
