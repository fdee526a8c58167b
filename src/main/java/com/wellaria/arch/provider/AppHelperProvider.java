/*
 * Gives AbstractShortcutProvider three launcher shortcuts. generateShortcutIds names them, and
 * generateShortcuts builds one ShortcutInfo per id, each opening HomeActivity with a target name
 * under key_target_fragment. The two methods must list the same ids. generateShortcuts needs API
 * 25 (N_MR1), so callers must check the platform version first.
 */
package com.wellaria.arch.provider;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.wellaria.app.R;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.base.shortcut.AbstractShortcutProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The driver app's launcher shortcuts: the pickup list, the orders and the wallet, each opening
 * the home screen on its tab. They are on only while a driver is signed in.
 */
public class AppHelperProvider extends AbstractShortcutProvider {

    /**
     * The system recognises each shortcut by its id, so renaming one makes it a different
     * shortcut.
     */
    static final String SHORTCUT_PICKUP = "shortcut_pickup_list";
    static final String SHORTCUT_ORDERS = "shortcut_orders";
    static final String SHORTCUT_WALLET = "shortcut_wallet";

    public AppHelperProvider(Context context) {
        super(context);
    }

    @Override
    protected List<String> generateShortcutIds() {
        return Arrays.asList(SHORTCUT_PICKUP, SHORTCUT_ORDERS, SHORTCUT_WALLET);
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    @Override
    protected List<ShortcutInfo> generateShortcuts() {
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        shortcuts.add(shortcut(SHORTCUT_PICKUP, R.string.shortcut_pickup_list, "GO_TO_PICKUP_LIST"));
        shortcuts.add(shortcut(SHORTCUT_ORDERS, R.string.shortcut_orders, "GO_TO_ORDERS"));
        shortcuts.add(shortcut(SHORTCUT_WALLET, R.string.shortcut_wallet, "GO_TO_WALLET"));
        return shortcuts;
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private ShortcutInfo shortcut(String id, int label, String target) {
        // CLEAR_TOP finishes any activities above an existing HomeActivity in the task before the
        // intent is handled, instead of stacking on top of them.
        Intent intent = new Intent(context, HomeActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("key_target_fragment", target)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The label is resolved from resources when the shortcut is built, so it takes the locale
        // current at that time; all three shortcuts share one icon.
        return new ShortcutInfo.Builder(context, id)
                .setShortLabel(context.getString(label))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_icon_notification))
                .setIntent(intent)
                .build();
    }
}
