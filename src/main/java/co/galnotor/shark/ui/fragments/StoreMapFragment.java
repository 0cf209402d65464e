/*
 * Shows an assignment's stores on a Google map, either one store picked by its code or every store
 * of the assignment with a search box. The factory arguments decide the mode, which onResume sets
 * and onMapReady then branches on. In ALL mode, markers are built once both the map and the
 * activity's store list exist, whichever of onMapReady, onResume or the sticky StoresReadyEvent
 * comes last. buildMarkers runs on the injected executor and sends each marker and the camera move
 * back to the UI thread, filling the markers map that the Filter reads to show or hide markers.
 * Tapping an info window finds the store again and may post a StoreTextPair to start a visit.
 */
package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.fragment.app.Fragment;

import androidx.core.view.MenuItemCompat;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.VisitStatus;
import co.galnotor.shark.event.StoreTextPair;
import co.galnotor.shark.event.StoresReadyEvent;
import co.galnotor.shark.helpers.ModelUtils;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.AlertDialogs;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.SharkBaseActivity;
import co.galnotor.shark.ui.miscellaneous.SearchCollapseListener;
import co.galnotor.shark.ui.views.SharkSearchView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.github.leonardoxh.fakesearchview.FakeSearchView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class StoreMapFragment extends SupportMapFragment implements OnMapReadyCallback,
    GoogleMap.OnInfoWindowClickListener,
    FakeSearchView.OnSearchListener,
    Filterable {

  //region Fields

  @Inject protected Realm realm;
  @Inject protected org.greenrobot.eventbus.EventBus eventBus;
  @Inject protected Executor executor;
  @Inject protected Location location;
  @Inject protected AppPreferences sharedPreferencesHelper;

  private enum MapMode {SINGLE, ALL}

  private GoogleMap googleMap;

  private AssignmentActivity activity;
  private MapMode mapMode;

  /**
   * Stores taken from the host activity. It is empty until they load, and once it holds stores,
   * storesReady ignores any further events.
   */
  private List<Store> rpsStores = new ArrayList<>();
  /**
   * Parsed from the string argument in onCreate.
   */
  private int assignmentId;
  /**
   * An empty code selects ALL mode; any other value selects SINGLE mode for that store.
   */
  private String rpsCode;
  private SharkSearchView searchView;
  private Filter filter;
  /**
   * Keyed by store code, each entry pairs a placed marker with the store's hint for the search
   * filter. It is null until buildMarkers first runs.
   */
  private Map<String, Pair<Marker, String>> markers;
  /**
   * Used only in SINGLE mode. It is null when the store has no visit in this assignment, which
   * gives the green marker and counts as not visited.
   */
  private VisitStatus visitStatus;
  private Store store;
  /**
   * Built only in ALL mode. onInfoWindowClick uses whether it is null to choose which visited
   * check applies.
   */
  private HashMap<String, Visit> visitsByRpsCode;

  //endregion

  //region Creator

  public static Fragment newInstanceForStore(String assignmentId, String rpsCode) {

    // The storeCode argument makes onResume pick SINGLE mode for this store.
    Bundle arguments = new Bundle();
    arguments.putString("assignmentId", assignmentId);
    arguments.putString("storeCode", rpsCode);

    StoreMapFragment fragment = new StoreMapFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  public static Fragment newInstanceForAssignment(String assignmentId) {

    // With no storeCode argument, onCreate defaults rpsCode to an empty string, so onResume picks
    // ALL mode.
    Bundle arguments = new Bundle();
    arguments.putString("assignmentId", assignmentId);

    StoreMapFragment fragment = new StoreMapFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  //endregion

  //region Event Methods

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);
    // onMapReady receives the map later, and googleMap stays null until then.
    getMapAsync(this);
  }

  @Override public void onAttach(Activity activity) {

    // Only an AssignmentActivity can host this fragment, because its stores, data-ready flag and
    // tourist state are read. Any other host throws before super.onAttach runs.
    if (activity instanceof AssignmentActivity) {
      super.onAttach(activity);
      this.activity = (AssignmentActivity) activity;
    } else {
      throw new ClassCastException(String.format(
          "%s : Assignment Level Fragment can only be attached to Assignment Activity.",
          activity.toString()));
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // Every injected field stays null until this call, so nothing may use realm, eventBus or
    // sharedPreferencesHelper before it.
    ComponentHolder.getFragmentComponent().inject(this);
    ((SharkBaseActivity) getActivity()).setTitle(getTitle());

    // A missing or non-numeric id makes Integer.valueOf throw NumberFormatException.
    assignmentId = Integer.valueOf(getArguments().getString("assignmentId"));
    rpsCode = getArguments().getString("storeCode", "");
  }

  /**
   * This runs only after setHasOptionsMenu(true), which onResume calls in ALL mode only, so SINGLE
   * mode has no search menu.
   */
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    // The search icon is tinted only when custom colors are stored in preferences.
    if (sharedPreferencesHelper.hasColors()) {
      int tintColor = sharedPreferencesHelper.getFontColor();
      activity.tintDrawable(R.drawable.ic_search, tintColor);
    }

    inflater.inflate(R.menu.menu_search_view, menu);
    MenuItem fakeSearch = menu.findItem(R.id.fake_search);
    searchView = (SharkSearchView) MenuItemCompat.getActionView(fakeSearch);
    // Text typed in the search view reaches onSearch, which runs the marker filter.
    searchView.setOnSearchListener(this);
    MenuItemCompat.setOnActionExpandListener(fakeSearch, new SearchCollapseListener());
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {

    if (item.getItemId() != R.id.fake_search) {
      return super.onOptionsItemSelected(item);
    }
    // Selecting the search item moves focus to its text field and consumes the event.
    searchView.getEditText().requestFocus();
    return true;
  }

  @Override public void onDetach() {

    super.onDetach();
  }

  @Override public void onResume() {

    super.onResume();
    // Registration here pairs with the unregister in onPause. Because the handler is sticky, a
    // StoresReadyEvent posted earlier is still delivered.
    eventBus.register(this);

    if (!TextUtils.isEmpty(rpsCode)) {

      mapMode = MapMode.SINGLE;
      // showSingleStore later reads this store's coordinates and name.
      store = realm.where(Store.class).equalTo("code", rpsCode).findFirst();

      List<Visit> visits = realm.copyFromRealm(realm.where(Visit.class)
          .equalTo("assignmentId", assignmentId)
          .findAll());
      // If several visits match the store, the last one in the result decides visitStatus.
      for (Visit visit : visits) {
        if (visit.getStoreCode().equals(store.getCode())) {
          visitStatus = VisitStatus.fromCode(visit.getStatus());
        }
      }
    } else {
      mapMode = MapMode.ALL;
      setHasOptionsMenu(true);

      List<Visit> visits = ModelUtils.getVisitsForAssignment(
          realm,
          assignmentId);

      // Visits are indexed by store code so a tapped store can be checked quickly. A later visit
      // with the same code replaces an earlier one.
      visitsByRpsCode = new HashMap<>(visits.size());

      for (Visit visit : visits) {
        visitsByRpsCode.put(visit.getStoreCode(), visit);
      }

      // Markers need both the map and the activity's stores. If either is missing, onMapReady() or
      // storesReady() builds them later.
      if (googleMap != null && activity.isDataReady()) {
        // Old markers are cleared before the rebuild, so coming back to the fragment does not
        // stack a second set.
        googleMap.clear();
        scheduleMarkerUpdate();
      }
    }
  }

  @Override public void onPause() {

    // Unregistering here pairs with the register in onResume, so events stop while the fragment is
    // paused.
    eventBus.unregister(this);
    super.onPause();
  }

  @Override public void onDestroy() {

    super.onDestroy();
    // The injected Realm is released when the fragment is destroyed.
    if (realm != null) realm.close();
  }

  @Override
  public void onMapReady(GoogleMap map) {

    googleMap = map;
    // Taps on a marker's info window go to onInfoWindowClick.
    googleMap.setOnInfoWindowClickListener(this);

    // The device location layer turns on only if fine location permission is already granted. No
    // permission is requested here.
    enableMyLocation();

    if (mapMode == MapMode.SINGLE) {

      // SINGLE mode needs no data from the activity, so the progress indicator is dismissed and
      // the marker placed at once.
      refreshHost();
      showSingleStore();
    } else if (mapMode == MapMode.ALL) {
      // If the activity's stores are not ready, only the progress indicator is dismissed.
      // storesReady builds the markers when the event arrives.
      if (activity.isDataReady()) {
        rpsStores = activity.getStores();
        scheduleMarkerUpdate();
      } else {
        hideLoading();
      }
    }
  }

  @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void storesReady(StoresReadyEvent eventHolder) {

    // Removing the sticky event stops it from being delivered again on a later registration, such
    // as the next onResume.
    eventBus.removeStickyEvent(eventHolder);

    // A non-empty store list means markers were already scheduled from it, so a repeat event does
    // nothing.
    if (rpsStores.size() > 0) {
      return;
    }

    // If the map is not ready yet, onMapReady reads the stores and builds the markers later.
    if (googleMap != null && mapMode == MapMode.ALL) {
      rpsStores = activity.getStores();
      scheduleMarkerUpdate();
    } else if (mapMode == MapMode.ALL) {
      hideLoading();
    }
  }

  @Override
  public void onInfoWindowClick(Marker marker) {

    Assignment assignment =
        realm.where(Assignment.class).equalTo("id", assignmentId).findFirst();

    // Taps do nothing for an inactive assignment or one in strictly tourist mode.
    if (!assignment.isActive() || assignment.isStrictlyTouristMode()) {
      return;
    }

    LatLng markerLatLng = marker.getPosition();
    // A marker carries no store code, so the store is found again by its title (the store name)
    // and exact coordinates.
    Store markedStore = realm.where(Store.class)
        .equalTo("name", marker.getTitle())
        .equalTo("latitude", markerLatLng.latitude)
        .equalTo("longitude", markerLatLng.longitude)
        .findFirst();

    // In ALL mode the visit index decides. In SINGLE mode any found visit status counts as
    // visited.
    boolean storeWasVisited = visitsByRpsCode != null
        ? visitsByRpsCode.containsKey(markedStore.getCode())
        : visitStatus != null;

    if (storeWasVisited) {
      return;
    }

    // A null geofence status counts as inside the geofence. Only an explicit false shows the
    // location warning.
    if (markedStore.isGeofenceStatus() == null || markedStore.isGeofenceStatus()) {
      if (assignment.canAddVisit(realm, activity.isNotTourist())) {
        eventBus.post(new StoreTextPair(markedStore, "Map"));
      } else if (activity.isNotTourist()) {
        UiUtils.showInfoDialog(getActivity(),
            getActivity().getString(
                R.string.info_message_unsealed_visit));
      }
    } else {
      AlertDialogs.showStoreLocationWarning(requireContext());
    }
  }

  @Override public void onSearch(FakeSearchView view, CharSequence query) {

    // Filter does the matching on its own worker thread, and publishResults changes marker
    // visibility on the UI thread.
    getFilter().filter(query);
  }

  @Override public void onSearchHint(FakeSearchView view, CharSequence query) {

    ((SharkBaseActivity) getActivity()).hideKeyboard();
  }

  //endregion

  //region Logic

  private void enableMyLocation() {

    if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(),
        android.Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED) {
      if (googleMap != null) {
        googleMap.setMyLocationEnabled(true);
      }
    }
  }

  private void addMarker(Store store, MarkerOptions options) {

    // Runs on the UI thread, where map markers are created. The hint is kept next to the marker
    // for the search filter.
    markers.put(store.getCode(),
        new Pair<>(googleMap.addMarker(options), store.getHint()));
  }

  private void animateToBounds(CameraUpdate bounds) {

    // The progress indicator is dismissed once the camera move has started.
    googleMap.animateCamera(bounds);
    refreshHost();
  }

  private void moveToDefaultZoom(CameraUpdate bounds) {

    googleMap.animateCamera(bounds);
    refreshHost();
  }

  private void refreshHost() {

    androidx.fragment.app.FragmentActivity parent = getActivity();
    // Only a SharkBaseActivity host has a progress indicator to dismiss. With any other host
    // nothing happens.
    if (parent instanceof SharkBaseActivity) {
      ((SharkBaseActivity) parent).dismissProgress();
    }
  }

  private void hideLoading() {

    androidx.fragment.app.FragmentActivity parent = getActivity();
    if (parent instanceof SharkBaseActivity) {
      ((SharkBaseActivity) parent).dismissProgress();
    }
  }

  //endregion

  //region Miscellaneous Members

  public String getTitle() {

    return getString(R.string.nav_map);
  }

  @Override public Filter getFilter() {

    if (filter == null) {
      // The filter is created on first use and reused for every later search.
      filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence key) {

          FilterResults result = new FilterResults();
          Map<String, Boolean> foundsMap = new HashMap<>();

          // markers stay null until the stores have been placed on the map
          Map<String, Pair<Marker, String>> current = markers;
          // A null query gives an empty result, so publishResults hides every marker.
          if (key != null && current != null) {
            for (String rpsCode : current.keySet()) {
              String hint = current.get(rpsCode).second;
              // The query matches as a case-insensitive substring of the hint: query "mar" matches
              // hint "Main Market", and an empty query matches every non-null hint. Lowercasing
              // with Locale.ENGLISH avoids locale-specific case rules. Stores with a null hint
              // never match.
              if (hint != null && hint.toLowerCase(
                  Locale.ENGLISH)
                  .contains(key.toString().toLowerCase(
                      Locale.ENGLISH))) {
                foundsMap.put(rpsCode, true);
              }
            }
          }

          result.values = foundsMap;
          result.count = foundsMap.size();
          return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

          if (markers == null) {
            return;
          }

          for (String storeCode : markers.keySet()) {
            // Markers missing from the result are hidden, not removed, so a later broader query
            // shows them again.
            boolean selected = ((Map<String, Boolean>) results.values).containsKey(storeCode);
            markers.get(storeCode).first.setVisible(selected);
          }
        }
      };
    }

    return filter;
  }

  private void scheduleMarkerUpdate() {

    // Markers are built on the injected executor. The map itself is touched only through
    // runOnUiThread.
    executor.execute(this::buildMarkers);
  }

  private void buildMarkers() {

    // A fresh map replaces the old one, so the filter sees only this build's markers. Entries are
    // added later from UI-thread tasks while this thread may still run, hence the concurrent map.
    markers = new ConcurrentHashMap<>();
    LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
    boolean validLocationExists = false;
    for (Store store : rpsStores) {
      // A store with latitude or longitude exactly 0 counts as having no location and gets no
      // marker.
      if (store.getLatitude() != 0 && store.getLongitude() != 0) {
        validLocationExists = true;
        LatLng storeLatLng = new LatLng(store.getLatitude(), store.getLongitude());
        boundBuilder.include(storeLatLng);

        MarkerOptions markerOptions = new MarkerOptions()
            .position(storeLatLng)
            .title(store.getName());

        if (store.isGeofenceStatus() != null && //default store geofence status can be null
            !store.isGeofenceStatus()) {
          // An explicit false gets the passive icon, and true or null gets the active one.
          markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_icon_passive));
        } else {
          markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_icon_active));
        }
        activity
            .runOnUiThread(
                () -> addMarker(store, markerOptions));
      }
    }

    // The injected device location is added to the bounds, so the camera fits both the user and
    // every located store.
    Location location = this.location;
    if (validLocationExists) {

      boundBuilder.include(
          new LatLng(location.getLatitude(), location.getLongitude()));

      CameraUpdate cameraUpdate =
          CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), 50);

      activity
          .runOnUiThread(
              () -> animateToBounds(cameraUpdate));
    } else {
      // With no located store, the camera centres on the device location at zoom 13.
      CameraUpdate cameraUpdate =
          CameraUpdateFactory.newLatLngZoom(
              new LatLng(location.getLatitude(), location.getLongitude()), 13.0F);
      activity
          .runOnUiThread(
              () -> moveToDefaultZoom(cameraUpdate));
    }
  }

  private void showSingleStore() {

    LatLng selectedStoreLatLng = new LatLng(store.getLatitude(), store.getLongitude());

    // marker hue depends on the store's visit status
    float color;
    // No visit gives hue 120 (green), a SUCCEEDED visit gives hue 60 (yellow), and any other
    // status gives hue 0 (red).
    if (visitStatus == null) {
      color = 120.0F;
    } else if (visitStatus == VisitStatus.SUCCEEDED) {
      color = 60.0F;
    } else {
      color = 0.0F;
    }

    googleMap.addMarker(
        new MarkerOptions()
            .position(selectedStoreLatLng)
            .title(store.getName())
            .icon(BitmapDescriptorFactory.defaultMarker(color)));

    // Zoom 13 matches the zoom ALL mode uses when no store has a location.
    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedStoreLatLng, 13.0F));
  }

  //endregion
}
