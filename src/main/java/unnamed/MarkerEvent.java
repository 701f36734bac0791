/*
 * Carries only its source table, from which listeners reread the rows.
 */
package unnamed;

import com.drarovan.ramona.core.CoreEvent;

/**
 * The rows of a marker table have changed.
 */
public class MarkerEvent extends CoreEvent
{
    public MarkerEvent(MarkerTable source)
    {
        super(source);
    }
}
