/*
 * Turns pointer input on a parameter handle into press, drag and release steps for the region
 * editor.
 */
package unnamed;

/**
 * A handle taken at a point: while it is held, the region's view state names its field as the
 * active key, and a drag moves it by the time the pointer has moved.
 */
public class HandleHitResult extends AreaHitResult
{
    private final RegionEditorBase editor;
    private final ParameterHandle handle;
    private final double x;
    private final double startTime;

    public HandleHitResult(RegionEditorBase editor, ParameterHandle handle, double x, double y, Modifiers modifiers)
    {
        this.editor = editor;
        this.handle = handle;
        this.x = x;
        // The handle's time is read once, at the hit, so every drag is measured from where the
        // handle stood then and not from its last position.
        startTime = handle.getTime();
    }

    @Override
    public void press()
    {
        editor.getRegion().getViewState().setActiveKey(handle.getParameter().getDescriptor().getKey());
    }

    @Override
    public void dragTo(double x, double y)
    {
        // The pointer's offset is converted through time, not pixels: startTime 4, pixelToTime(x)
        // 6 and pixelToTime(this.x) 5 move the handle to 5.
        handle.moveTo(startTime + editor.pixelToTime(x) - editor.pixelToTime(this.x));
    }

    @Override
    public void release()
    {
        // Release sets the active key to -1 in place of the handle's key.
        editor.getRegion().getViewState().setActiveKey(-1);
    }
}
