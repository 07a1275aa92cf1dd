/*
 * The states a load can be in: complete, loading, failed or ended.
 */
package unnamed

enum class LoadState {
    Complete,
    Loading,
    Fail,
    End
}
