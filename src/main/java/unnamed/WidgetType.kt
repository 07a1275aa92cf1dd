/*
 * Assigns each widget variant an integer type code. The default sizes are 1 to 3, and the XPanel,
 * Image, CountDown and FastTool families start at 1000, 2000, 3000 and 4000.
 */
package unnamed

enum class WidgetType(val type: Int) {
    DEFAULT_SMALL(1),
    DEFAULT_MIDDLE(2),
    DEFAULT_LARGE(3),
    XPanel1(1000),
    XPanel2(1001),
    XPanel3(1002),
    XPanel4(1003),
    XPanel5(1004),
    Image1(2000),
    Image2(2001),
    Image3(2002),
    Image4(2003),
    Image5(2004),
    CountDown1(3000),
    CountDown2(3001),
    CountDown3(3002),
    CountDown4(3003),
    CountDown5(3004),
    FastTool1(4000),
    FastTool2(4001),
    FastTool3(4002),
    FastTool4(4003),
}
