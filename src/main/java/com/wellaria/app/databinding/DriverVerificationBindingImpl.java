/*
 * Binds the driver verification screen to its presenter. The submit button's enabled state follows
 * the presenter's submitEnabled ObservableBoolean, and a click on the button calls
 * presenter.submit(). Setting a presenter, or a change in the observed flag, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits under the
 * lock and updates the button.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.app.listener.ClickAdapter;
import com.wellaria.app.signup.view.DriverVerificationState;
import com.wellaria.app.presenter.DriverVerificationPresenter;

@SuppressWarnings({"unchecked", "deprecation"})
public class DriverVerificationBindingImpl extends DriverVerificationBinding implements ClickAdapter.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 2 to 5, after the tagged root frame at 0 and the submit
        // button at 1.
        sViewsWithIds.put(R.id.svVerification, 2);
        sViewsWithIds.put(R.id.llVerificationFields, 3);
        sViewsWithIds.put(hk.nornefen.app.driver2.R.id.progressBar, 4);
        sViewsWithIds.put(R.id.cardSubmit, 5);
    }

    private final FrameLayout rootFrame;
    private final View.OnClickListener mCallback5;

    // Bit 0x1 flags a submitEnabled change, 0x2 a new presenter and 0x8 a full invalidation; the
    // 0xb mask used below covers all three.
    private long mDirtyFlags = -1L;

    public DriverVerificationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside 0xb, so a full rebind both refreshes the button's enablement and
            // attaches its click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        // Only field id 0, a change of the boolean's value, marks the button dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable DriverVerificationPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 24 matches the id that setVariable dispatches to setPresenter.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable DriverVerificationState State) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DriverVerificationPresenter presenter = this.presenter;
        ObservableBoolean EnabledBoolean = null;
        boolean EnabledBooleanGet0 = false;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                if (presenter != null) {
                    // read presenter.submitEnabled
                    EnabledBoolean = presenter.getSubmitEnabled();
                }
                // Re-registers slot 0 on the current presenter's flag on each pass. With no
                // presenter, the null argument drops the old observation.
                updateRegistration(0, EnabledBoolean);


                if (EnabledBoolean != null) {
                    // read presenter.submitEnabled.get()
                    EnabledBooleanGet0 = EnabledBoolean.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: with no presenter, or with a flag that reads false, the button stays
            // disabled; a presenter whose flag is true enables it.
            this.submitButton.setEnabled(EnabledBooleanGet0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitButton.setOnClickListener(mCallback5);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        DriverVerificationPresenter presenter = this.presenter;


        // presenter.submit()
        presenterJavaLangObjectNull = (presenter) != (null);
        // A click that arrives before a presenter is set is ignored. There is only one source id,
        // so no switch is needed.
        if (presenterJavaLangObjectNull) {


            presenter.submit();
        }
    }

    private DriverVerificationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1  // Enabled (ObservableBoolean) presenter.submitEnabled
                , (android.widget.Button) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
                , (com.wellaria.core.view.KeyboardDismissingScrollView) bindings[2]
        );
        this.submitButton.setTag(null);
        // The base class does not expose the root frame, so it is held here only to clear its tag.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickAdapter(this, 1);
        // Queues the first bind, so the click listener is attached even if no presenter is ever
        // set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id sets nothing and returns false.
        if (24 == variableId) {
            setPresenter((DriverVerificationPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
