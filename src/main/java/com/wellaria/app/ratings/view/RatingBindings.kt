/*
 * Data-binding adapters turn a numeric rating attribute into a star image on ImageViews and into
 * colored text on TextViews.
 */
package com.wellaria.app.ratings.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.wellaria.app.R

@BindingAdapter("rating")
fun setRatingImage(view: ImageView, rating: Double) {
    @DrawableRes val image = when {
        // A zero rating shows the five-star image, the same as ratings above 4.5.
        rating == 0.0 -> R.drawable.driver_rating_star5

        // Bands are checked top to bottom: 1.5 gives one star, 2.9 gives two, 4.5 gives four and
        // 4.6 gives five.
        rating < 2.0 -> R.drawable.driver_rating_star1
        rating < 3.0 -> R.drawable.driver_rating_star2
        rating < 4.0 -> R.drawable.driver_rating_star3
        rating <= 4.5 -> R.drawable.driver_rating_star4

        else -> R.drawable.driver_rating_star5
    }
    view.setImageResource(image)
    // The chosen drawable id is also stored under the id_test tag.
    view.setTag(R.id.id_test, image)
}

@BindingAdapter("rating")
fun setRatingText(view: TextView, rating: Double) {
    // Ratings below 3 get the low color, e.g. 2.5. A rating of 0.0 also gets it but is hidden
    // below, while 3.7 shows as "3.7".
    val textColor = if (rating < 3) R.color.driver_rating_value_low else R.color.driver_rating_value_high
    view.setTextColor(ResourcesCompat.getColor(view.resources, textColor, null))
    if (rating > 0) {
        view.visibility = View.VISIBLE
        view.text = "$rating"
    } else {
        view.visibility = View.GONE
        view.text = null
    }
}
