/*
 * Class.isInstance and cast let one generic method serve any target type. A null host fails
 * isInstance and is simply skipped.
 */
package com.wellaria.base.helper;

import androidx.fragment.app.Fragment;

/**
 * Gives an attachable fragment (a dialog) its target from its host: the parent fragment, else the
 * target fragment, else the activity, whichever first is of the target type. A host of no such
 * type leaves the target as it was.
 */
public final class AttachHelper {

    private AttachHelper() {
    }

    public static <V> void attach(Fragment fragment, Attachable<V> layer, Class<V> layerClass) {
        // The order of checks matters. A fragment with both a matching parent and a matching
        // target fragment reports to the parent, and the activity is the last choice.
        if (layerClass.isInstance(fragment.getParentFragment())) {
            layer.setTarget(layerClass.cast(fragment.getParentFragment()));
        } else if (layerClass.isInstance(fragment.getTargetFragment())) {
            layer.setTarget(layerClass.cast(fragment.getTargetFragment()));
        } else if (layerClass.isInstance(fragment.getActivity())) {
            layer.setTarget(layerClass.cast(fragment.getActivity()));
        }
    }
}
