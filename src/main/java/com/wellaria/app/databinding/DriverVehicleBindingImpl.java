/*
 * Fills the driver profile screen from two bound objects, a DriverProfile and a Vehicle. Each
 * setter stores its object, ORs its own bit into mDirtyFlags, tells observers which property
 * changed and asks for a rebind. executeBindings later takes and clears the bits in one locked
 * step and writes only the views whose group is dirty. The profile group sets the name, phone,
 * vehicle number, tier and verification views, and the vehicle group sets only the vehicle name,
 * so changing one object never rewrites the other's views. The constructor ends with invalidateAll
 * so the first pass writes every view.
 */
package com.wellaria.app.databinding;

import android.view.View;

import com.wellaria.base.cache.Vehicle;
import com.wellaria.base.city.Translation;
import com.wellaria.base.profile.driver.DriverProfile;

import hk.nornefen.app.driver2.R;

/**
 * Binds the driver profile and vehicle into the profile screen. The profile drives every view
 * except the vehicle name.
 */
public class DriverVehicleBindingImpl extends DriverVehicleBinding {

    /**
     * Null as the layout has no include tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids come from the driver app's R class. The title ids come from the shared app R
        // class.
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.ivBanner, 10);
        sViewsWithIds.put(com.wellaria.app.R.id.tvTitleName, 11);
        sViewsWithIds.put(com.wellaria.app.R.id.tvTitlePhone, 12);
        sViewsWithIds.put(com.wellaria.app.R.id.tvTitleLicense, 13);
        sViewsWithIds.put(com.wellaria.app.R.id.tvTitleVehicle, 14);
    }
    /**
     * The root FrameLayout from slot 0, held only so its tag can be cleared.
     */
    private final android.widget.FrameLayout mboundView0;

    public DriverVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 15 covers slots 0 to 14. The title views occupy slots 11 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 8 are absent from sViewsWithIds; they are the views executeBindings writes, which
     * mapBindings finds through their binding tags rather than by id.
     */
    private DriverVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the root and the eight written views, the ones mapBindings located
        // by tag; the id-mapped views keep theirs.
        this.btnVerify.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLicense.setTag(null);
        this.tvMake.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTier.setTag(null);
        this.tvVehicle.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both the 0x5 and 0x6 masks, so the first pass writes both groups
                // of views.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings to run later rather than writing views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDriverProfile(DriverProfile DriverProfile) {
        // The field is written outside the lock and read again in executeBindings, so a pass uses
        // whichever object was set last.
        this.mDriverProfile = DriverProfile;
        synchronized(this) {
            // Bit 0x1 alone selects only the profile group; the vehicle name is left as it is.
            mDirtyFlags |= 0x1L;
        }
        // 26 is the generated id for the driverProfile property, sent to observers of the binding.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setVehicle(Vehicle Vehicle) {
        // Same steps as setDriverProfile, with bit 0x2 and 51 as the generated property id for
        // vehicle.
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            // Example: setDriverProfile then setVehicle before the pass leaves 0x1 | 0x2 = 0x3,
            // which passes both the 0x5 and 0x6 tests, so both groups are written in one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals so every view in this pass comes from the same
        // objects.
        DriverProfile driverProfile = mDriverProfile;
        Vehicle vehicle = mVehicle;
        // These defaults stand when the profile or vehicle is null; each value is written to a
        // view only inside the same dirty group that computes it.
        boolean driverProfileIsVerified = false;
        java.lang.String driverProfileName = null;
        java.lang.String driverProfileDriverTierTextValue = null;
        java.lang.String driverProfileTelephone = null;
        int driverProfileDriverTierTextIsNullViewGONEViewVISIBLE = 0;
        boolean driverProfileDriverTierTextIsNull = false;
        Translation driverProfileDriverTierText = null;
        int driverProfileIsVerifiedViewGONEViewVISIBLE = 0;
        java.lang.String driverProfileVehicleNumber = null;
        java.lang.String driverProfileIsVerifiedStatusText = null;
        java.lang.String vehicleNameString = null;

