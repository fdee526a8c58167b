/*
 * Lists districts grouped by area so the user can pick one for a location. The data is the
 * District object from the injected PhoneValidator, whose sectioned map goes from region to area
 * to districts. The region in the arguments narrows the list, and the location in the arguments
 * receives the choice. String MetaEvents filter the list. A chosen district is written into the
 * location, which goes back to the host activity as RESULT_OK before that activity finishes.
 */
package com.nornefen.app.arch.location.district.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.nornefen.app.R;
import com.wellaria.base.cache.District;
import com.wellaria.base.cache.DistrictDetail;
import com.nornefen.app.arch.location.search.view.RouteSuggestionListAdapter;
import com.nornefen.app.common.event.MetaEvent;
import com.nornefen.app.core.fragment.BaseFragment;
import com.nornefen.app.data.DataUtils;
import com.nornefen.app.data.repository.PhoneValidator;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.util.CollectionUtils;

import dagger.Lazy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Inject;

public class DistrictListFragment extends BaseFragment<Void>
    implements RouteSuggestionListAdapter.OnRouteSelectListener<DistrictDetail> {

  @BindView(R.id.lvDistricts)
  RecyclerView lvDistricts;

  /**
   * Used only for getDistrict(); the Lazy defers creation until the first list build or search.
   */
  @Inject
  protected Lazy<PhoneValidator> locationPresenter;

  private DistrictListAdapter adapter;

  /**
   * null means no region was passed, so districts from every region are shown.
   */
  private DistrictDetail selectedRegion;

  private LocationDetail location;
  private LocationDetail locationFrom;
  private LocationDetail locationTo;

  /**
   * Cache of the unfiltered area entries. getDistrictEntries fills it once, and it is handed out
   * again for empty searches.
   */
  private ArrayList<Map.Entry<DistrictDetail, ArrayList<DistrictDetail>>> sections
      = new ArrayList<Map.Entry<DistrictDetail, ArrayList<DistrictDetail>>>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injecting in onCreate makes locationPresenter available before the views or data are set up.
    getFragmentComponent().injectDistrictListFragment(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_location_district, container, false);
    initialize(view, null);
    return view;
  }

  @Override
  protected void initViews(View v) {
    adapter = new DistrictListAdapter(getActivity());
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    lvDistricts.setLayoutManager(layoutManager);
    lvDistricts.setAdapter(adapter);
  }

  @Override
  protected void setupListeners() {
    adapter.setListener(this);
  }

  @Override
  protected void onDataLoaded(Void data, boolean refresh) {
    // Arguments must be restored first, because getDistrictEntries reads selectedRegion when it
    // builds the list.
    restoreArguments(getArguments());
    adapter.setItems(getDistrictEntries());
  }

  private ArrayList<Map.Entry<DistrictDetail, ArrayList<DistrictDetail>>> getDistrictEntries() {
    // Builds only while the cache is empty. A missing District or region therefore just yields an
    // empty list, and the next call tries again.
    if (CollectionUtils.isEmpty(sections)) {
      District district =
          locationPresenter.get().getDistrict();
      if (district != null) {
        TreeMap<DistrictDetail, TreeMap<DistrictDetail, ArrayList<DistrictDetail>>>
            sectionedDistricts = district.getSectionedDistricts();
        if (sectionedDistricts != null) {
          // With no region, the areas of every region are appended in the TreeMap's key order,
          // region by region. For example, region R1 with areas A and B and region R2 with area C
          // give the list A, B, C.
          if (selectedRegion == null) {
            Iterator<Map.Entry<DistrictDetail, TreeMap<DistrictDetail, ArrayList<DistrictDetail>>>> iterator =
                sectionedDistricts.entrySet().iterator();
            while (iterator.hasNext()) {
              for (Map.Entry<DistrictDetail, ArrayList<DistrictDetail>> entry : iterator.next().getValue().entrySet()) {
                sections.add(entry);
              }
            }
          } else if (sectionedDistricts.containsKey(selectedRegion)) {
            final TreeMap<DistrictDetail, ArrayList<DistrictDetail>> districtDetailArrayListTreeMap =
                sectionedDistricts.get(selectedRegion);
            Set<Map.Entry<DistrictDetail, ArrayList<DistrictDetail>>>
                entrySet = districtDetailArrayListTreeMap.entrySet();
            if (!CollectionUtils.isMapEmpty(districtDetailArrayListTreeMap)) {
              for (Map.Entry<DistrictDetail, ArrayList<DistrictDetail>> entry : entrySet) {
                sections.add(entry);
              }
            }
          }
        }
      }
    }
    return sections;
  }

  @Override
  public void onLocationSelected(int position, DistrictDetail districtDetail) {
    Tracker.getInstance().track("SELECT LOCATION_DISTRICT_SELECT DISTRICT");
    // The chosen district replaces the address with its own name. The place id and coordinates are
    // cleared so that no earlier pick's values remain.
    location.setDistrict(districtDetail);
    location.setAddress(districtDetail.getName());
    location.setPlaceId(null);
    location.setLatitude(null);
    location.setLongitude(null);
    returnResult(location);
  }

  /**
   * The location goes back under key_location. If the fragment is no longer attached to an
   * activity, nothing is returned.
   */
  protected void returnResult(LocationDetail location) {
    Intent intent = new Intent()
        .putExtra("key_location", location);

    Activity activity = getActivity();
    if (activity != null) {
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
    }
  }

  @Override
  public void onMoreClicked(int position, String address) {

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 1001 is handled, and other results are ignored.
    if (requestCode == 1001) {
      handleLocationResult(resultCode, data);
    }
  }

  private void handleLocationResult(int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK && data != null) {
      Serializable result = data.getSerializableExtra("key_location");
      // location changes only when castOrNull yields a non-null LocationDetail; otherwise the
      // current value is kept.
      LocationDetail pickedLocation = DataUtils.castOrNull(result, LocationDetail.class);
      if (pickedLocation != null) {
        location = pickedLocation;
      }
    }
  }

  /**
   * Each key is read on its own, so a key that yields null keeps that field's previous value. Each
   * restored location gets setLatLngFromDistrict called on it.
   */
  private void restoreArguments(Bundle arguments) {
    if (arguments != null) {

      Serializable regionArgument = arguments.getSerializable("key_region");
      DistrictDetail savedRegion = DataUtils.castOrNull(regionArgument, DistrictDetail.class);
      if (savedRegion != null) {
        selectedRegion = savedRegion;
      }

      Serializable locationArgument = arguments.getSerializable("key_location");
      LocationDetail savedLocation = DataUtils.castOrNull(locationArgument, LocationDetail.class);
      if (savedLocation != null) {
        location = savedLocation;
        location.setLatLngFromDistrict();
      }

      Serializable fromArgument = arguments.getSerializable("key_location_from");
      LocationDetail savedFrom = DataUtils.castOrNull(fromArgument, LocationDetail.class);
      if (savedFrom != null) {
        locationFrom = savedFrom;
        locationFrom.setLatLngFromDistrict();
      }

      Serializable toArgument = arguments.getSerializable("key_location_to");
      LocationDetail savedTo = DataUtils.castOrNull(toArgument, LocationDetail.class);
      if (savedTo != null) {
        locationTo = savedTo;
        locationTo.setLatLngFromDistrict();
      }
    }
  }

  /**
   * An empty query falls back to the cached full list; any other query builds a new filtered list
   * each time.
   */
  private void applySearch(String query) {
    if (TextUtils.isEmpty(query)) {
      adapter.setItems(getDistrictEntries());
    } else {
      adapter.setItems(searchEntries(query, locationPresenter.get()));
    }
  }

  /**
   * Matches district names by case-insensitive substring, visiting only the selected region when
   * one is set. Each area with at least one match becomes a new entry holding only its matches.
   * For example, the query "nor" on an area of North, South and Norwood gives an entry with North
   * and Norwood, and areas without matches are left out.
   */
  private ArrayList<Map.Entry<DistrictDetail, ArrayList<DistrictDetail>>> searchEntries(
      String query,
      PhoneValidator
          phonePresenter) {
    ArrayList<Map.Entry<DistrictDetail, ArrayList<DistrictDetail>>> result
        = new ArrayList<Map.Entry<DistrictDetail, ArrayList<DistrictDetail>>>();

    if (null == phonePresenter || TextUtils.isEmpty(query)) {
      return result;
    }
    District district = phonePresenter.getDistrict();
    if (district == null) {
      return result;
    }

    Set<Map.Entry<DistrictDetail, TreeMap<DistrictDetail, ArrayList<DistrictDetail>>>>
        sectionedDistricts = district.getSectionedDistricts()
        .entrySet();

    for (final Map.Entry<DistrictDetail, TreeMap<DistrictDetail, ArrayList<DistrictDetail>>> section
        : sectionedDistricts) {
      if (selectedRegion != null && !section.getKey()
          .equals(selectedRegion)) {
        continue;
      }
      for (final Map.Entry<DistrictDetail, ArrayList<DistrictDetail>> subSection : section.getValue()
          .entrySet()) {
        final ArrayList<DistrictDetail> matches = new ArrayList<DistrictDetail>();
        ArrayList<DistrictDetail> districts = subSection.getValue();
        for (DistrictDetail districtDetail : districts) {
          if (districtDetail.getName()
              .toLowerCase()
              .contains(query.toLowerCase())) {
            matches.add(districtDetail);
          }
        }
        if (!CollectionUtils.isEmpty(matches)) {
          result.add(new Map.Entry<DistrictDetail, ArrayList<DistrictDetail>>() {
            @Override
            public DistrictDetail getKey() {
              return subSection.getKey();
            }

            @Override
            public ArrayList<DistrictDetail> getValue() {
              return matches;
            }

            @Override
            public ArrayList<DistrictDetail> setValue(ArrayList<DistrictDetail> object) {
              return null;
            }
          });
        }
      }
    }
    return result;
  }

  @Override
  public String getTitle() {
    return null;
  }

  /**
   * Only String payloads are treated as search text. The search runs when the event has no target,
   * or when its target equals the selected region's key ignoring case, with "" standing for no
   * region. So with no region, targets null and "" both apply, and any other target is ignored.
   */
  public void onEvent(MetaEvent e) {
    Object d = e.getPayload();
    if (d instanceof String) {
      String target = e.getTarget();
      String query = (String) d;
      if ((target != null && target.equalsIgnoreCase(
          selectedRegion == null ? "" : selectedRegion.getKey())) || target == null) {
        applySearch(query);
      }
    }
  }
}
