/*
 * Holds one flag, fixed at construction, that usesFileMapping returns; nothing here changes it
 * afterwards.
 */
package unnamed;

/**
 * How a sampler channel plays its regions. With file mapping, times set on a region are mapped onto
 * the sample file (by its sample mapper) before they are stored.
 */
public class PlaybackOptions
{
    private final boolean fileMapping;

    public PlaybackOptions(boolean fileMapping)
    {
        this.fileMapping = fileMapping;
    }

    public boolean usesFileMapping()
    {
        return fileMapping;
    }
}
