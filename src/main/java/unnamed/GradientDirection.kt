/*
 * Lists eight gradient directions in 45-degree steps, each paired with its angle.
 */
package unnamed

enum class GradientDirection(val angle: Int) {
    LEFT_RIGHT(0),
    BL_TR(45),
    BOTTOM_TOP(90),
    BR_TL(135),
    RIGHT_LEFT(180),
    TR_BL(225),
    TOP_BOTTOM(270),
    TL_BR(315),
    ;

    companion object {
        @JvmStatic
        fun fromAngle(angle: Int): GradientDirection {
            // An unmatched angle such as 30 or 360 falls back to LEFT_RIGHT.
            return values().firstOrNull { it.angle == angle } ?: LEFT_RIGHT
        }
    }
}
