/*
 * getTime reads the double parameter as a time, and moveTo writes it back clamped between 0 and
 * the duration of the editor's current sample info.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleParameterRef;

/**
 * The handle of a time field of the editor's region: it stands at the field's time and moves it
 * within the sample.
 */
public class ParameterHandle extends HitTarget
{
    protected final RegionEditorBase editor;
    private final DoubleParameterRef parameter;

    public ParameterHandle(RegionEditorBase editor, DoubleParameterRef parameter)
    {
        this.editor = editor;
        this.parameter = parameter;
    }

    public DoubleParameterRef getParameter()
    {
        return parameter;
    }

    public double getTime()
    {
        return parameter.getDoubleValue();
    }

    /**
     * Sets the field to the time, clamped to the sample's length.
     */
    public void moveTo(double time)
    {
        // Example: with a duration of 4.0, moveTo(5.5) stores 4.0 and moveTo(-1.0) stores 0.0.
        parameter.setDoubleValue(MathUtil.clamp(time, 0.0, editor.getSampleInfo().getDuration()));
    }
}
