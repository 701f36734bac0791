/*
 * Gives styles a theme's palette, fonts and borders through three getters.
 */
package unnamed;

/**
 * What a style takes from its theme.
 */
public interface ThemeSource {

    ColorPalette getPalette();

    ThemeFonts getFonts();

    ThemeBorders getBorders();
}
