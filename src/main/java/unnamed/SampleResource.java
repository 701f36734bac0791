/*
 * Has a single member, the name; it declares nothing else.
 */
package unnamed;

/**
 * The sample a sampler plays.
 */
public interface SampleResource {
  String getName();
}
