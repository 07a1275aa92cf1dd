package unnamed;

/** Stands for the wheel view library's colour constants. */
public final class WheelColors {
    public static final int DEFAULT_BORDER_COLOR = 0xFFDDDDDD;
}
