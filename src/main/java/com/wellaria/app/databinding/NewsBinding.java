/*
 * Holds the title text, date text and container views of a news item layout, along with the News
 * and OrderTimeFormatter variables that the subclass binds into the two texts.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.di.OrderTimeFormatter;
import com.wellaria.base.news.News;

import java.util.Locale;

public abstract class NewsBinding extends ViewDataBinding {
    // variables
    protected News news;
    /**
     * Turns the news date, given in milliseconds, into the text shown in dateText.
     */
    protected OrderTimeFormatter dateFormatter;
    // views
    public final TextView titleText;
    public final TextView dateText;
    public final RelativeLayout container;

    // constructor
    protected NewsBinding(Object bindingComponent, View root, int localFieldCount
            , TextView newsTitle
            , TextView date
            , RelativeLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = newsTitle;
        this.dateText = date;
        this.container = container;
    }

    // setters
    public abstract void setNews(@Nullable News news);

    public abstract void setDateFormatter(@Nullable OrderTimeFormatter formatter);

    public abstract void setLocale(@Nullable Locale locale);
}
