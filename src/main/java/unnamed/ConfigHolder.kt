/*
 * Process-wide singleton holding a late-assigned widget config and an enabled flag.
 */
package unnamed

object ConfigHolder {
    lateinit var config: WidgetConfig
    var isEnabled = false
}
