/*
 * Fills the driver ratings screen from a Ratings value and an OrderTimeFormatter. setRatings and
 * setViewModel each store their input, set a dirty bit and request a rebind. executeBindings then
 * derives the average rating, the verified state and the join-date text, and writes them to the
 * views. Rating-driven views change only when the ratings bit or the full-rebind bit is set; the
 * join-date text also follows the view model bit.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.app.di.OrderTimeFormatter;
import com.wellaria.app.ratings.view.RatingBindingsKt;
import com.wellaria.base.ratings.RatingDetail;
import com.wellaria.base.ratings.Ratings;

import hk.nornefen.app.driver2.R;

import java.util.Locale;

public class DriverRatingsBindingImpl extends DriverRatingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar, found by its id, is mapped into slot 7 of the eight-slot array that
        // mapBindings fills. Slots 0 to 6 hold the other views the constructor casts.
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    private final ScrollView mboundView0;
    // 0x1: view model, 0x2: ratings, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public DriverRatingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DriverRatingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.verifiedView.setTag(null);
        this.unverifiedView.setTag(null);
        this.ratingBar.setTag(null);
        this.joinDateView.setTag(null);
        this.noRatingsView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit 0x8, so the first pass
        // writes every view.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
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
    public void setViewModel(OrderTimeFormatter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setRatings(Ratings ratings) {
        this.mRatings = ratings;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setLocale(Locale locale) {
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderTimeFormatter viewModel = mViewModel;
        Ratings ratings = mRatings;
        boolean hasRatings;
        String joinDateText;
        boolean ratingsIsVerified;
        int verifiedViewVisibility;
        int joinDateViewVisibility;
        int noRatingsViewVisibility;
        double average;
        // 0xb covers the view model, ratings and full-rebind bits. The join-date text depends on
        // both inputs, so a change to either one recomputes it.
        if ((dirtyFlags & 0xbL) != 0L) {
            // With no Ratings the start value is 0. The value is multiplied by 1000 to form the
            // milliseconds argument passed to the formatter.
            long newComerStartMillis = (ratings != null ? ratings.getNewComerStart() : 0L) * 1000L;
            String formattedJoinDate = viewModel != null ? viewModel.formatRelativeDateWithYear(newComerStartMillis) : null;
            String joinDateFormat = joinDateView.getResources().getString(com.wellaria.app.R.string.driver_account_ratings_join_date);
            // Starts as true and drops to false below when the average is not above zero.
            hasRatings = true;
            joinDateText = String.format(joinDateFormat, formattedJoinDate);
            // 0xa is the ratings bit plus the full-rebind bit. A change to the view model alone
            // skips this branch and leaves the rating views untouched.
            long ratingsDirtyFlags = dirtyFlags & 0xaL;
            if (ratingsDirtyFlags != 0L) {
                RatingDetail ratingsGetAll;
                // A null Ratings reads as unverified with no detail. The average then falls to
                // 0.0, and the screen shows the no-ratings state.
                if (ratings != null) {
                    ratingsGetAll = ratings.getAll();
                    ratingsIsVerified = ratings.isVerified();
                } else {
                    ratingsIsVerified = false;
                    ratingsGetAll = null;
                }
                if (ratingsDirtyFlags != 0L) {
                    if (ratingsIsVerified) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                if (ratingsGetAll != null) {
                    average = ratingsGetAll.getAverage();
                } else {
                    average = 0.0;
                }
                // A verified rating hides verifiedView and shows joinDateView; an unverified one
                // does the reverse.
                verifiedViewVisibility = ratingsIsVerified ? View.GONE : View.VISIBLE;
                joinDateViewVisibility = ratingsIsVerified ? View.VISIBLE : View.GONE;
                // The test is written as not greater than zero, so a NaN average also counts as
                // having no ratings. For example, an average of 0.0 or NaN makes noRatingsView
                // visible, while 4.5 hides it.
                if (!(average > 0.0)) {
                    hasRatings = false;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    if (hasRatings) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                }
                noRatingsViewVisibility = hasRatings ? View.GONE : View.VISIBLE;
            } else {
                average = 0.0;
                verifiedViewVisibility = 0;
                ratingsIsVerified = false;
                joinDateViewVisibility = 0;
                hasRatings = false;
                noRatingsViewVisibility = 0;
            }
        } else {
            average = 0.0;
            verifiedViewVisibility = 0;
            ratingsIsVerified = false;
            joinDateViewVisibility = 0;
            hasRatings = false;
            noRatingsViewVisibility = 0;
            joinDateText = null;
        }
        long ratingsDirtyFlags = dirtyFlags & 0xaL;
        int unverifiedViewVisibility;
        if (ratingsDirtyFlags != 0L) {
            // unverifiedView shows only when the ratings are verified and the average is above
            // zero. For example, verified with 4.5 gives VISIBLE, while verified with 0.0 forces
            // the flag to false and gives GONE.
            if (!hasRatings) {
                ratingsIsVerified = false;
            }
            if (ratingsDirtyFlags != 0L) {
                dirtyFlags |= ratingsIsVerified ? 0x20L : 0x10L;
            }
            unverifiedViewVisibility = !ratingsIsVerified ? View.GONE : View.VISIBLE;
        } else {
            unverifiedViewVisibility = 0;
        }
        // The rating image, text and visibilities are applied only for a ratings change or a full
        // rebind, matching the branch that computed them. Otherwise the placeholder zeros set
        // above are never written to the views.
        if ((dirtyFlags & 0xaL) != 0L) {
            RatingBindingsKt.setRatingImage(this.avatarView, average);
            this.verifiedView.setVisibility(verifiedViewVisibility);
            this.unverifiedView.setVisibility(unverifiedViewVisibility);
            RatingBindingsKt.setRatingText(this.ratingBar, average);
            this.joinDateView.setVisibility(joinDateViewVisibility);
            this.noRatingsView.setVisibility(noRatingsViewVisibility);
        }
        // The join-date text is written whenever either input changed or a full rebind is marked,
        // using the text built at the top of the pass.
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.joinDateView, joinDateText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((OrderTimeFormatter) variable);
        } else if (55 == variableId) {
            setRatings((Ratings) variable);
        } else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
        return variableSet;
    }
}
