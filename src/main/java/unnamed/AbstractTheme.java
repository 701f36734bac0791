/*
 * Builds a theme's palette, borders and styles and publishes them through a string-keyed registry.
 * setUp only makes this object the static current theme. createStyles must run before getPalette,
 * getBorders or the registry hold anything; until then they are null or empty. createStyles first
 * creates the palette, then one border from its "Grey 1" colour, then calls each abstract factory
 * and stores the result under a role name. The fonts are fixed at construction and shared by every
 * style.
 */
package unnamed;

import java.awt.Font;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A theme: its palette, fonts and borders, and every style it creates, kept in its registry by role.
 */
public abstract class AbstractTheme {
    /**
     * Static and shared by the whole program: it holds whichever theme last called setUp, and null
     * before any did.
     */
    private static AbstractTheme current;

    /**
     * A LinkedHashMap, so iteration follows the order in which createStyles inserts roles. Running
     * createStyles again replaces each value under the same key instead of adding entries.
     */
    private final Map<String, Object> registry = new LinkedHashMap<>();
    /**
     * Made once per theme: a sans-serif font and a monospaced one, with the sizes 10 and 12 passed
     * to TextFont.
     */
    private final ThemeFonts fonts = new ThemeFonts(new TextFont(Font.SANS_SERIF, 10), new TextFont(Font.MONOSPACED, 12));
    private ColorPalette palette;
    private ThemeBorders borders;
    protected Platform platform;

    /**
     * The theme the program paints with: the last one set up.
     */
    public static AbstractTheme getCurrent() {
        return current;
    }

    /**
     * Creates no styles, so a theme set up before createStyles runs exposes a null palette, null
     * borders and an empty registry.
     */
    public void setUp() {
        current = this;
    }

