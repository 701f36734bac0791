package unnamed;

/**
 * What a build of layout nodes runs in.
 */
public class BuildContext {
}
