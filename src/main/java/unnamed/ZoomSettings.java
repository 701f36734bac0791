/*
 * The zoom panel's zoomToFit calls this with its current width as the viewport length.
 */
package unnamed;

public interface ZoomSettings
{
    /**
     * The zoom at which the whole content fits the viewport.
     */
    double getFitZoom(long viewportLength);
}
