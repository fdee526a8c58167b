/*
 * Static helpers that put values onto Android views. They store tags under fixed resource ids,
 * write prices through a CurrencyFormatter, format dates, load images through Glide with an
 * optional transformation, and set focus listeners and image resources.
 */
package app.ui.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.wellaria.app.R;
import com.wellaria.arch.module.GlideHelper;
import com.wellaria.arch.module.GlideRequestBuilder;
import com.wellaria.arch.provider.CurrencyFormatter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class BindingAdapters {

    public static void setForegroundTag(final View view, final Object testTag) {
        // Storing the tag under a resource id keeps it apart from the view's plain setTag value
        // and from the other keyed tags here.
        view.setTag(R.id.id_test_foreground, testTag);
    }

    public static void setTestTag(final View view, final Object testTag) {
        view.setTag(R.id.id_test, testTag);
    }

    /**
     * Keeps the path of the picture an image view shows, under its own id, so the picked file can
     * be told from the view.
     */
    public static void setImagePath(final View view, final String imagePath) {
        view.setTag(R.id.id_test_image_path, imagePath);
    }

    /**
     * Two overloads let both Double and BigDecimal prices go through the same formatter; the
     * static argument type picks which one runs.
     */
    public static void setPrice(final TextView priceView, final CurrencyFormatter currencyFormatter, final Double price) {
        priceView.setText(currencyFormatter.format(price));
    }

    public static void setPrice(final TextView priceView, final CurrencyFormatter currencyFormatter, final BigDecimal price) {
        priceView.setText(currencyFormatter.format(price));
    }

    public static void setFormattedDate(final TextView textView, final Locale locale, final long timeInMillis, final String pattern) {
        // A new SimpleDateFormat is made on every call, so no shared formatter state is used. The
        // long is boxed and read as epoch milliseconds; for example, 86400000 with pattern
        // "yyyy-MM-dd" gives 1970-01-02 when the default time zone is UTC.
        textView.setText(new SimpleDateFormat(pattern, locale).format(timeInMillis));
    }

    public static void loadImage(ImageView imageView, String profilePictureUrl, Drawable placeholderImage, Transformation<Bitmap> transformation) {
        // The same drawable serves as placeholder and error image, so a failed load looks the same
        // as one still in progress.
        GlideRequestBuilder<Drawable> fixedDrawableSizeGlideRequestBuilder = GlideHelper.with(imageView).loadString(profilePictureUrl).placeholder(placeholderImage).error(placeholderImage);
        // A null transformation leaves the request as it is instead of adding a transform step.
        GlideRequestBuilder<Drawable> transformedRequest = transformation != null ? fixedDrawableSizeGlideRequestBuilder.transform(transformation) : fixedDrawableSizeGlideRequestBuilder;
        transformedRequest.into(imageView);
    }

    public static void setFocusListener(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    public static void setImageRes(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }
}
