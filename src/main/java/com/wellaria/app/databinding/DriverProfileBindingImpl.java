/*
 * Renders a DriverProfile's fan count into the header. executeBindings writes the count as text
 * into the name view and switches the avatar drawable and a test tag between a fans variant and a
 * no-fans variant. setProfile sets bit 1 and invalidateAll sets bit 2, and both fall inside mask
 * 3, so either one causes a full refresh. The flags are taken and cleared under the lock before
 * any view is touched, so an update made during a pass carries over to the next one.
 */
package com.wellaria.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.BindingAdapters;

import com.wellaria.base.profile.driver.DriverProfile;

import hk.nornefen.app.driver2.R;

public class DriverProfileBindingImpl extends DriverProfileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    /**
     * The FrameLayout in root slot 0, kept privately; its tag is cleared in the constructor.
     */
    private final FrameLayout progressFrame;

    static {
        // The progress bar id comes from the imported R class, while the header and fleet info ids
        // come from com.wellaria.app.R. These fill slots 3, 4 and 5.
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(com.wellaria.app.R.id.tvHeader, 4);
        sViewsWithIds.put(com.wellaria.app.R.id.tvFleetInfo, 5);
    }

    public DriverProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DriverProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order as read here: 2 avatar, 3 progress bar, 1 name text, 5 fleet info, 4 header.
        // Slot 0 is the frame read just below.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ProgressBar) bindings[3], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        this.avatarImage.setTag(null);
        this.progressFrame = (FrameLayout) bindings[0];
        this.progressFrame.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProfile(DriverProfile Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 26 is the profile variable, the same id that setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String tag_text = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DriverProfile Profile = this.mProfile;
        int fans = 0;
        String stringOfFans = null;
        boolean hasFans = false;
        Drawable avatarImageAndroidDrawableImageViewAvatarImageAndroidDrawableIcIconFansO = null;
        if ((3 & dirtyFlags) != 0) {
            // A null profile leaves fans at 0, so the view shows "0" with the no-fans icon and
            // tag.
            if (Profile != null) {
                fans = Profile.getFans();
            }
            stringOfFans = String.valueOf(fans);
            // Only a strictly positive count counts as having fans. For example, fans = 3 gives
            // "3", ic_icon_fans and tag_has_fans, while 0 or a negative value gives ic_icon_nofans
            // and tag_no_fans.
            hasFans = fans > 0;
            if ((3 & dirtyFlags) != 0) {
                if (hasFans) {
                    dirtyFlags |= 8 | 32;
                } else {
                    dirtyFlags |= 4 | 16;
                }
            }
            // getDrawableFromResource loads the chosen drawable through the avatar view.
            avatarImageAndroidDrawableImageViewAvatarImageAndroidDrawableIcIconFansO = ViewDataBinding.getDrawableFromResource(this.avatarImage, hasFans ? com.wellaria.app.R.drawable.ic_icon_fans : com.wellaria.app.R.drawable.ic_icon_nofans);
            tag_text = hasFans ? this.avatarImage.getResources().getString(com.wellaria.app.R.string.tag_has_fans) : this.avatarImage.getResources().getString(com.wellaria.app.R.string.tag_no_fans);
        }
        if ((3 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, avatarImageAndroidDrawableImageViewAvatarImageAndroidDrawableIcIconFansO);
            // The tag string chosen above is attached to the avatar through setTestTag.
            BindingAdapters.setTestTag(this.avatarImage, tag_text);
            TextViewBindingAdapter.setText(this.nameText, stringOfFans);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the next pass rewrites the avatar, the tag and the
            // count.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 26 is the profile; any other id returns false.
        if (26 == variableId) {
            setProfile((DriverProfile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
