/*
 * Declares the binding type for a layout with a mission title TextView and a points TextView;
 * neither view is kept in a field.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MissionPointsBinding extends ViewDataBinding {

    protected MissionPointsBinding(Object bindingComponent, View root, int localFieldCount
            , TextView missionTitle
            , TextView points
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
