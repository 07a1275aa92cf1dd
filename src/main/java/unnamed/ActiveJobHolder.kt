/*
 * Exposes a coroutine Job together with a check on whether it is active.
 */
package unnamed

import kotlinx.coroutines.Job

public interface ActiveJobHolder {
    public val job: Job
    public fun isActive(): Boolean
}
