/*
 * Implemented by both SampleRegion and SampleList, which each return the options they were built
 * with.
 */
package unnamed;

/**
 * A region, or a list of regions, with the options they play by.
 */
public interface RegionContainer
{
    PlaybackOptions getPlaybackOptions();
}
