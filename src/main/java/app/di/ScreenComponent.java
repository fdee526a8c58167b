package app.di;

/**
 * Component for the update screens, made by its builder from the activity component.
 */
public interface ScreenComponent {
  interface Builder {
    ScreenComponent build();
  }
}
