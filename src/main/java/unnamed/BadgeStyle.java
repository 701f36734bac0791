package unnamed;

/**
 * create ignores the theme it is given and always returns a new BadgeStyle.
 */
public class BadgeStyle {

    public static BadgeStyle create(ThemeSource theme) {
        return new BadgeStyle();
    }
}
