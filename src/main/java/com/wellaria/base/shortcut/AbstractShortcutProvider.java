/*
 * Base class for publishing a fixed set of launcher shortcuts. Subclasses supply the ShortcutInfo
 * list and its ids, and enableShortcuts and disableShortcuts push them through the system
 * ShortcutManager. The manager and both lists are built on first use and then reused, so each
 * generate method runs at most once per instance. On API levels below 25 (N_MR1), enabling and
 * disabling do nothing.
 */
package com.wellaria.base.shortcut;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.List;

public abstract class AbstractShortcutProvider {

  protected final Context context;
  private ShortcutManager shortcutManager;
  private List<ShortcutInfo> shortcuts;
  private List<String> shortcutIds;

  protected AbstractShortcutProvider(final Context context) {
    this.context = context;
  }

  public void disableShortcuts() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      // Dynamic shortcuts are removed first, and then the same ids are disabled, which also covers
      // shortcuts the user has pinned.
      getShortcutManager().removeAllDynamicShortcuts();
      getShortcutManager().disableShortcuts(getShortcutsIds());
    }
  }

  public void enableShortcuts() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      // The order mirrors disableShortcuts: the dynamic list is published again, and then the same
      // ids are re-enabled.
      getShortcutManager().setDynamicShortcuts(getShortcuts());
      getShortcutManager().enableShortcuts(getShortcutsIds());
    }
  }

  @RequiresApi(Build.VERSION_CODES.N_MR1)
  public ShortcutManager getShortcutManager() {
    if (shortcutManager == null) {
      shortcutManager = context.getSystemService(ShortcutManager.class);
    }
    return shortcutManager;
  }

  @RequiresApi(Build.VERSION_CODES.N_MR1)
  protected List<ShortcutInfo> getShortcuts() {
    if (shortcuts == null) {
      shortcuts = generateShortcuts();
    }
    return shortcuts;
  }

  protected List<String> getShortcutsIds() {
    if (shortcutIds == null) {
      shortcutIds = generateShortcutIds();
    }
    return shortcutIds;
  }

  protected abstract List<String> generateShortcutIds();

  @RequiresApi(Build.VERSION_CODES.N_MR1)
  protected abstract List<ShortcutInfo> generateShortcuts();
}
