package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 *  在多线程的环境下，可能会多次进行初始化，但只保存第一次设置成功的值
 * */
private class LazyValue<T>(initializer: () -> T) : Lazy<T>, Serializable {

    companion object {
        // 利用原子更新器，对 _value 字段进行原子操作
        private val valueUpdater = AtomicReferenceFieldUpdater.newUpdater(
            LazyValue::class.java,
            Any::class.java,
            "_value"
        )
    }

    // 初始化函数，值设置成功后置空
    @Volatile
    private var initializer : (()-> T)? = initializer
    // 保存的值，未初始化时为 UNINITIALIZED_VALUE，通过 valueUpdater 原子更新
    @Volatile
    private var _value : Any? = UNINITIALIZED_VALUE

    private val lock: Any = UNINITIALIZED_VALUE


    /**
     * Serialization writes a ValueHolder of the value in place of this object, so serializing
     * forces initialization.
     */
    private fun writeReplace(): Any {
        return ValueHolder<T>(value)
    }

    override val value: T
        get() {
            if (_value !== UNINITIALIZED_VALUE) {
                // 这种情况下 value 强制转换是安全的
                return _value as T
            }
            // Concurrent threads may each run the initializer; only the compareAndSet winner's
            // result is kept.
            initializer?.let { initializerValue ->
                val newValue = initializerValue()
                // 只有当前值仍为 UNINITIALIZED_VALUE 时，才会被设置
                if (valueUpdater.compareAndSet(this, UNINITIALIZED_VALUE, newValue)) {
                        initializer = null
                        return newValue
                }
            }
            // Another thread won, or the initializer was cleared, which happens only after _value is
            // set.
            return _value as T
        }

    override fun toString(): String {
        return if (isInitialized()) value.toString() else "Lazy value not initialized yet."
    }

    /**
     * 如果已初始化则为 `true`，否则为 `false`。
     */
    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

}
