/*
 * Binds the order notification settings screen to an OrderNotificationViewModel in both
 * directions. From model to view, the volume LiveData decides which of the high, medium and low
 * rows shows a check drawable. The soundEnabled LiveData shows or hides the container, and the
 * plain sound and vibration getters set the two switches. From view to model, row clicks arrive
 * through ClickAdapter ids and call setVolume, while switch toggles reach the model through two
 * InverseBindingListeners. Each path feeds mDirtyFlags and requestRebind, and executeBindings
 * applies only the groups whose bits are set.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.wellaria.app.R;
import com.wellaria.app.listener.ClickAdapter;
import com.wellaria.app.settings.OrderNotificationViewModel;
import com.wellaria.base.settings.ordernotification.NotificationVolume;

@SuppressWarnings({"unchecked", "deprecation"})
public class NotificationSettingsBindingImpl extends OrderNotificationFragmentBinding implements ClickAdapter.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because every view, including the three volume rows, is reached by its binding tag.
        sViewsWithIds = null;
    }

    private final ScrollView scrollView;
    // Each of highText, mediumText and lowText shows the check drawable at its end only when the
    // volume equals its level.
    private final TextView highText;
    private final TextView mediumText;
    private final TextView lowText;
    // mCallback12 uses source id 1 for the high row, mCallback10 id 2 for medium and mCallback11
    // id 3 for low.
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    // Runs when the user toggles pushSwitch and writes the new checked state to the model's sound
    // flag. If no model is set, the toggle is not stored.
    private InverseBindingListener wCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean wCheckedTemp = pushSwitch.isChecked();
            OrderNotificationViewModel settings = NotificationSettingsBindingImpl.this.mSettings;
            boolean settingsJavaLangObjectNull = false;
            if (settings != null) {
                settingsJavaLangObjectNull = true;
            }
            if (settingsJavaLangObjectNull) {

                settings.setSoundEnabled(wCheckedTemp);
            }
        }
    };
    // The same write-back for smsSwitch, which feeds the model's vibration flag.
    private InverseBindingListener xCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean xCheckedTemp = smsSwitch.isChecked();
            OrderNotificationViewModel settings = NotificationSettingsBindingImpl.this.mSettings;
            boolean settingsJavaLangObjectNull = false;
            if (settings != null) {
                settingsJavaLangObjectNull = true;
            }
            if (settingsJavaLangObjectNull) {

                settings.setVibrationEnabled(xCheckedTemp);
            }
        }
    };

    // Bit 0x1 marks a volume change, 0x2 a soundEnabled LiveData change, 0x4 a new settings model
    // and 0x8 a full invalidation. The higher bits set inside executeBindings stay in its local
    // copy.
    private long mDirtyFlags = -1L;

    public NotificationSettingsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
            // 0x8 lies inside every mask used in executeBindings, so a full rebind refreshes the
            // drawables, switches, visibility and listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the volume LiveData and slot 1 the soundEnabled LiveData, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeVolumeData((LiveData<NotificationVolume>) object, fieldId);
            case 1:
                return onChangeVisibilityData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVolumeData(LiveData<NotificationVolume> VolumeData, int fieldId) {
        // Only field id 0, a new LiveData value, counts as a change; the same rule applies to the
        // slot 1 handler below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibilityData(LiveData<Boolean> VisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSettings(@Nullable OrderNotificationViewModel Settings) {

        this.mSettings = Settings;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 41 is the id that setVariable dispatches to setSettings.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing under the lock means changes made during the bind set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        boolean volumeDataMediumInt0 = false;
        int visibilityVisibilityData = 0;
        android.graphics.drawable.Drawable volumeDataMediumTextAndroidViewViewDrawableHighTextJavaLangIntCastLong256CastLong512CastLong1Int0 = null;
        android.graphics.drawable.Drawable volumeDataHighTextAndroidViewViewDrawableHighTextJavaLangIntCastLong256CastLong512CastLong1Int0 = null;
        boolean settingsLocalFieldSoundEnabled = false;
        boolean volumeDataHighInt0 = false;
        OrderNotificationViewModel settings = this.mSettings;
        android.graphics.drawable.Drawable volumeDataLowTextAndroidViewViewDrawableHighTextJavaLangIntCastLong256CastLong512CastLong1Int0 = null;
        boolean volumeDataLowInt0 = false;
        NotificationVolume volumeData = null;
        LiveData<NotificationVolume> volumeDataGetVolume = null;
        LiveData<Boolean> visibilityGetSoundEnabled = null;
        boolean settingsLocalFieldVibrationEnabled = false;
        boolean VisibilityDataSafeUnboxBooleanValueOf = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The volume group runs for 0xd: a volume change, a new model or a full invalidation,
            // but not a soundEnabled change on its own.
            if ((dirtyFlags & 0xdL) != 0) {

                if (settings != null) {
                    // read settings.volume
                    volumeDataGetVolume = settings.getVolume();
                }
                // Moves the slot 0 observer to the current model's volume LiveData, or drops it
                // when no model is set.
                updateLiveDataRegistration(0, volumeDataGetVolume);


                if (volumeDataGetVolume != null) {
                    // read settings.volume.getValue()
                    volumeData = volumeDataGetVolume.getValue();
                }


                // A null volume leaves all three comparisons false.
                if (volumeData != null) {
                    // read settings.volume.getValue() == MEDIUM
                    volumeDataMediumInt0 = (volumeData == NotificationVolume.MEDIUM);
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (volumeDataMediumInt0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if (volumeData != null) {
                    // read settings.volume.getValue() == HIGH
                    volumeDataHighInt0 = (volumeData == NotificationVolume.HIGH);
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (volumeDataHighInt0) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if (volumeData != null) {
                    // read settings.volume.getValue() == LOW
                    volumeDataLowInt0 = (volumeData == NotificationVolume.LOW);
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (volumeDataLowInt0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read settings.volume.getValue() == MEDIUM ? @drawable/ic_check_orange : null
                volumeDataMediumTextAndroidViewViewDrawableHighTextJavaLangIntCastLong256CastLong512CastLong1Int0 = ((volumeDataMediumInt0) ? ViewDataBinding.getDrawableFromResource(mediumText, R.drawable.ic_check_orange) : null);

                // read settings.volume.getValue() == HIGH ? @drawable/ic_check_orange : null
                volumeDataHighTextAndroidViewViewDrawableHighTextJavaLangIntCastLong256CastLong512CastLong1Int0 = ((volumeDataHighInt0) ? ViewDataBinding.getDrawableFromResource(highText, R.drawable.ic_check_orange) : null);

                // read settings.volume.getValue() == LOW ? @drawable/ic_check_orange : null
                volumeDataLowTextAndroidViewViewDrawableHighTextJavaLangIntCastLong256CastLong512CastLong1Int0 = ((volumeDataLowInt0) ? ViewDataBinding.getDrawableFromResource(lowText, R.drawable.ic_check_orange) : null);
            }
            // Switch states follow the plain isSoundEnabled and isVibrationEnabled getters and are
            // read only under 0xc, that is, a new model or a full invalidation. A soundEnabled
            // LiveData change on its own does not refresh them.
            if ((dirtyFlags & 0xcL) != 0) {

                if (settings != null) {
                    // read settings.soundEnabled
                    settingsLocalFieldSoundEnabled = settings.isSoundEnabled();
                    // read settings.vibrationEnabled
                    settingsLocalFieldVibrationEnabled = settings.isVibrationEnabled();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (settings != null) {
                    // read settings.soundEnabled
                    visibilityGetSoundEnabled = settings.getSoundEnabled();
                }
                // Slot 1 observes the soundEnabled LiveData, so its changes set bit 0x2 and re-run
                // only the visibility group under 0xe.
                updateLiveDataRegistration(1, visibilityGetSoundEnabled);


                // safeUnbox turns a null value into false, so an unset soundEnabled hides the
                // container.
                if (visibilityGetSoundEnabled != null) {
                    // read settings.soundEnabled.getValue()
                    VisibilityDataSafeUnboxBooleanValueOf = ViewDataBinding.safeUnbox(visibilityGetSoundEnabled.getValue());
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (VisibilityDataSafeUnboxBooleanValueOf) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read settings.soundEnabled.getValue() ? View.VISIBLE : View.GONE
                visibilityVisibilityData = ((VisibilityDataSafeUnboxBooleanValueOf) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a MEDIUM volume gives mediumText the ic_check_orange end drawable and gives
            // the high and low rows null, which clears any check shown earlier. A null volume
            // clears all three.
            TextViewBindingAdapter.setDrawableEnd(this.highText, volumeDataHighTextAndroidViewViewDrawableHighTextJavaLangIntCastLong256CastLong512CastLong1Int0);
            TextViewBindingAdapter.setDrawableEnd(this.mediumText, volumeDataMediumTextAndroidViewViewDrawableHighTextJavaLangIntCastLong256CastLong512CastLong1Int0);
            TextViewBindingAdapter.setDrawableEnd(this.lowText, volumeDataLowTextAndroidViewViewDrawableHighTextJavaLangIntCastLong256CastLong512CastLong1Int0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.highText.setOnClickListener(mCallback12);
            this.mediumText.setOnClickListener(mCallback10);
            this.lowText.setOnClickListener(mCallback11);
            // The null argument installs no extra checked-change listener, only the inverse
            // listener that writes the toggle back to the model.
            CompoundButtonBindingAdapter.setListeners(this.pushSwitch, null, wCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.smsSwitch, null, xCheckedListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setChecked leaves a switch alone when it already has the value, so a model-to-view
            // update does not echo back as a write.
            CompoundButtonBindingAdapter.setChecked(this.pushSwitch, settingsLocalFieldSoundEnabled);
            CompoundButtonBindingAdapter.setChecked(this.smsSwitch, settingsLocalFieldVibrationEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // container is the LinearLayout passed to the base class from bindings[3].
            this.container.setVisibility(visibilityVisibilityData);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // settings != null
        boolean settingsJavaLangObjectNull = false;
        // settings
        OrderNotificationViewModel settings = this.mSettings;
        // settings.setVolume(NotificationVolume.MEDIUM)
        NotificationVolume settingsSetVolumeNotificationVolumeMEDIUM = null;


        switch (sourceId) {
            // Source 1 is highText, 2 is mediumText and 3 is lowText. Each sets the matching
            // volume and does nothing without a model.
            case 1: {
                // settings.setVolume(NotificationVolume.HIGH)
                NotificationVolume settingsSetVolumeNotificationVolumeHIGH = null;

                settingsJavaLangObjectNull = (settings) != (null);
                if (settingsJavaLangObjectNull) {


                    settingsSetVolumeNotificationVolumeHIGH = NotificationVolume.HIGH;
                    settings.setVolume(settingsSetVolumeNotificationVolumeHIGH);
                }
                break;
            }
            case 2: {
                settingsSetVolumeNotificationVolumeMEDIUM = NotificationVolume.MEDIUM;

                settingsJavaLangObjectNull = (settings) != (null);
                if (settingsJavaLangObjectNull) {


                    settings.setVolume(settingsSetVolumeNotificationVolumeMEDIUM);
                }
                break;
            }
            case 3: {
                // settings.setVolume(NotificationVolume.LOW)
                NotificationVolume settingsSetVolumeNotificationVolumeLOW = null;

                settingsJavaLangObjectNull = (settings) != (null);
                if (settingsJavaLangObjectNull) {


                    settingsSetVolumeNotificationVolumeLOW = NotificationVolume.LOW;
                    settings.setVolume(settingsSetVolumeNotificationVolumeLOW);
                }
                break;
            }
        }
    }

    private NotificationSettingsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 declares the two observed LiveData slots. The switches at indices 1 and 2 and the
        // container at 3 go to the base class; the scroll view at 0 and the three rows at 4 to 6
        // are kept here.
        super(bindingComponent, root, 2
                , (SwitchCompat) bindings[2]
                , (SwitchCompat) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.highText = (android.widget.TextView) bindings[4];
        this.highText.setTag(null);
        this.mediumText = (android.widget.TextView) bindings[5];
        this.mediumText.setTag(null);
        this.lowText = (android.widget.TextView) bindings[6];
        this.lowText.setTag(null);
        this.pushSwitch.setTag(null);
        this.smsSwitch.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ClickAdapter(this, 1);
        mCallback10 = new ClickAdapter(this, 2);
        mCallback11 = new ClickAdapter(this, 3);
        // Queues the first full bind, which attaches every listener even when no model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false without touching the model.
        if (41 == variableId) {
            setSettings((OrderNotificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
