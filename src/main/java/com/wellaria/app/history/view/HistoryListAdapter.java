/*
 * Binds history rows for two order types through shared helpers. For each row, the status
 * formatter draws status and time, the currency formatter prints the price, and the routes
 * provider fills the from, to and extra-stops views. Those helpers are Lazy and resolved on the
 * first bind. Layout inflation and holder creation go through AbstractRecyclerAdapter, which calls
 * getLayoutId, onCreateViewHolder and bindData. The ViewHolder extends the routes provider's
 * holder, so that provider can write into the route fields directly.
 */
package com.wellaria.app.history.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellaria.app.R;
import com.wellaria.app.history.OrderTimeFormatter;
import com.wellaria.app.history.OrderTimeStatusBinder;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Settings;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.history.pod.PODStore;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.order.VanOrder;
import com.wellaria.core.adapter.AbstractRecyclerAdapter;

import dagger.Lazy;

import io.realm.RealmConfiguration;

import java.util.Map;

/**
 * The rows of a history list: each order shows its status and time, its price, and where it goes
 * from and to with the count of stops between.
 */
public class HistoryListAdapter extends AbstractRecyclerAdapter<OrderRequest, HistoryListAdapter.ViewHolder> {

    /**
     * Resolved with get() on every bind; the Lazy creates the provider once, at the first call.
     */
    private final Lazy<RoutesProvider> routesProvider;
    private final Lazy<CurrencyFormatter> currencyFormatter;
    private final Lazy<OrderTimeStatusBinder> historyDateFormatter;

    /**
     * Takes what the component passes; the rows read the route provider, the currency formatter
     * and the history date formatter.
     */
    public HistoryListAdapter(Context context, LayoutInflater layoutInflater, RealmConfiguration realm,
                              Lazy<PODStore> podStore, Map<String, Cache> caches,
                              Lazy<RoutesProvider> routesProvider, Lazy<CurrencyFormatter> currencyFormatter,
                              Lazy<OrderTimeStatusBinder> historyDateFormatter, Lazy<Settings> settings,
                              Lazy<OrderTimeFormatter> historyTimeHelper) {
        // The base class keeps the context, and bindData passes it on to the routes provider.
        super(context);
        this.routesProvider = routesProvider;
        this.currencyFormatter = currencyFormatter;
        this.historyDateFormatter = historyDateFormatter;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_history_order;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindData(int position, ViewHolder holder, OrderRequest item) {
        // selectedIndex comes from the base adapter. The chosen row is marked through the view's
        // selected state, which the layout can style.
        holder.itemView.setSelected(position == selectedIndex);
        // Only these two order kinds get their views filled.
        if (item instanceof RouteOrder) {
            RouteOrder order = (RouteOrder) item;
            // Route orders hand over their detail status, while van orders below hand over their
            // order status. Both fill the same three views.
            historyDateFormatter.get().bindStatus(order.getOrderTime(), order.getDetailStatus(),
                    holder.statusContainer, holder.statusText, holder.timeText);
            holder.costText.setText(currencyFormatter.get().formatPrice(order.getTotalPrice()));
            // Route orders pass stops and van orders pass locations. Both fill the same from, to
            // and extra-stops views of the holder.
            routesProvider.get().bindStopSummary(context, holder, order.getStops());
        } else if (item instanceof VanOrder) {
            VanOrder order = (VanOrder) item;
            historyDateFormatter.get().bindStatus(order.getOrderTime(), order.getOrderStatus(),
                    holder.statusContainer, holder.statusText, holder.timeText);
            holder.costText.setText(currencyFormatter.get().formatPrice(order.getCost()));
            routesProvider.get().bindLocationSummary(context, holder, order.getLocations());
        }
    }

    /**
     * The from, to and extra-stops fields are declared by RouteSummaryHolder and assigned here,
     * because the routes provider writes into them when binding.
     */
    public static class ViewHolder extends RoutesProvider.RouteSummaryHolder {
        /**
         * Looked up once per holder and reused on every bind.
         */
        final ViewGroup statusContainer;
        final TextView statusText;
        final TextView timeText;
        final TextView costText;

        ViewHolder(View itemView) {
            super(itemView);
            statusContainer = itemView.findViewById(R.id.vgStatus);
            statusText = itemView.findViewById(R.id.tvStatus);
            timeText = itemView.findViewById(R.id.tvTime);
            costText = itemView.findViewById(R.id.tvCost);
            fromText = itemView.findViewById(R.id.tvFrom);
            toText = itemView.findViewById(R.id.tvTo);
            moreStopsContainer = itemView.findViewById(R.id.vgWp);
            moreStopsText = itemView.findViewById(R.id.tvWp);
        }
    }
}
