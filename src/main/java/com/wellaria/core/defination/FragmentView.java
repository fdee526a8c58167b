/*
 * The contract a fragment implements: setUI finds views in root, setListener wires them and
 * setData fills them.
 */
package com.wellaria.core.defination;

import android.view.View;

/**
 * The steps a fragment runs once its view is bound: the views, then the listeners, then the data.
 */
public interface FragmentView<V> {

    void setUI(View root);

    void setListener();

    void setData(V data);
}
