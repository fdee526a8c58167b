/*
 * Offers only a builder; build returns the FragmentComponent.
 */
package app.di;

/**
 * Component for fragments, made by its builder from the activity component.
 */
public interface FragmentComponent {
  interface Builder {
    FragmentComponent build();
  }
}
