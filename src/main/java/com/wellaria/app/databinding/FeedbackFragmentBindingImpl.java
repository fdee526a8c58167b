/*
 * Concrete binding that keeps the feedback form's views in step with seven variables. Each setter
 * stores its value, ORs a bit into mDirtyFlags and schedules a rebind; executeBindings later takes
 * and clears those bits and updates only the views that depend on them. The DriverInfo presenter
 * is also observed, so its property changes set finer bits through onFieldChange, and four inverse
 * watchers copy edited text back into it. Clicks on three labels and the submit button reach
 * onItemClick by ClickAdapter id and are forwarded to the OpinionFragment or the ReviewHandler.
 */
package com.wellaria.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.app.R;
import com.wellaria.app.feedback.ReviewHandler;
import com.wellaria.app.driver.DriverInfo;
import com.wellaria.app.listener.ClickAdapter;
import com.wellaria.app.opinion.view.OpinionFragment;

public class FeedbackFragmentBindingImpl extends FeedbackFragmentBinding implements ClickAdapter.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression that still need a slot: tvPriceDesc goes to index 13 and
     * card_credential to 14, after the tagged views at 0 to 12.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPriceDesc, 13);
        sViewsWithIds.put(R.id.card_credential, 14);
    }
    private final ScrollView scrollView;
    /**
     * Each is a ClickAdapter carrying the source id that onItemClick switches on: mCallback9 is 1,
     * mCallback10 is 2, mCallback11 is 3 and mCallback12 is 4.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;

    public FeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setPresenter uses to observe the DriverInfo at slot 0.
        super(bindingComponent, root, 1
            , (Button) bindings[12]
            , (CardView) bindings[14]
            , (AppCompatEditText) bindings[11]
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[10]
            , (AppCompatEditText) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            );
        this.btnSubmit.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etContact.setTag(null);
        this.etPhone.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPhoneDesc.setTag(null);
        this.tvEmailDesc.setTag(null);
        this.tvCommentDesc.setTag(null);
        this.layoutPrice.setTag(null);
        this.layoutPhone.setTag(null);
        this.layoutEmail.setTag(null);
        setRootTag(root);
        // Built once and reused; the 0x1000 pass attaches 12 to btnSubmit, 10 to tvPrice, 11 to
        // tvPhoneDesc and 9 to tvEmailDesc.
        mCallback11 = new ClickAdapter(this, 3);
        mCallback9 = new ClickAdapter(this, 1);
        mCallback12 = new ClickAdapter(this, 4);
        mCallback10 = new ClickAdapter(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, the full-rebind bit; every mask in executeBindings that updates a
            // view includes it, so this single bit refreshes everything.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set by a setter, a presenter change or invalidateAll, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOpinionHandler(OpinionFragment OpinionHandler) {
        this.mOpinionHandler = OpinionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The ids passed here match the ones setVariable accepts: 70 handler, 64 phone, 48 email,
        // 24 review handler, 61 price, 10 presenter, 8 comment.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setPhone(String phone) {
        this.mPhone = phone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setEmail(String email) {
        this.mEmail = email;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setReviewHandler(ReviewHandler ReviewHandler) {
        this.mReviewHandler = ReviewHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setRemark(String remark) {
    }
    @Override
    public void setPrice(String price) {
        this.mPrice = price;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setPresenter(DriverInfo Presenter) {
        // Moves the change listener in slot 0 from the old presenter to the new one, so the new
        // presenter's property notifications reach onFieldChange; a null presenter leaves nothing
        // observed.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setComment(String comment) {
        this.mComment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the presenter, is ever registered, so any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePresenter((DriverInfo) object, fieldId);
    }

    private boolean onChangePresenter(DriverInfo presenter, int fieldId) {
        // Field id 0 means the whole object changed, so it reuses bit 0x1, which re-reads all four
        // presenter fields.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each other id sets a bit that refreshes one field: 61 sets 0x100 for name, 36 sets 0x200
        // for phone, 17 sets 0x400 for id, 77 sets 0x800 for email. For example, id 36 passes only
        // the 0x1201 checks, so just getPhone is read and only etPhone is rewritten.
        if (fieldId == 61) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 36) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 77) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // marks a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String phone = mPhone;
        String email = mEmail;
        String price = mPrice;
        DriverInfo presenter = mPresenter;
        String comment = mComment;
        int phoneVisibility = 0;
        int emailVisibility = 0;
        int priceVisibility = 0;
        int commentVisibility = 0;
        boolean emailEmpty = false;
        boolean commentEmpty = false;
        String presenterPhone = null;
        String presenterEmail = null;
        String presenterId = null;
        String presenterName = null;

        // 0x1010 means the phone changed or a full rebind; an empty or null phone hides
        // layoutPhone with GONE. The 0x400000 and 0x200000 bits only record the branch in the
        // local copy and are never tested again.
        if ((dirtyFlags & 0x1010L) != 0) {
            boolean phoneEmpty = TextUtils.isEmpty(phone);
            dirtyFlags |= phoneEmpty ? 0x400000L : 0x200000L;
            phoneVisibility = phoneEmpty ? View.GONE : View.VISIBLE;
        }
        // Entered when the email, the comment or everything changed, since both the email row and
        // the comment's visibility depend on the email.
        if ((dirtyFlags & 0x10a0L) != 0) {
            emailEmpty = TextUtils.isEmpty(email);
            // 0x2000 marks a non-empty email, so the comment is only checked in that case
            dirtyFlags |= emailEmpty ? 0x4000L : 0x2000L;
            if ((dirtyFlags & 0x1020L) != 0) {
                dirtyFlags |= emailEmpty ? 0x10000L : 0x8000L;
            }
            // When only the comment changed, this value is computed but not applied, because
            // layoutEmail is updated under 0x1020 alone.
            emailVisibility = (dirtyFlags & 0x1020L) != 0 && emailEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            boolean priceEmpty = TextUtils.isEmpty(price);
            dirtyFlags |= priceEmpty ? 0x100000L : 0x80000L;
            priceVisibility = priceEmpty ? View.GONE : View.VISIBLE;
        }
        // Each getter runs only for its own bit, the whole-presenter bit 0x1 or 0x1000; a null
        // presenter leaves the value null, so the matching field is cleared.
        if ((dirtyFlags & 0x1f01L) != 0) {
            if ((dirtyFlags & 0x1201L) != 0 && presenter != null) {
                presenterPhone = presenter.getPhone();
            }
            if ((dirtyFlags & 0x1801L) != 0 && presenter != null) {
                presenterEmail = presenter.getEmail();
            }
            if ((dirtyFlags & 0x1401L) != 0 && presenter != null) {
                presenterId = presenter.getId();
            }
            if ((dirtyFlags & 0x1101L) != 0 && presenter != null) {
                presenterName = presenter.getName();
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            commentEmpty = TextUtils.isEmpty(comment);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {
            // the comment is hidden when either the email or the comment is empty
            boolean hideComment = emailEmpty || commentEmpty;
            dirtyFlags |= hideComment ? 0x40000L : 0x20000L;
            commentVisibility = hideComment ? View.GONE : View.VISIBLE;
        }
        // Listeners and text watchers are attached only on a full rebind, after construction or
        // invalidateAll, not on each variable change.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback12);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, memailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, mnameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etContact, null, null, null, mcontactWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, mphoneWatcher);
            this.tvPrice.setOnClickListener(mCallback10);
            this.tvPhoneDesc.setOnClickListener(mCallback11);
            this.tvEmailDesc.setOnClickListener(mCallback9);
        }
        // The adapter's setText skips the write when the text already matches, so text the user
        // just typed is not written back over itself.
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.etEmail, presenterEmail);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.etName, presenterName);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.etContact, presenterId);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, presenterPhone);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, price);
            this.layoutPrice.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhoneDesc, phone);
            this.layoutPhone.setVisibility(phoneVisibility);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmailDesc, email);
            this.layoutEmail.setVisibility(emailVisibility);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentDesc, comment);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {
            this.tvCommentDesc.setVisibility(commentVisibility);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The ids match the ClickAdapters made in the constructor: 1 tvEmailDesc, 2 tvPrice, 3
        // tvPhoneDesc, 4 btnSubmit; with no handler set, the click does nothing.
        switch(sourceId) {
            case 1: {
                OpinionFragment opinionHandler = mOpinionHandler;
                if (opinionHandler != null) {
                    opinionHandler.onEmailClicked();
                }
                break;
            }
            case 2: {
                OpinionFragment opinionHandler = mOpinionHandler;
                if (opinionHandler != null) {
                    opinionHandler.onPriceClicked();
                }
                break;
            }
            case 3: {
                OpinionFragment opinionHandler = mOpinionHandler;
                if (opinionHandler != null) {
                    opinionHandler.onPhoneClicked();
                }
                break;
            }
            case 4: {
                // The presenter is passed even when null; only a missing ReviewHandler stops the
                // submit.
                ReviewHandler reviewHandler = mReviewHandler;
                DriverInfo presenter = mPresenter;
                if (reviewHandler != null) {
                    reviewHandler.submit(presenter);
                }
                break;
            }
        }
    }

    /**
     * Copies etEmail's text into the presenter after each edit; with no presenter, the edit stays
     * only in the view.
     */
    private InverseBindingListener memailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etEmailText = TextViewBindingAdapter.getTextString(etEmail);
            DriverInfo presenter = mPresenter;
            if (presenter != null) {
                presenter.setEmail(etEmailText);
            }
        }
    };
    /**
     * Same pattern: etName goes to setName, and below etContact goes to setId and etPhone to
     * setPhone.
     */
    private InverseBindingListener mnameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etNameText = TextViewBindingAdapter.getTextString(etName);
            DriverInfo presenter = mPresenter;
            if (presenter != null) {
                presenter.setName(etNameText);
            }
        }
    };
    private InverseBindingListener mcontactWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etContactText = TextViewBindingAdapter.getTextString(etContact);
            DriverInfo presenter = mPresenter;
            if (presenter != null) {
                presenter.setId(etContactText);
            }
        }
    };
    private InverseBindingListener mphoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etPhoneText = TextViewBindingAdapter.getTextString(etPhone);
            DriverInfo presenter = mPresenter;
            if (presenter != null) {
                presenter.setPhone(etPhoneText);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (70 == variableId) {
            setOpinionHandler((OpinionFragment) variable);
        } else if (64 == variableId) {
            setPhone((String) variable);
        } else if (48 == variableId) {
            setEmail((String) variable);
        } else if (24 == variableId) {
            setReviewHandler((ReviewHandler) variable);
        } else if (61 == variableId) {
            setPrice((String) variable);
        } else if (10 == variableId) {
            setPresenter((DriverInfo) variable);
        } else if (8 == variableId) {
            setComment((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
