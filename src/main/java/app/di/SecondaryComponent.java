package app.di;

/**
 * Component with no members of its own, made by its builder.
 */
public interface SecondaryComponent {
  interface Builder {
    SecondaryComponent build();
  }
}
