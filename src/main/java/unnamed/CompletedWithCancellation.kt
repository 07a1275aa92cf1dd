/*
 * Pairs a result with a callback taking a cancellation Throwable, and compares both fields by
 * value.
 */
package unnamed

 class CompletedWithCancellation(
    @JvmField
    val result: Any?,
    @JvmField
    val onCancellation: (Throwable) -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompletedWithCancellation) return false

        if (result != other.result) return false
        // Lambdas compare with their own equals, so holders built with distinct lambda instances
        // differ even when their results match.
        if (onCancellation != other.onCancellation) return false

        return true
    }

    override fun hashCode(): Int {
        // A null result hashes to 0, in line with the null-safe comparison in equals.
        var result1 = result?.hashCode() ?: 0
        result1 = 31 * result1 + onCancellation.hashCode()
        return result1
    }

    override fun toString(): String = "CompletedWithCancellation(result=$result, onCancellation=$onCancellation)"
}
