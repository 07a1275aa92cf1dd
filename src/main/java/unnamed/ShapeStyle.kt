/*
 * Holds shape-drawing settings with defaults: size, corner radii, stroke, dash, gradient, margins
 * and several index fields. Most index-like fields default to -1, opacity to 0.2 and the rest
 * mostly to zero; the class only stores values and checks no ranges.
 */
package unnamed

class ShapeStyle {
    var width = 0f
    var height = 0f
    var radius = 0f
    var topLeft = 0f
    var topRight = 0f
    var bottomLeft = 0f
    var bottomRight = 0f
    var strokeColor = 0xff888888.toInt()
    var strokeWidth = 0f
    var rotation = 0f
    var dashGap = 0f
    var dashWidth = 0f
    var orientation = 0
    var startColor = 0
    var endColor = 0
    var centerColor = 0
    var centerX = 0f
    var centerY = 0f
    var gradientRadius = 0f
    var type = 0
    var gradient = false
    var selector = false
    var marginTop = 0f
    var marginLeft = 0f
    var marginRight = 0f
    var marginBottom = 0f

    var enabled : Boolean = false
    var colorIndex: Int = -1
    var opacity: Float = 0.2f
    var startIndex: Int = -1
    var endIndex: Int = -1
    var firstIndex = -1
    var lastIndex = -1
    var selectedIndex: Int = -1
    var tag: Int = -1
    var count: Int = -1
    var mode: Int = -1
    var flags: Int = -1
}
