/*
 * Builds a concrete UI theme by overriding the base theme's style factory hooks, one per widget
 * kind, and adds helpers that paint drag-and-drop target markers. Most hooks return the stock
 * style from that style class's factory; the rest adjust colours, fonts, borders or spacing from
 * this theme's palette, fonts and borders. The static create method runs the only construction
 * sequence shown: initialize, then setUp, then a registry consistency assertion. The paint helpers
 * share one rule: a null colour falls back to the palette's "Drop Indicator" colour, resolved
 * against the current paint state.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.GraphicsContext;

public class DefaultTheme extends AbstractTheme implements ThemeSource {
    /**
     * The assertion only runs when the JVM has assertions enabled. Otherwise the registry is
     * returned without the consistency check.
     */
    public static DefaultTheme create() {
        final DefaultTheme theme = new DefaultTheme();
        theme.initialize();
        theme.setUp();
        assert RegistryChecks.isConsistent(theme.getRegistry());
        return theme;
    }
    
    /**
     * Final, so subclasses cannot reorder or skip style creation within create(). The style hooks
     * read the palette, fonts and borders from this theme, so those must be available when
     * createStyles runs.
     */
    protected final void initialize() {
        createStyles();
    }
    
    protected DefaultTheme() {
        super();
    }
    
    @Override
    public void setUp() {
        // The base setup runs first and platform is assigned afterwards. Code inside super.setUp
        // therefore cannot see the platform value set by this call.
        super.setUp();
        platform = Platform.current();
    }
    
    @Override
    protected ButtonStyle createButtonStyle() {
        return ButtonStyle.create(this);
    }
    
    @Override
    protected LabelStyle createLabelStyle() {
        return LabelStyle.create(this);
    }
    
    @Override
    protected ListStyle createListStyle() {
        return ListStyle.create(this);
    }
    
    @Override
    protected CheckBoxStyle createCheckBoxStyle() {
        return CheckBoxStyle.create(this);
    }
    
    @Override
    protected LinkStyle createLinkStyle() {
        return LinkStyle.create(this);
    }
    
    @Override
    protected TableStyle createTableStyle() {
        return TableStyle.create(this);
    }
    
    @Override
    protected BadgeStyle createBadgeStyle() {
        return BadgeStyle.create(this);
    }
    
    @Override
    protected WindowStyle createWindowStyle() {
        final WindowStyle base = WindowStyle.named("Window", this);
        final NamedColor grey2 = this.getPalette().getColor("Grey 2");
        // The border uses the same colour as the background, so the border does not stand out from
        // the window body.
        base.setBackground(grey2);
        base.setBorderColor(grey2);
        // Null title and subtitle fonts are passed on to WindowStyle; how it handles a missing
        // font is left to that class.
        base.setTitleFont(null);
        base.setSubtitleFont(null);
        return base;
    }
    
    @Override
    protected WindowStyle createFramedWindowStyle() {
        final WindowStyle base = WindowStyle.named("Framed Window", this);
        final ColorPalette palette = this.getPalette();
        // Same approach as the plain window, but both colours come from "Grey 5" instead of "Grey
        // 2".
        base.setBackground(palette.getColor("Grey 5"));
        base.setBorderColor(palette.getColor("Grey 5"));
        base.setTitleFont(null);
        base.setSubtitleFont(null);
        return base;
    }
    
    @Override
    protected MenuStyle createMenuStyle() {
        return MenuStyle.create(this);
    }
    
    @Override
    protected MenuItemStyle createMenuItemStyle() {
        return MenuItemStyle.create(this);
    }
    
    @Override
    protected WindowStyle createPopupStyle() {
        return WindowStyle.popup(this);
    }
    
    @Override
    protected WindowStyle createDialogStyle() {
        return WindowStyle.dialog(this);
    }
    
    @Override
    protected WindowStyle createTooltipStyle() {
        return WindowStyle.tooltip(this);
    }
    
    @Override
    protected SeparatorStyle createSeparatorStyle() {
        return SeparatorStyle.create(this);
    }
    
    @Override
    protected PanelStyle createPanelStyle() {
        return PanelStyle.create(this);
    }
    
    @Override
    protected PanelStyle createGroupStyle() {
        // Uses the same factory call as createPanelStyle with no changes, so groups and panels
        // start out styled alike.
        return PanelStyle.create(this);
    }
    
    @Override
    protected PanelStyle createInsetPanelStyle() {
        final PanelStyle panel = PanelStyle.create(this);
        final ColorPalette palette = this.getPalette();
        panel.getTitle().setFont(null);
        // Unlike a plain panel, this one takes the theme's panel border and a panel background for
        // its content area.
        panel.setBorder(this.getBorders().getPanelBorder());
        panel.getContent().setBackground(palette.panelBackground());
        return panel;
    }
    
    @Override
    protected ControlStyle createSwitchStyle() {
        return ControlStyle.create("Switch", this);
    }
    
    @Override
    protected FieldStyle createTextFieldStyle() {
        // Text and input fields differ only in the background passed here: field background versus
        // input background. Number fields share the input background.
        return FieldStyle.create("", this, this.getPalette().fieldBackground());
    }
    
    @Override
    protected FieldStyle createInputFieldStyle() {
        return FieldStyle.create("", this, this.getPalette().inputBackground());
    }
    
    @Override
    protected NumberFieldStyle createNumberFieldStyle() {
        return NumberFieldStyle.create("", this, this.getPalette().inputBackground());
    }
    
    @Override
    protected SpinnerStyle createSpinnerStyle() {
        return SpinnerStyle.create("", this);
    }
    
    @Override
    protected SliderStyle createSliderStyle() {
        return SliderStyle.create("", this);
    }
    
    @Override
    protected ControlStyle createColorButtonStyle() {
        return ControlStyle.create("color", this);
    }
    
    @Override
    protected KnobStyle createKnobStyle() {
        return KnobStyle.create(this);
    }
    
    @Override
    protected ScrollPaneStyle createScrollPaneStyle() {
        return ScrollPaneStyle.create(this);
    }
    
    @Override
    protected ScrollPaneStyle createAccentScrollPaneStyle() {
        final ScrollPaneStyle scrollPane = ScrollPaneStyle.create(this);
        final ControlStyle scrollBar = scrollPane.getScrollBar();
        scrollBar.setFont(this.getFonts().getSmall());
        scrollBar.setAccent(this.getPalette().accent());
        // Copies the bar's foreground fill into the active fill, so the active state shows the
        // same fill as the normal foreground. Only the accent and track colours differ from the
        // highlight variant below.
        scrollBar.setActiveFill(scrollBar.getForeground().getFill());
        scrollBar.getBackground().setColor(this.getPalette().accentTrack());
        return scrollPane;
    }
    
    @Override
    protected ScrollPaneStyle createHighlightScrollPaneStyle() {
        final ScrollPaneStyle scrollPane = ScrollPaneStyle.create(this);
        final ControlStyle scrollBar = scrollPane.getScrollBar();
        scrollBar.setFont(this.getFonts().getSmall());
        scrollBar.setAccent(this.getPalette().highlight());
        scrollBar.setActiveFill(scrollBar.getForeground().getFill());
        scrollBar.getBackground().setColor(this.getPalette().highlightTrack());
        return scrollPane;
    }
    
    @Override
    protected TabStyle createTabStyle() {
        return TabStyle.create(this);
    }
    
    @Override
    protected TabBarStyle createTabBarStyle() {
        return TabBarStyle.create(this);
    }
    
    @Override
    protected TreeStyle createTreeStyle() {
        return TreeStyle.create(this);
    }
    
    @Override
    protected TreeItemStyle createTreeItemStyle() {
        return TreeItemStyle.create(this);
    }
    
    @Override
    protected ProgressBarStyle createProgressBarStyle() {
        return ProgressBarStyle.create(this);
    }
    
    @Override
    protected MeterStyle createMeterStyle() {
        return MeterStyle.create(this);
    }
    
    @Override
    protected GraphStyle createGraphStyle() {
        return GraphStyle.create(this);
    }
    
    @Override
    protected GridStyle createGridStyle() {
        return GridStyle.create(this);
    }
    
    @Override
    protected TextViewStyle createConsoleStyle() {
        final TextViewStyle view = TextViewStyle.create("Console", this);
        view.setFont(this.getFonts().getMonospace());
        return view;
    }
    
    @Override
    protected IconStyle createIconStyle() {
        return IconStyle.create(this);
    }
    
    @Override
    protected ImageStyle createImageStyle() {
        return ImageStyle.create(this);
    }
    
    @Override
    protected HeaderStyle createHeaderStyle() {
        return HeaderStyle.create(this);
    }
    
    @Override
    protected CursorStyle createCursorStyle() {
        return CursorStyle.create(this);
    }
    
    @Override
    protected NodeStyle createNodeStyle() {
        return NodeStyle.create(this);
    }
    
    @Override
    protected NodeStyle createSelectableNodeStyle() {
        final NodeStyle nodeStyle = NodeStyle.create(this);
        final ColorPalette palette = this.getPalette();
        nodeStyle.setFill(palette.nodeFill());
        // The hover fill equals the normal fill, so hovering does not change the node's fill.
        nodeStyle.setHoverFill(palette.nodeFill());
        nodeStyle.setBorderColor(palette.nodeBorder());
        nodeStyle.setSelectionColor(palette.nodeSelection());
        nodeStyle.setCornerRadius(3);
        nodeStyle.setPadding(3);
        nodeStyle.setMargin(0);
        // This flag is the only difference from createOutlinedNodeStyle.
        nodeStyle.setSelectable(true);
        return nodeStyle;
    }
    
    @Override
    protected NodeStyle createOutlinedNodeStyle() {
        final NodeStyle nodeStyle = NodeStyle.create(this);
        final ColorPalette palette = this.getPalette();
        nodeStyle.setFill(palette.nodeFill());
        nodeStyle.setHoverFill(palette.nodeFill());
        nodeStyle.setBorderColor(palette.nodeBorder());
        nodeStyle.setSelectionColor(palette.nodeSelection());
        nodeStyle.setCornerRadius(3);
        nodeStyle.setPadding(3);
        nodeStyle.setMargin(0);
        return nodeStyle;
    }
    
    @Override
    protected NodeStyle createFlatNodeStyle() {
        final NodeStyle nodeView = NodeStyle.create(this);
        nodeView.setFill(this.getPalette().nodeFill());
        nodeView.setHoverFill(this.getPalette().nodeFill());
        nodeView.setBorderColor(this.getPalette().panelBackground());
        nodeView.setSelectionColor(this.getPalette().fieldBackground());
        // Sets border width, corner radius, padding, spacing and margin all to zero, so the node
        // draws edge to edge. Selection is drawn with a 2.0 outline in the field background
        // colour.
        nodeView.setBorderWidth(0);
        nodeView.setCornerRadius(0);
        nodeView.setPadding(0);
        nodeView.setSpacing(0);
        nodeView.setMargin(0);
        nodeView.setOutlineWidth(2.0);
        return nodeView;
    }
    
    @Override
    protected NodeStyle createShadowedNodeStyle() {
        final NodeStyle nodeView = NodeStyle.create(this);
        // Only the hover fill is changed. Every other property keeps the NodeStyle.create
        // defaults.
        nodeView.setHoverFill(this.getPalette().shadow());
        return nodeView;
    }
    
    @Override
    protected ColorPalette createPalette() {
        final ColorPalette palette = ColorPalette.create();
        // the grid colors are registered on the fresh palette
        GridStyle.addColors(palette);
        return palette;
    }
    
    @Override
    protected IconSet createIconSet() {
        return IconSet.create();
    }
    
    @Override
    protected ToolBarStyle createToolBarStyle() {
        return ToolBarStyle.create(this);
    }
    
    @Override
    protected TextStyle createTextStyle() {
        return TextStyle.create(this);
    }
    
    @Override
    protected TextStyle createLargeTextStyle() {
        final TextStyle textStyle = TextStyle.create(this);
        // Same as the default text style, except that the size is set to 25.
        textStyle.setSize(25);
        return textStyle;
    }
    
    @Override
    protected ColorSwatchStyle createColorSwatchStyle() {
        return ColorSwatchStyle.create(this);
    }
    
    @Override
    protected ColorPickerStyle createColorPickerStyle() {
        return ColorPickerStyle.create(this);
    }
    
    @Override
    protected ColorWellStyle createColorWellStyle() {
        return ColorWellStyle.create(this);
    }
    
    @Override
    protected InspectorStyle createInspectorStyle() {
        return InspectorStyle.create(this);
    }
    
    @Override
    protected StatusBarStyle createStatusBarStyle() {
        return StatusBarStyle.create(this);
    }
      public void paintDropIndicator(final PaintState state, final GraphicsContext g, final Rect dropZone, Color color) {
          // The colour parameter is reassigned, so an explicit colour always overrides the palette
          // lookup. The frame is drawn 2 units wide, with no scaling.
          color = ((color != null) ? color : this.getPalette().getColor("Drop Indicator").resolve(state));
          g.drawFrame(dropZone, 2L, color);
      }
    
    public void paintDropIndicatorScaled(final PaintState state, final GraphicsContext g, final Rect dropZone, final double scale, Color color) {
        color = ((color != null) ? color : this.getPalette().getColor("Drop Indicator").resolve(state));
        g.setColor(color);
        // The inset is scale * device scale - 1.0. For example, with scale 1.0 and device scale
        // 2.0 the frame is inset by 1.0, and with both at 1.0 it is inset by 0. The stroke width
        // is 2 passed through g.scale, so it follows the context's scaling.
        g.drawInsetFrame(dropZone, scale * g.getScale() - 1.0, g.scale(2L));
    }
    
    public void paintDropIndicatorDirected(final PaintState state, final GraphicsContext g, final Orientation orientation, final long posDir, final long start, final long end, final Color color) {
        // Any orientation that does not report horizontal is painted as vertical.
        if (orientation.isHorizontal()) {
            this.paintHorizontalDropIndicator(state, g, posDir, start, end, color);
        }
        else {
            this.paintVerticalDropIndicator(state, g, posDir, start, end, color);
        }
    }
    
    // A translucent band centred on the drop position, with a solid line on top.
    public void paintHorizontalDropIndicator(final PaintState state, final GraphicsContext g, final long posDir, final long start, final long end, final Color color) {
        // The band is thickness tall and starts half a thickness above posDir. With thickness 8
        // and posDir 100, it covers 96 to 104, and the solid line sits at 100. The width is end -
        // start, so end is expected at or after start. The band uses 0.4 alpha so content
        // underneath stays visible.
        final Color indicatorColor = (color != null) ? color : this.getPalette().getColor("Drop Indicator").resolve(state);
        final long thickness = g.scale(8L);
        g.fillRow(start, posDir - thickness * 0.5, end - start, thickness, indicatorColor.withAlpha(0.4f));
        g.drawHorizontalLine(start, posDir, end - start, indicatorColor, 2);
    }
    
    public void paintVerticalDropIndicator(final PaintState state, final GraphicsContext g, final long posDir, final long start, final long end, final Color color) {
        final Color indicatorColor = (color != null) ? color : this.getPalette().getColor("Drop Indicator").resolve(state);
        final long thickness = g.scale(8L);
        // Mirrors the horizontal case with the axes swapped. The translucent band is centred on
        // posDir along x, spans start to end along y, and has a 2-unit vertical line drawn at
        // posDir.
        g.fillColumn(posDir - thickness * 0.5, start, thickness, end - start, indicatorColor.withAlpha(0.4f));
        g.drawVerticalLine(posDir, start, end - start, indicatorColor, 2);
    }
}