    /**
     * The palette and borders come first, as the styles take their colours from them.
     */
    protected void createStyles() {
        palette = createPalette();
        // Needs the palette already made, because it reads "Grey 1" from it; swapping these two
        // lines would call getColor on null. Borders are built before any factory, so factories
        // may read getBorders.
        borders = new ThemeBorders(new Border(1, palette.getColor("Grey 1")));
        // Each factory's return value is stored as it is. A factory that returns null leaves a
        // null entry, and AssertUtil.isConsistent then returns false for this registry.
        registry.put("Button", createButtonStyle());
        registry.put("Label", createLabelStyle());
        registry.put("List", createListStyle());
        registry.put("Check Box", createCheckBoxStyle());
        registry.put("Link", createLinkStyle());
        registry.put("Table", createTableStyle());
        registry.put("Badge", createBadgeStyle());
        registry.put("Window", createWindowStyle());
        registry.put("Framed Window", createFramedWindowStyle());
        registry.put("Menu", createMenuStyle());
        registry.put("Menu Item", createMenuItemStyle());
        registry.put("Popup", createPopupStyle());
        registry.put("Dialog", createDialogStyle());
        registry.put("Tooltip", createTooltipStyle());
        registry.put("Separator", createSeparatorStyle());
        registry.put("Panel", createPanelStyle());
        registry.put("Group", createGroupStyle());
        registry.put("Inset Panel", createInsetPanelStyle());
        registry.put("Switch", createSwitchStyle());
        registry.put("Text Field", createTextFieldStyle());
        registry.put("Input Field", createInputFieldStyle());
        registry.put("Number Field", createNumberFieldStyle());
        registry.put("Spinner", createSpinnerStyle());
        registry.put("Slider", createSliderStyle());
        registry.put("Color Button", createColorButtonStyle());
        registry.put("Knob", createKnobStyle());
        registry.put("Scroll Pane", createScrollPaneStyle());
        registry.put("Accent Scroll Pane", createAccentScrollPaneStyle());
        registry.put("Highlight Scroll Pane", createHighlightScrollPaneStyle());
        registry.put("Tab", createTabStyle());
        registry.put("Tab Bar", createTabBarStyle());
        registry.put("Tree", createTreeStyle());
        registry.put("Tree Item", createTreeItemStyle());
        registry.put("Progress Bar", createProgressBarStyle());
        registry.put("Meter", createMeterStyle());
        registry.put("Graph", createGraphStyle());
        registry.put("Grid", createGridStyle());
        registry.put("Console", createConsoleStyle());
        registry.put("Icon", createIconStyle());
        registry.put("Image", createImageStyle());
        registry.put("Header", createHeaderStyle());
        registry.put("Cursor", createCursorStyle());
        registry.put("Node", createNodeStyle());
        registry.put("Selectable Node", createSelectableNodeStyle());
        registry.put("Outlined Node", createOutlinedNodeStyle());
        registry.put("Flat Node", createFlatNodeStyle());
        registry.put("Shadowed Node", createShadowedNodeStyle());
        // The icon set shares the registry with the styles under the role "Icon Set", which is why
        // the map's values are typed as Object.
        registry.put("Icon Set", createIconSet());
        registry.put("Tool Bar", createToolBarStyle());
        registry.put("Text", createTextStyle());
        registry.put("Large Text", createLargeTextStyle());
        registry.put("Color Swatch", createColorSwatchStyle());
        registry.put("Color Picker", createColorPickerStyle());
        registry.put("Color Well", createColorWellStyle());
        registry.put("Inspector", createInspectorStyle());
        registry.put("Status Bar", createStatusBarStyle());
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes show up in later style
     * sheets.
     */
    public Map<String, Object> getRegistry() {
        return registry;
    }

    /**
     * Builds a new StyleSheet object on every call from whatever the registry holds at that
     * moment.
     */
    public StyleSheet getStyleSheet() {
        return new StyleSheet(registry);
    }

    public ColorPalette getPalette() {
        return palette;
    }

    public ThemeFonts getFonts() {
        return fonts;
    }

    public ThemeBorders getBorders() {
        return borders;
    }

    protected abstract ButtonStyle createButtonStyle();
    protected abstract LabelStyle createLabelStyle();
    protected abstract ListStyle createListStyle();
    protected abstract CheckBoxStyle createCheckBoxStyle();
    protected abstract LinkStyle createLinkStyle();
    protected abstract TableStyle createTableStyle();
    protected abstract BadgeStyle createBadgeStyle();
    protected abstract WindowStyle createWindowStyle();
    /**
     * Window, framed window, popup, dialog and tooltip all return WindowStyle; only their registry
     * role tells them apart.
     */
    protected abstract WindowStyle createFramedWindowStyle();
    protected abstract MenuStyle createMenuStyle();
    protected abstract MenuItemStyle createMenuItemStyle();
    protected abstract WindowStyle createPopupStyle();
    protected abstract WindowStyle createDialogStyle();
    protected abstract WindowStyle createTooltipStyle();
    protected abstract SeparatorStyle createSeparatorStyle();
    /**
     * Panel, group and inset panel share the PanelStyle type and are distinguished only by role.
     */
    protected abstract PanelStyle createPanelStyle();
    protected abstract PanelStyle createGroupStyle();
    protected abstract PanelStyle createInsetPanelStyle();
    protected abstract ControlStyle createSwitchStyle();
    protected abstract FieldStyle createTextFieldStyle();
    protected abstract FieldStyle createInputFieldStyle();
    protected abstract NumberFieldStyle createNumberFieldStyle();
    protected abstract SpinnerStyle createSpinnerStyle();
    protected abstract SliderStyle createSliderStyle();
    protected abstract ControlStyle createColorButtonStyle();
    protected abstract KnobStyle createKnobStyle();
    /**
     * Three scroll pane roles (plain, accent, highlight) share ScrollPaneStyle.
     */
    protected abstract ScrollPaneStyle createScrollPaneStyle();
    protected abstract ScrollPaneStyle createAccentScrollPaneStyle();
    protected abstract ScrollPaneStyle createHighlightScrollPaneStyle();
    protected abstract TabStyle createTabStyle();
    protected abstract TabBarStyle createTabBarStyle();
    protected abstract TreeStyle createTreeStyle();
    protected abstract TreeItemStyle createTreeItemStyle();
    protected abstract ProgressBarStyle createProgressBarStyle();
    protected abstract MeterStyle createMeterStyle();
    protected abstract GraphStyle createGraphStyle();
    protected abstract GridStyle createGridStyle();
    /**
     * The "Console" role is filled by this TextViewStyle factory.
     */
    protected abstract TextViewStyle createConsoleStyle();
    protected abstract IconStyle createIconStyle();
    protected abstract ImageStyle createImageStyle();
    protected abstract HeaderStyle createHeaderStyle();
    protected abstract CursorStyle createCursorStyle();
    /**
     * Five node roles share NodeStyle: plain, selectable, outlined, flat and shadowed.
     */
    protected abstract NodeStyle createNodeStyle();
    protected abstract NodeStyle createSelectableNodeStyle();
    protected abstract NodeStyle createOutlinedNodeStyle();
    protected abstract NodeStyle createFlatNodeStyle();
    protected abstract NodeStyle createShadowedNodeStyle();
    /**
     * createStyles calls this before borders and before every style factory, so a factory may call
     * getPalette and receive this palette.
     */
    protected abstract ColorPalette createPalette();
    protected abstract IconSet createIconSet();
    protected abstract ToolBarStyle createToolBarStyle();
    /**
     * "Text" and "Large Text" both come from TextStyle factories.
     */
    protected abstract TextStyle createTextStyle();
    protected abstract TextStyle createLargeTextStyle();
    protected abstract ColorSwatchStyle createColorSwatchStyle();
    protected abstract ColorPickerStyle createColorPickerStyle();
    protected abstract ColorWellStyle createColorWellStyle();
    protected abstract InspectorStyle createInspectorStyle();
    protected abstract StatusBarStyle createStatusBarStyle();
}
