package unnamed

/**
 * 小组件尺寸。value is what SmallWidgetBean.size and SmallWidgetModelBean.size store.
 */
enum class WidgetSize(val value: Int) {
    Small(1),
    Middle(2),
    Large(3),
}
