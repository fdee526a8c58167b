/*
 * Concrete binding for the driver verification image item. Each setter stores its variable, ORs a
 * dirty bit into dirtyFlags under the lock and requests a rebind. executeBindings then takes and
 * clears those bits and updates only the views that depend on them. The upload status is also
 * observed as a field, so its property changes set dirty bits through onFieldChange. Bits 1
 * through 64 mark inputs, and higher bits are set during a pass only to record which branch a
 * value took.
 */
package com.wellaria.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Transformation;
import com.wellaria.app.R;
import com.wellaria.app.signup.di.FormData;
import com.wellaria.app.signup.view.DriverVerificationState;
import com.wellaria.base.signup.DriverInfoVerificationRecordsFormat;

import app.ui.binding.BindingAdapters;

public class DriverInfoVerificationItemBindingImpl extends DriverInfoVerificationItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The container view has no binding tag, so mapBindings finds it by id and stores it in slot
     * 6.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.container, 6);
    }

    private final FrameLayout contentFrame;
    private final CardView photoCard;
    /**
     * Starts with every bit set; the constructor then replaces the value with 64 through
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    /**
     * Created on the first bind that has a view model and reused afterwards, so each rebind does
     * not allocate a new listener.
     */
    private UploadClickListener clickHandler;

    public DriverInfoVerificationItemBindingImpl(DataBindingComponent component, View view) {
        // Seven views are collected into the bindings array that the private constructor reads by
        // index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewIds));
    }

    @Override
    public void setViewModel(DriverVerificationState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks the view model as changed, which triggers only the click-listener step.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits for the next rebind instead of being lost.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DriverVerificationState state = this.viewModel;
        FormData uploadStatus = this.uploadStatus;
        String filename = this.fileName;
        Transformation<Bitmap> imageSource = this.imageSource;
        DriverInfoVerificationRecordsFormat verificationFormat = this.verificationFormat;
        UploadClickListener uploadClickListener = null;
        // Mask 66 is bit 2 (view model) or bit 64 (full rebind). With a null state the listener
        // stays null and the card's click listener is cleared.
        if ((flags & 66) != 0) {
            if (state != null) {
                uploadClickListener = this.clickHandler;
                if (uploadClickListener == null) {
                    uploadClickListener = new UploadClickListener();
                    this.clickHandler = uploadClickListener;
                }
                uploadClickListener = uploadClickListener.bind(state);
            }
        }
        boolean showUploaded = false;
        // Bits 1 and 32: upload status object and its property 35, bit 64: full rebind
        long uploadFlags = flags & 97L;
        boolean uploaded;
        // With a null upload status, uploaded is false and bit 32768 records the not-uploaded
        // branch.
        if (uploadFlags != 0L) {
            if (uploadStatus != null) {
                uploaded = uploadStatus.isUploaded();
            } else {
                uploaded = false;
            }
            if (uploadFlags != 0L) {
                if (uploaded) {
                    flags |= 65536L;
                } else {
                    flags |= 32768L;
                }
            }
        } else {
            uploaded = false;
        }
        long fileNameFlags = flags & 92L;
        boolean fileNameMissing;
        // Mask 92 covers file name (4), image source (8), format (16) and full rebind (64), since
        // all of them feed the image call.
        if (fileNameFlags != 0L) {
            fileNameMissing = filename == null;
            if (fileNameFlags != 0L) {
                if (fileNameMissing) {
                    // Bit 1024 records a missing file name; the example lookup below runs only
                    // when that bit is set.
                    flags |= 0x400L;
                } else {
                    flags |= 0x200L;
                }
            }
        } else {
            fileNameMissing = false;
        }
        String description;
        String title;
        // Mask 80 is format (16) or full rebind (64); a null format gives null texts.
        if ((flags & 80) != 0 && verificationFormat != null) {
            description = verificationFormat.getDescription();
            title = verificationFormat.getName();
        } else {
            description = null;
            title = null;
        }
        // isValid is read only when bit 65536 recorded that the status is uploaded; otherwise
        // notValid stays false.
        boolean notValid = (flags & 65536L) != 0L ? !(uploadStatus != null ? uploadStatus.isValid() : false) : false;
        String example = (flags & 1024L) != 0L && verificationFormat != null ? verificationFormat.getExample() : null;
        // Without a file name the format's example image is shown
        String fullDescription;
        if ((flags & 92L) != 0) {
            // For example, with file name null and a format whose example is E, bit 1024 is set
            // and E is used as the image path.
            fullDescription = !fileNameMissing ? filename : example;
        } else {
            fullDescription = null;
        }
        long stateFlags = flags & 97L;
        Drawable dividerDrawable;
        String photoDescription;
        if (stateFlags != 0L) {
            // showUploaded is true only when isUploaded returns true and isValid returns false. An
            // uploaded and valid status therefore takes the same branch as one that is not
            // uploaded.
            if (uploaded) {
                showUploaded = notValid;
            }
            if (stateFlags != 0L) {
                if (showUploaded) {
                    flags |= 0x100L | 0x1000L | 16384L;
                } else {
                    flags |= 0x80L | 0x800L | 8192L;
                }
            }
            // For example, uploaded true and valid false give showUploaded true, so the divider
            // background is fg_upload_img_uploaded and the photo gets the uploaded description
            // string.
            dividerDrawable = ViewDataBinding.getDrawableFromResource(divider,
                showUploaded ? R.drawable.fg_upload_img_uploaded : R.drawable.fg_upload_img_not_uploaded);
            photoDescription = showUploaded ? photoView.getResources().getString(R.string.driver_verification_photo_uploaded_desc)
                : photoView.getResources().getString(R.string.driver_verification_photo_not_uploaded_desc);
        } else {
            dividerDrawable = null;
            photoDescription = null;
        }
        // Mask 84 leaves out the image-source bit, so changing only the transformation reloads the
        // image without resetting the image path.
        if ((flags & 84L) != 0) {
            BindingAdapters.setImagePath(photoView, fullDescription);
        }
        if ((flags & 97L) != 0) {
            // setContentDescription is called only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                photoView.setContentDescription(photoDescription);
            }
            BindingAdapters.setForegroundTag(divider, Boolean.valueOf(showUploaded));
            ViewBindingAdapter.setBackground(divider, dividerDrawable);
        }
        if ((flags & 92L) != 0) {
            // Runs when the file name, image source or format changes, passing the chosen path and
            // transformation to the adapter.
            BindingAdapters.loadImage(photoView, fullDescription, null, imageSource);
        }
        if ((66L & flags) != 0) {
            photoCard.setOnClickListener(uploadClickListener);
        }
        if ((flags & 80) != 0) {
            // The format object itself is stored as the card's tag, alongside the two text
            // updates.
            photoCard.setTag(verificationFormat);
            TextViewBindingAdapter.setText(titleView, description);
            TextViewBindingAdapter.setText(descriptionView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask checked in executeBindings, so this forces every view
            // update on the next pass.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    private DriverInfoVerificationItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The bindings indices follow the layout's view order, and slot 6 is the untagged
        // container.
        super(component, view, 1, (ConstraintLayout) bindings[6], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[3]);
        // Clearing the binding tags that the layout used to locate views leaves the views
        // untagged.
        photoView.setTag(null);
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.photoCard = (CardView) bindings[1];
        this.photoCard.setTag(null);
        titleView.setTag(null);
        descriptionView.setTag(null);
        divider.setTag(null);
        setRootTag(view);
        // Schedules the first full bind so every view is set before display.
        invalidateAll();
    }

    @Override
    public void setUploadStatus(FormData uploadStatus) {
        // Registering on field slot 0 makes property changes of this status arrive at
        // onFieldChange with id 0; registering again replaces the listener on the previous object.
        updateRegistration(0, uploadStatus);
        this.uploadStatus = uploadStatus;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setFileName(String fname) {
        this.fileName = fname;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setImageSource(Transformation<Bitmap> imageSource) {
        this.imageSource = imageSource;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setVerificationFormat(DriverInfoVerificationRecordsFormat createInfoVerificationRecordsFormat) {
        this.verificationFormat = createInfoVerificationRecordsFormat;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingFlags) {
        // Only slot 0, the upload status, is observed, so any other id reports no change.
        if (localFieldId != 0) return false;
        return onUploadStatusChanged((FormData) object, bindingFlags);
    }

    private boolean onUploadStatusChanged(FormData formData, int bindingFlags) {
        // Id 0 means the whole object changed and sets bit 1; property id 35 sets bit 32. Both
        // bits are in mask 97, which drives the divider and the description. Any other property id
        // is ignored.
        if (bindingFlags == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (bindingFlags == 35) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public static class UploadClickListener implements View.OnClickListener {

        private DriverVerificationState viewModel;

        /**
         * Returns null for a null state, so the caller sets no listener instead of one that would
         * dereference null.
         */
        public UploadClickListener bind(DriverVerificationState driverVerificationState) {
            this.viewModel = driverVerificationState;
            UploadClickListener view;
            if (driverVerificationState == null) view = null;
            else view = this;
            return view;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the bound state.
            viewModel.onUploadClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller can tell the variable is not in this layout.
        boolean variableSet = true;
        if (70 == variableId) {
            setViewModel((DriverVerificationState) variable);
        } else if (72 == variableId) {
            setUploadStatus((FormData) variable);
        } else if (5 == variableId) {
            setFileName((String) variable);
        } else if (53 == variableId) {
            // The Transformation cast is unchecked; the caller must pass a Bitmap transformation.
            setImageSource((Transformation<Bitmap>) variable);
        } else if (1 == variableId) {
            setVerificationFormat((DriverInfoVerificationRecordsFormat) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
