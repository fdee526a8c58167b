/*
 * Declares the binding type for the driver chat layout. Its constructor receives the chat views
 * but forwards only the component, the root and the observed-field count to ViewDataBinding, and
 * it keeps no view fields of its own.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellaria.app.chat.view.DriverUserChatInputView;

public abstract class DriverChatBinding extends ViewDataBinding {

    protected DriverChatBinding(Object bindingComponent, View root, int localFieldCount
            , CoordinatorLayout contactUsContainer
            , SwipeRefreshLayout historySwipe
            , ProgressBar loadingView
            , RecyclerView reportView
            , View divider
            , DriverUserChatInputView reportMessageLayout
            , LinearLayout messageInputLayout
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
