/*
 * Fills a news item's title and date texts from a News object and an OrderTimeFormatter. Each
 * setter sets its own dirty bit and requests a rebind. executeBindings takes a snapshot of the
 * bits, clears them and reads only the inputs those bits require; it writes each TextView only
 * when one of its inputs changed. There are no observables, so updates happen only through the
 * setters or invalidateAll.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.app.di.OrderTimeFormatter;
import com.wellaria.base.news.News;

import java.util.Locale;

@SuppressWarnings({"unchecked", "deprecation"})
public class NewsBindingImpl extends NewsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because every view in this layout is found by its binding tag.
        sViewsWithIds = null;
    }

    // Bit 0x1 marks a new News, 0x2 a new formatter and 0x8 a full invalidation; the title depends
    // on 0x9 and the date on 0xb.
    private long mDirtyFlags = -1L;

    public NewsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNews(@Nullable News News) {
        this.news = News;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setDateFormatter(@Nullable OrderTimeFormatter DateFormatter) {
        this.dateFormatter = DateFormatter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLocale(@Nullable Locale Locale) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        News news = this.news;
        OrderTimeFormatter dateFormatter = this.dateFormatter;
        java.lang.String newsGetTitle = null;
        String dateFormatterFormatRelativeDateWithYearNewsGetDateInMillis = null;
        long newsGetDateInMillis = 0;

        // Example: if only the formatter changed, the flags are 0x2. 0x2 & 0x9 is 0, so the title
        // is left alone; 0x2 & 0xb is nonzero, so the date is formatted again.
        if ((dirtyFlags & 0xbL) != 0) {


            if (news != null) {
                if ((dirtyFlags & 0x9L) != 0) {
                    // read news.title
                    newsGetTitle = news.getTitle();
                }
                // read news.getDateInMillis()
                newsGetDateInMillis = news.getDateInMillis();
            }


            // With no News, the formatter is still called, with a time of 0. Without a formatter,
            // the date text is set to null.
            if (dateFormatter != null) {
                // read dateFormatter.formatRelativeDateWithYear(news.getDateInMillis())
                dateFormatterFormatRelativeDateWithYearNewsGetDateInMillis = dateFormatter.formatRelativeDateWithYear(newsGetDateInMillis);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, newsGetTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.dateText, dateFormatterFormatRelativeDateWithYearNewsGetDateInMillis);
        }
    }

    private NewsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observed slots; the container at index 0 and the two texts at 1 and 2 all come from
        // layout tags.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 62 and 29 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (62 == variableId) {
            setNews((News) variable);
        } else if (29 == variableId) {
            setDateFormatter((OrderTimeFormatter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
