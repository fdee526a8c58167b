/*
 * Turns amounts into currency text and lays out price and payment rows. Both format overloads end
 * in format(BigDecimal), which rounds the amount and picks a pattern with or without cents. It
 * formats the absolute value with US separators and puts the sign and getSymbol in front. The
 * render methods clear a container and add one TextView per amount through addRow.
 */
package com.wellaria.arch.provider;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.wellaria.app.R;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.history.RouteOrder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Money in the country's currency: the country's symbol before the amount, thousands grouped,
 * cents shown only when there are any ("HK$1,234", "HK$12.50"). A missing amount is empty text.
 */
public class CurrencyFormatter {

    private final Context context;
    private final AppConfiguration configuration;
    private final Settings settings;
    private final Cache cache;

    public CurrencyFormatter(Context context, AppConfiguration configuration, Settings settings,
                             Cache cache) {
        this.context = context;
        this.configuration = configuration;
        this.settings = settings;
        this.cache = cache;
    }

    /**
     * Returns empty when no country or no symbol is set, so the amount then prints without a
     * symbol.
     */
    private String getSymbol() {
        if (settings.getCountry() == null || settings.getCountry().getCurrencySymbol() == null) {
            return "";
        }
        return settings.getCountry().getCurrencySymbol();
    }

    public String format(Double amount) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 2.675 stays 2.675
        // and rounds to 2.68. NaN or infinity make it throw NumberFormatException.
        return amount == null ? "" : format(BigDecimal.valueOf(amount));
    }

    /**
     * Rounds half up to cents; a negative amount keeps its sign in front of the symbol.
     */
    public String format(BigDecimal amount) {
        if (amount == null) {
            return "";
        }
        BigDecimal rounded = amount.setScale(2, RoundingMode.HALF_UP);
        // Examples: 12.5 becomes 12.50, stripping gives scale 1, so the cents pattern prints
        // "12.50". 1234 strips to scale 0 and prints "1,234". 1200 strips to scale -2, which also
        // counts as whole. Zero prints "0".
        String pattern = rounded.stripTrailingZeros().scale() <= 0 ? "#,##0" : "#,##0.00";
        // US symbols fix comma grouping and a dot before the cents, whatever the device locale.
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        String number = format.format(rounded.abs());
        // The minus is added by hand because the absolute value was formatted, so -3.456 gives
        // "-", then the symbol, then "3.46".
        return (rounded.signum() < 0 ? "-" : "") + getSymbol() + number;
    }

    public String formatPrice(double amount) {
        return format(amount);
    }

    /**
     * One row per part of the price: the total, then what is paid in cash and by credit when the
     * order has both.
     */
    public void renderPriceDetail(Fragment host, ViewGroup container, RouteOrder order) {
        container.removeAllViews();
        addRow(container, R.string.price_detail_total, order.getTotalPrice());
        // Cash and credit rows appear only when both shares are above zero; an order paid one way
        // shows the total alone.
        if (order.getTotalCashPrice() > 0 && order.getTotalCreditPrice() > 0) {
            addRow(container, R.string.price_detail_cash, order.getTotalCashPrice());
            addRow(container, R.string.price_detail_credit, order.getTotalCreditPrice());
        }
    }

    /**
     * How the driver is paid: cash, credit, or both with their shares.
     */
    public void renderPaymentDetail(Fragment host, ViewGroup container, RouteOrder order) {
        container.removeAllViews();
        if (order.getTotalCashPrice() > 0) {
            addRow(container, R.string.payment_detail_cash, order.getTotalCashPrice());
        }
        if (order.getTotalCreditPrice() > 0) {
            addRow(container, R.string.payment_detail_credit, order.getTotalCreditPrice());
        }
    }

    private void addRow(ViewGroup container, int label, Double amount) {
        TextView row = new TextView(container.getContext());
        // The label resource must hold one placeholder, which receives the formatted amount; the
        // row itself uses the container's context.
        row.setText(context.getString(label, format(amount)));
        container.addView(row);
    }
}