        // 0x5 is profile or full rebind. A null profile leaves verified false, which shows the
        // verify button and the not-verified text, and a null tier hides the tier views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (driverProfile != null) {
                // read driverProfile.name
                driverProfileName = driverProfile.getName();
                // read driverProfile.telephone
                driverProfileTelephone = driverProfile.getTelephone();
                // read driverProfile.verified
                driverProfileIsVerified = driverProfile.isVerified();
                // read driverProfile.driverTierText
                driverProfileDriverTierText = driverProfile.getDriverTierText();
                // read driverProfile.vehicleNumber
                driverProfileVehicleNumber = driverProfile.getVehicleNumber();
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x8 to 0x100 only record which branch was taken and are never tested, so
                // they do not affect output.
                if(driverProfileIsVerified) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // read driverProfile.verified ? View.GONE : View.VISIBLE
            driverProfileIsVerifiedViewGONEViewVISIBLE = ((driverProfileIsVerified) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read driverProfile.verified ? @string/driver_sign_up_verified : @string/driver_sign_up_not_verified
            driverProfileIsVerifiedStatusText = tvStatus.getResources().getString((driverProfileIsVerified) ? (com.wellaria.app.R.string.driver_sign_up_verified) : (com.wellaria.app.R.string.driver_sign_up_not_verified));
            // read driverProfile.driverTierText == null
            driverProfileDriverTierTextIsNull = (driverProfileDriverTierText) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(driverProfileDriverTierTextIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read driverProfile.driverTierText != null ? driverProfile.driverTierText.value : null
            driverProfileDriverTierTextValue = ((driverProfileDriverTierText != null) ? (driverProfileDriverTierText.getValue()) : (null));
            // read driverProfile.driverTierText == null ? View.GONE : View.VISIBLE
            driverProfileDriverTierTextIsNullViewGONEViewVISIBLE = ((driverProfileDriverTierTextIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 is vehicle or full rebind. A null vehicle clears the vehicle text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (vehicle != null) {
                // read vehicle.name
                vehicleNameString = vehicle.getName();
            }
        }
        // All values are computed before any view is written, so views are set only after every
        // getter has returned.
        if ((dirtyFlags & 0x5L) != 0) {
            // Trace: verified true gives GONE here and the driver_sign_up_verified string on
            // tvStatus; false, including a null profile, gives VISIBLE and
            // driver_sign_up_not_verified.
            this.btnVerify.setVisibility(driverProfileIsVerifiedViewGONEViewVISIBLE);
            // tvLicense is filled from the profile's vehicle number, not from the bound Vehicle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicense, driverProfileVehicleNumber);
            // tvMake carries the tier text's value, and the value is unwrapped only when the tier
            // is present, so a missing tier leaves tvMake both hidden and with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMake, driverProfileDriverTierTextValue);
            this.tvMake.setVisibility(driverProfileDriverTierTextIsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, driverProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, driverProfileTelephone);
            // The status view is enabled only when verified, which lets its state-based styling
            // follow verification.
            this.tvStatus.setEnabled(driverProfileIsVerified);
            // The status string was looked up through tvStatus's own resources, so it follows that
            // view's current configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, driverProfileIsVerifiedStatusText);
            // The tier label and the tier value share one visibility, so both hide together when
            // there is no tier text.
            this.tvTier.setVisibility(driverProfileDriverTierTextIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for a vehicle change or a full rebind; a profile change alone leaves this
            // text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicle, vehicleNameString);
        }
    }
    // bits: 0x1 driverProfile, 0x2 vehicle, 0x4 initial full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Routes a generic variable id to its typed setter: 26 goes to setDriverProfile, 51 to
     * setVehicle, and any other id returns false with no change. A value of the wrong type fails
     * at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setDriverProfile((DriverProfile) variable);
        } else if (51 == variableId) {
            setVehicle((Vehicle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
