/*
 * Model enumeration of four event end quantization kinds, each with a fixed code from 0 to 3 and a
 * lowercase display name; all four report the same type id and type name. Each constant's type
 * binding starts null and is set once through setTypeBinding. While assertions are enabled, its
 * assertions reject a null argument or a second assignment.
 */
package unnamed;

import com.drarovan.ramona.core.ModelEnum;

public enum EventEndQuantizationType implements ModelEnum
{
    DURATION(0, "duration"), 
    FIXED_DURATION(1, "fixed_duration"), 
    END_TIME(2, "end_time"), 
    LEGATO(3, "legato");
    
    private final int code;
    private final String displayName;
    private BusLayout typeBinding;
    
    private EventEndQuantizationType(final int code, final String displayName) {
        assert displayName != null;
        assert !displayName.isEmpty();
        this.code = code;
        this.displayName = displayName;
    }
    
    @Override
    public int getCode() {
        return this.code;
    }
    
    @Override
    public String getDisplayName() {
        return this.displayName;
    }
    
    @Override
    public int getTypeId() {
        return 930;
    }
    
    @Override
    public String getTypeName() {
        return "float_core.event_end_quantization_type";
    }
    
    @Override
    public BusLayout getTypeBinding() {
        return this.typeBinding;
    }
    
    public void setTypeBinding(final BusLayout typeBinding) {
        assert typeBinding != null;
        assert this.typeBinding == null;
        this.typeBinding = typeBinding;
    }
}
