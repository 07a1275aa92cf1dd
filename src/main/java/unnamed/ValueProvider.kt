package unnamed

/** 值持有者接口：提供当前值。 */
interface ValueProvider<T> {
    /** 当前值。 */
    val value: T
}
