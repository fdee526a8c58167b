/*
 * Binds a milestone row's six variables to its views. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * unboxes the values (reading null as false or 0) and updates only the views whose masks overlap
 * the dirty bits. None of the variables is observed, so a changed milestone object is shown again
 * only after its setter is called.
 */
package com.wellaria.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.model.CampaignMilestone;

import com.wellaria.app.R;
import com.wellaria.app.campaign.view.CampaignImageBinder;

public class MilestoneItemBindingImpl extends MilestoneItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 checkedFirst, 2 milestone, 4 pointsCount, 8 hidden, 16 pointsTotal, 32
     * checkedLast, 64 full invalidation.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public MilestoneItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine views are mapped. The private constructor casts each slot to its field.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes,
                sViewsWithIds));
    }

    private MilestoneItemBindingImpl(DataBindingComponent bindingComponent, View view, Object abody[]) {
        // Zero observable slots, since onFieldChange handles no change.
        super(bindingComponent, view, 0, (ImageView) abody[1], (TextView) abody[6], (View) abody[8], (TextView) abody[2], (TextView) abody[5], (TextView) abody[7], (View) abody[4], (View) abody[3]);
        mDirtyFlags = -1L;
        icon.setTag(null);
        titleText.setTag(null);
        mboundView0 = (ConstraintLayout) abody[0];
        mboundView0.setTag(null);
        divider.setTag(null);
        pointsText.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        topDivider.setTag(null);
        bottomDivider.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setPoints(Integer points) {
        // The value lands in pointsTotal, which executeBindings writes into statusText as a
        // decimal string.
        pointsTotal = points;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setTotal(Integer total) {
        // The value lands in pointsCount, which executeBindings passes to
        // CampaignImageBinder.setDividerColor for topDivider.
        pointsCount = total;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setFirstChecked(Boolean flag) {
        checkedFirst = flag;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setMilestone(CampaignMilestone campaignmilestone) {
        milestone = campaignmilestone;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setHidden(Boolean flag) {
        hidden = flag;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLastChecked(Boolean flag) {
        checkedLast = flag;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String s;
        int i;
        Drawable drawable;
        int j;
        String s1;
        String s2;
        CampaignMilestone campaignmilestone;
        Integer integer;
        Integer integer1;
        int k;
        int m;
        int n;
        Boolean boolean1;
        Boolean boolean2;
        Boolean boolean3;
        boolean flag;
        boolean flag1;
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean1 = checkedFirst;
        campaignmilestone = milestone;
        integer = pointsCount;
        boolean2 = hidden;
        integer1 = pointsTotal;
        boolean3 = checkedLast;
        // Each mask is the variable's bit plus 64, so a full invalidation refreshes every view: 65
        // is checkedFirst, 66 milestone, 68 pointsCount, 72 hidden, 80 pointsTotal and 96
        // checkedLast.
        if ((65L & l) != 0) {
            flag1 = ViewDataBinding.safeUnbox(boolean1);
            if ((65L & l) != 0) {
                if (flag1) {
                    l |= 1024L;
                    l |= 4096L;
                } else {
                    l |= 512L;
                    l |= 2048L;
                }
            }
            // A true checkedFirst picks the checked icon and color_primary_dark for pointsText.
            // False or null picks the unchecked icon and black.
            drawable = ViewDataBinding.getDrawableFromResource(icon, flag1 ? R.drawable.icon_milestone_checked : R.drawable.icon_milestone_unchecked);
            j = ViewDataBinding.getColorFromResource(pointsText, flag1 ? R.color.color_primary_dark : R.color.black);
        } else {
            j = 0;
            drawable = null;
        }
        if ((66L & l) != 0) {
            // A null milestone gives no name and 0 points, so dateText still shows the points
            // string, formatted with 0.
            if (campaignmilestone != null) {
                i = campaignmilestone.getPoints();
                s = campaignmilestone.getName();
            } else {
                s = null;
                i = 0;
            }
            // Example: a milestone worth 50 points formats 50 into campaign_milestone_points.
            s1 = String.format(dateText.getResources().getString(R.string.campaign_milestone_points), new Object[] { Integer.valueOf(i) });
        } else {
            s = null;
            s1 = null;
        }
        if ((68L & l) != 0) {
            k = ViewDataBinding.safeUnbox(integer);
        } else {
            k = 0;
        }
        if ((72L & l) != 0) {
            flag = ViewDataBinding.safeUnbox(boolean2);
            if ((72L & l) != 0) {
                if (flag) {
                    l |= 256L;
                } else {
                    l |= 128L;
                }
            }
            // A true hidden hides bottomDivider (8 is View.GONE). False or null shows it.
            if (flag) {
                m = 8;
            } else {
                m = 0;
            }
        } else {
            m = 0;
        }
        if ((l & 80L) != 0) {
            // A null value is shown as "0", because safeUnbox yields 0.
            s2 = String.valueOf(ViewDataBinding.safeUnbox(integer1));
        } else {
            s2 = null;
        }
        if ((l & 96L) != 0) {
            flag1 = ViewDataBinding.safeUnbox(boolean3);
            if ((l & 96L) != 0) {
                if (flag1) {
                    l |= 16384L;
                } else {
                    l |= 8192L;
                }
            }
            // A true checkedLast shows titleText, divider and statusText. False or null hides all
            // three, which is the opposite sense to hidden.
            if (flag1) {
                n = 0;
            } else {
                n = 8;
            }
        } else {
            n = 0;
        }
        if ((l & 65L) != 0) {
            ViewBindingAdapter.setBackground(icon, drawable);
            pointsText.setTextColor(j);
        }
        if ((l & 96L) != 0) {
            titleText.setVisibility(n);
            divider.setVisibility(n);
            statusText.setVisibility(n);
        }
        if ((l & 66L) != 0) {
            // pointsText receives the milestone name and dateText the formatted points.
            TextViewBindingAdapter.setText(pointsText, s);
            TextViewBindingAdapter.setText(dateText, s1);
        }
        if ((l & 80L) != 0) {
            TextViewBindingAdapter.setText(statusText, s2);
        }
        if ((l & 68L) != 0) {
            CampaignImageBinder.setDividerColor(topDivider, k);
        }
        if ((l & 72L) != 0) {
            bottomDivider.setVisibility(m);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 64 is needed, since every mask includes it.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    static  {
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (68 == variableId) {
            setPoints((Integer) variable);
        } else if (75 == variableId) {
            setTotal((Integer) variable);
        } else if (56 == variableId) {
            setFirstChecked((Boolean) variable);
        } else if (22 == variableId) {
            setMilestone((CampaignMilestone) variable);
        } else if (46 == variableId) {
            setHidden((Boolean) variable);
        } else if (59 == variableId) {
            setLastChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
