/*
 * Maps the account layout into a fixed-size array of views, attaches an avatar click listener and
 * turns two boolean variables into visibility changes. Each setter stores its value, sets one bit
 * in dirtyFlags under the object lock and requests a rebind. executeBindings later snapshots and
 * clears those bits and only touches the views whose masks match. Avatar clicks come back through
 * a ClickAdapter with id 1, and onItemClick forwards them to the fragment's onAvatarClicked when a
 * fragment is set.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wellaria.app.R;
import com.wellaria.app.listener.ClickAdapter;
import com.wellaria.app.settings.view.AccountFragment;

public class FragmentAccountBindingImpl extends FragmentAccountBinding implements ClickAdapter.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no bindings get fixed slots 4 to 26 in the array that
        // mapBindings fills. Slots 0 to 3 are the root ScrollView, tvLocation, vgDivider and
        // ivAvatar, as the constructor's casts show.
        sViewsWithIds.put(R.id.vgApprenticeContactMaster, 4);
        sViewsWithIds.put(R.id.tvApprenticeContactMasterTitle, 5);
        sViewsWithIds.put(R.id.tvApprenticeContactMasterName, 6);
        sViewsWithIds.put(R.id.btnCallMaster, 7);
        sViewsWithIds.put(R.id.dividerAccount, 8);
        sViewsWithIds.put(R.id.tvProfile, 9);
        sViewsWithIds.put(R.id.tvRatings, 10);
        sViewsWithIds.put(R.id.tvFans, 11);
        sViewsWithIds.put(R.id.tvNews, 12);
        sViewsWithIds.put(R.id.tvTerms, 13);
        sViewsWithIds.put(R.id.tvPrivacy, 14);
        sViewsWithIds.put(R.id.tvRates, 15);
        sViewsWithIds.put(R.id.tvFaq, 16);
        sViewsWithIds.put(R.id.tvSettingsLabel, 17);
        sViewsWithIds.put(R.id.tvSettings, 18);
        sViewsWithIds.put(R.id.tvContact, 19);
        sViewsWithIds.put(R.id.tvShare, 20);
        sViewsWithIds.put(R.id.vgReferralTutorial, 21);
        sViewsWithIds.put(R.id.ivReferral, 22);
        sViewsWithIds.put(R.id.tvReferralTutorialTitle, 23);
        sViewsWithIds.put(R.id.tvReferralTutorialDesc, 24);
        sViewsWithIds.put(R.id.tvReferralTutorialAction, 25);
        sViewsWithIds.put(R.id.tvVersion, 26);
    }
    // views
    private final ScrollView svRoot;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Pending-work bits: 0x1 fragment, 0x2 showBadge, 0x4 showDivider, 0x8 full refresh, with 0x10
     * to 0x80 recording which branch of each boolean was taken. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 27 is the slot count, covering the root at index 0 through the last id-only view at
        // index 26.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[7]
                , (View) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[22]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[19]
                , (TextView) bindings[11]
                , (TextView) bindings[16]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[15]
                , (TextView) bindings[10]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
                , (TextView) bindings[13]
                , (TextView) bindings[26]
                , (ConstraintLayout) bindings[4]
                , (MaterialCardView) bindings[21]
                , (LinearLayout) bindings[2]);
        // Tags on the captured views are cleared once each view has been taken from the bindings
        // array.
        this.ivAvatar.setTag(null);
        this.svRoot = (ScrollView) bindings[0];
        this.svRoot.setTag(null);
        this.tvValue.setTag(null);
        this.vgDivider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickAdapter(this, 1);
        // Sets the full-refresh bit so the first binding pass attaches the listener and applies
        // both visibilities.
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable AccountFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // No mask in executeBindings includes bit 0x1, because the fragment is only read when
            // a click arrives.
            dirtyFlags |= 0x1L;
        }
        // 70 is the same id that setVariable maps back to setFragment.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so setter calls made during this pass
        // mark a fresh rebind instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final boolean showBadge = this.showBadge;
        final boolean showDivider = this.showDivider;
        int tvValueVisibility = 0;
        int vgDividerVisibility = 0;

        // Mask 0xa covers showBadge (0x2) and full refresh (0x8). Example: after
        // setShowBadge(true) the flags hold 0x2, so tvValueVisibility becomes VISIBLE and 0x20 is
        // recorded; with false it becomes GONE and 0x10 is recorded.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (showBadge) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // android:visibility="@{showBadge ? View.VISIBLE : View.GONE}"
            tvValueVisibility = (showBadge) ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc covers showDivider (0x4) and full refresh. The mapping is inverted: showDivider
        // true hides vgDivider with GONE, and false shows it.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (showDivider) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // android:visibility="@{showDivider ? View.GONE : View.VISIBLE}"
            vgDividerVisibility = (showDivider) ? View.GONE : View.VISIBLE;
        }
        // The listener depends on no variable, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivAvatar.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvValue.setVisibility(tvValueVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.vgDivider.setVisibility(vgDividerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with the full-refresh bit 0x8, which all three view-writing masks
            // include, so the next pass rewrites everything.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The field is copied to a local so that the null check and the call use the same
        // reference.
        final AccountFragment fragment = this.fragment;

        if ((fragment != null)) {
            fragment.onAvatarClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so callers can tell the variable is not in this layout. Passing
        // null for ids 73 or 19 throws on unboxing to boolean.
        if (70 == variableId) {
            setFragment((AccountFragment) variable);
        } else if (73 == variableId) {
            setShowDivider((Boolean) variable);
        } else if (19 == variableId) {
            setShowBadge((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
