/*
 * One method that maps any element object to the DisplayLabel shown for it.
 */
package unnamed;

/**
 * Gives the label shown for an element.
 */
public interface LabelProvider {
    DisplayLabel getLabel(Object el);
}
