/*
 * Builds a two-row list of recent routes: row 0 holds recent origins and row 1 recent
 * destinations, and each row inflates its own route items into a container. The constructor asks
 * the route store for FROM and TO routes. Each callback refills the matching list and calls
 * notifyDataSetChanged, so both rows are rebound whenever either query returns. Clicks on a route
 * or on the more button go to the optional OnRouteSelectListener, with the row position and, for
 * more, the direction string.
 */
package com.nornefen.app.arch.location.search.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.ResultCallback2;
import com.wellaria.base.order.IRouteStore;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class RouteSuggestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final int MAX_RECENT_DESTINATION = 3;
  private static final int MAX_RECENT_ORIGINS = 3;

  /**
   * Only its length is used: getItemCount returns 2, one row per section.
   */
  private static final int[] VIEW_TYPES = { 0, 1 };

  /**
   * Filled by the FROM callback and read by bindOriginHeader; each new result replaces the old
   * contents.
   */
  private final ArrayList<LocationDetail> originRoutes = new ArrayList<>();
  private final ArrayList<LocationDetail> destinationRoutes = new ArrayList<>();
  /**
   * Used only to resolve the header strings.
   */
  private final Context context;

  private OnRouteSelectListener<LocationDetail> listener;

  public RouteSuggestionListAdapter(Context context, dagger.Lazy<IRouteStore> routeStoreProvider) {
    this.context = context;

    // routeStoreProvider.get() is called twice; a dagger Lazy returns the same store instance both
    // times.
    loadOrigins(routeStoreProvider.get());
    loadDestinations(routeStoreProvider.get());
  }

  private void loadDestinations(IRouteStore routeStore) {
    routeStore.getRoutes("TO", new ResultCallback2<List<LocationDetail>>() {
      @Override public void onSuccess(List<LocationDetail> list) {
        onRoutesLoaded(list);
      }

      public void onRoutesLoaded(List<LocationDetail> routes) {
        // Clearing first means a repeated load replaces the destinations instead of appending to
        // them.
        destinationRoutes.clear();
        for (LocationDetail route : routes) {
          if (destinationRoutes.size() > MAX_RECENT_DESTINATION) {
            break;
          }
          destinationRoutes.add(route);
        }
        // The whole adapter is notified because the destination row is rebuilt in populateRoutes
        // on rebind.
        notifyDataSetChanged();
      }

      @Override public void onFailure(Throwable throwable) {

      }
    });
  }

  private void loadOrigins(IRouteStore routeStore) {
    routeStore.getRoutes("FROM", new ResultCallback2<List<LocationDetail>>() {
      @Override public void onSuccess(List<LocationDetail> list) {
        onRoutesLoaded(list);
      }

      public void onRoutesLoaded(List<LocationDetail> routes) {
        originRoutes.clear();
        for (LocationDetail route : routes) {
          if (originRoutes.size() > MAX_RECENT_ORIGINS) {
            break;
          }
          originRoutes.add(route);
        }
        notifyDataSetChanged();
      }

      @Override public void onFailure(Throwable throwable) {

      }
    });
  }

  public void setOnRouteSelectListener(OnRouteSelectListener<LocationDetail> listener) {
    this.listener = listener;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Types 0 and 1 both inflate view_location_recent into a ListViewHolder; any other viewType
    // returns null.
    RecyclerView.ViewHolder vh = null;
    if (viewType == 0) {
      vh = new ListViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.view_location_recent, parent, false));
    } else if (viewType == 1) {
      vh = new ListViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.view_location_recent, parent, false));
    }
    return vh;
  }

  @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    // The position, not the view type, selects the section: 0 binds origins and 1 binds
    // destinations. getItemCount of 2 yields only these two positions.
    if (position == 0) {
      bindOriginHeader(holder, position);
    } else if (position == 1) {
      bindDestinationHeader(holder, position);
    }
  }

  @Override public int getItemViewType(int position) {
    return 1;
  }

  private void bindDestinationHeader(RecyclerView.ViewHolder holder, final int position) {
    // Holders that are not ListViewHolders are left unbound.
    if (holder instanceof ListViewHolder) {
      ListViewHolder listViewHolder = (ListViewHolder) holder;
      listViewHolder.tvHeader.setText(context.getString(R.string.location_title_recentdestination));
      populateRoutes(position, listViewHolder.lvHistory, destinationRoutes);

      // The listener field is read at click time, so a listener set after binding still gets the
      // click. Here position is the destination row (1) and the direction is TO.
      listViewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (listener != null) {
            listener.onMoreClicked(position, "TO");
          }
        }
      });
    }
  }

  private void bindOriginHeader(RecyclerView.ViewHolder holder, final int position) {
    if (holder instanceof ListViewHolder) {
      ListViewHolder listViewHolder = (ListViewHolder) holder;
      listViewHolder.tvHeader.setText(context.getString(R.string.location_title_recentorigins));
      populateRoutes(position, listViewHolder.lvHistory, originRoutes);

      // Same pattern as the destination row, with position 0 and direction FROM.
      listViewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (listener != null) {
            listener.onMoreClicked(position, "FROM");
          }
        }
      });
    }
  }

  private void populateRoutes(final int position, ViewGroup container, ArrayList<LocationDetail> routes) {
    // A rebound row still holds the items it added last time; without this removal, each
    // notifyDataSetChanged would append the same routes again.
    container.removeAllViews();
    for (final LocationDetail route : routes) {
      View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_location_search, container, false);
      // Each item view captures its own route, so a click reports that route along with the
      // section position, not its index within the section.
      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (listener != null) {
            listener.onLocationSelected(position, route);
          }
        }
      });
      TextView tvName = (TextView) view.findViewById(R.id.tvName);
      TextView tvSubName = (TextView) view.findViewById(R.id.tvSubName);
      // A null or empty address leaves tvName showing whatever the inflated layout holds.
      if (!TextUtils.isEmpty(route.getAddress())) {
        tvName.setText(route.getAddress());
      }
      // The subtitle is the route's updated time, formatted by DateFormatter.
      tvSubName.setText(
          DateFormatter.format(Long.valueOf(route.getUpdatedTime()), ""));
      container.addView(view);
    }
  }

  @Override public int getItemCount() {
    return VIEW_TYPES.length;
  }

  public static class ListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvMore) TextView tvMore;
    @BindView(R.id.tvHeader) TextView tvHeader;
    @BindView(R.id.lvHistory) ViewGroup lvHistory;

    public ListViewHolder(View itemView) {
      super(itemView);
      // ButterKnife.bind runs the generated ViewBinding, which fails if the inflated layout lacks
      // any of the three ids.
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Callback for route picks. adapterPosition is the section row (0 for origins, 1 for
   * destinations), and direction is FROM or TO.
   */
  public interface OnRouteSelectListener<T> {

    void onLocationSelected(int adapterPosition, T item);

    void onMoreClicked(int adapterPosition, String direction);
  }
}
