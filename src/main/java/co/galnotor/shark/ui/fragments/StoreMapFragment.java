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

import c.h.k.l;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.AppInjector;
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

import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.e_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.d_2;

import io.realm.w0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Map of one assignment's stores. A non-empty store code shows that single store. Otherwise every
 * store of the assignment is shown, and a store's marker can start a new visit.
 */
public class StoreMapFragment extends com.google.android.gms.maps.g_2 implements e_2,
    c_2.a,
    d.d.a.a.a.a_2,
    Filterable {

  //region Fields

  @Inject protected w0 realm;
  @Inject protected org.greenrobot.eventbus.c_2 eventBus;
  @Inject protected Executor executor;
  @Inject protected Location location;
  @Inject protected AppPreferences featureFlags;

  private enum MapMode {SINGLE, ALL}

  private c_2 googleMap;

  private AssignmentActivity activity;
  private MapMode mapMode;

  private List<Store> rpsStores = new ArrayList<>();
  private int assignmentId;
  private String rpsCode;
  private SharkSearchView searchView;
  private Filter filter;
  private Map<String, Pair<com.google.android.gms.maps.model.c_2, String>> markers;
  private VisitStatus visitStatus;
  private Store store;
  private HashMap<String, Visit> visitsByRpsCode;

  //endregion

  //region Creator

  public static Fragment newInstanceForStore(String assignmentId, String rpsCode) {

    // A non-empty storeCode selects SINGLE mode. newInstanceForAssignment omits it, so it falls
    // back to "" and ALL mode.
    Bundle arguments = new Bundle();
    arguments.putString("assignmentId", assignmentId);
    arguments.putString("storeCode", rpsCode);

    StoreMapFragment fragment = new StoreMapFragment();
    fragment.g2(arguments);
    return fragment;
  }

  public static Fragment newInstanceForAssignment(String assignmentId) {

    Bundle arguments = new Bundle();
    arguments.putString("assignmentId", assignmentId);

    StoreMapFragment fragment = new StoreMapFragment();
    fragment.g2(arguments);
    return fragment;
  }

  //endregion

  //region Event Methods

  @Override public void w1(View view, Bundle savedInstanceState) {

    super.w1(view, savedInstanceState);
    v2(this);
  }

  @Override public void T0(Activity activity) {

    // The fragment reads stores and unsealed-visit state from AssignmentActivity, so any other
    // host throws at attach time.
    if (activity instanceof AssignmentActivity) {
      super.T0(activity);
      this.activity = (AssignmentActivity) activity;
    } else {
      throw new ClassCastException(String.format(
          "%s : Assignment Level Fragment can only be attached to Assignment Activity.",
          activity.toString()));
    }
  }

  @Override public void X0(Bundle savedInstanceState) {

    super.X0(savedInstanceState);

    // Every injected field stays null until this call, so nothing may use realm, eventBus or
    // featureFlags before it.
    AppInjector.getComponent().inject(this);
    ((SharkBaseActivity) L()).setToolbarTitle(getTitle());

    // assignmentId must be a decimal integer string. A missing or non-numeric value makes
    // Integer.valueOf throw NumberFormatException.
    assignmentId = Integer.valueOf(V().getString("assignmentId"));
    // A missing storeCode becomes "", which selects ALL mode.
    rpsCode = V().getString("storeCode", "");
  }

  @Override
  public void a1(Menu menu, MenuInflater inflater) {

    if (featureFlags.isCustomTintEnabled()) {
      int tintColor = featureFlags.getTintColor();
      activity.tintMenuIcon(R.drawable.ic_search, tintColor);
    }

    inflater.inflate(R.menu.menu_search_view, menu);
    MenuItem fakeSearch = menu.findItem(R.id.fake_search);
    searchView = (SharkSearchView) l.a(fakeSearch);
    searchView.setOnSearchListener(this);
    l.h(fakeSearch, new SearchCollapseListener());
  }

  @Override public boolean l1(MenuItem item) {

    if (item.getItemId() != R.id.fake_search) {
      return super.l1(item);
    }
    searchView.getEditText().requestFocus();
    return true;
  }

  @Override public void f1() {

    super.f1();
  }

  @Override public void s1() {

    super.s1();
    // Registration here pairs with the unregister in n1. Because the handler is sticky, a
    // StoresReadyEvent posted earlier is still delivered.
    eventBus.q(this);

    if (!TextUtils.isEmpty(rpsCode)) {

      mapMode = MapMode.SINGLE;
      store = realm.x1(Store.class).l("code", rpsCode).y();

      List<Visit> visits = realm.R0(realm.x1(Visit.class)
          .k("assignmentId", assignmentId)
          .r());
      // If several visits share this store code, the last one in query order decides visitStatus.
      for (Visit visit : visits) {
        if (visit.getStoreCode().equals(store.getCode())) {
          visitStatus = VisitStatus.fromCode(visit.getStatus());
        }
      }
    } else {
      mapMode = MapMode.ALL;
      i2(true);

      List<Visit> visits = ModelUtils.getVisits(
          realm,
          assignmentId);

      // Keyed by store code, so a later visit with the same code replaces an earlier one.
      visitsByRpsCode = new HashMap<>(visits.size());

      for (Visit visit : visits) {
        visitsByRpsCode.put(visit.getStoreCode(), visit);
      }

      // Markers need both the map and the activity's stores. If either is missing, x() or
      // storesReady() builds them later.
      if (googleMap != null && activity.areStoresReady()) {
        scheduleMarkerUpdate();
      }
    }
  }

  @Override public void n1() {

    eventBus.v(this);
    super.n1();
  }

  @Override public void c1() {

    super.c1();
    if (realm != null) realm.close();
  }

  @Override
  public void x(c_2 map) {

    googleMap = map;
    googleMap.d(this);

    enableMyLocation();

    if (mapMode == MapMode.SINGLE) {

      refreshHost();
      showSingleStore();
    } else if (mapMode == MapMode.ALL) {
      // Whichever of this method and storesReady runs second builds the markers.
      if (activity.areStoresReady()) {
        rpsStores = activity.getStores();
        scheduleMarkerUpdate();
      } else {
        hideLoading();
      }
    }
  }

  @org.greenrobot.eventbus.i(sticky = true, threadMode = ThreadMode.MAIN)
  public void storesReady(StoresReadyEvent eventHolder) {

    eventBus.t(eventHolder);

    // Stores already taken from the activity mean markers were already scheduled, so they are not
    // built a second time.
    if (rpsStores.size() > 0) {
      return;
    }

    if (googleMap != null) {
      rpsStores = activity.getStores();
      scheduleMarkerUpdate();
    } else if (mapMode == MapMode.ALL) {
      hideLoading();
    }
  }

  @Override
  public void g(com.google.android.gms.maps.model.c_2 marker) {

    Assignment assignment =
        realm.x1(Assignment.class).k("id", assignmentId).y();

    if (!assignment.isActive() || assignment.isStrictlyTouristMode()) {
      return;
    }

    LatLng markerLatLng = marker.a();
    // The marker holds no store code, so the store is found by its title and exact coordinates.
    Store markedStore = realm.x1(Store.class)
        .l("name", marker.b())
        .j("latitude", markerLatLng.n)
        .j("longitude", markerLatLng.o)
        .y();

    boolean storeWasVisited = visitsByRpsCode.containsKey(markedStore.getCode());

    // A store that already has a visit in this assignment cannot get another one from the map.
    if (storeWasVisited) {
      return;
    }

    // A null geofence status counts as allowed, the same as true. Only an explicit false shows the
    // geofence dialog.
    if (markedStore.isGeofenceStatus() == null || markedStore.isGeofenceStatus()) {
      if (assignment.canAddVisit(realm, activity.hasUnsealedVisit())) {
        eventBus.l(new StoreTextPair(markedStore, "Map"));
      } else if (activity.hasUnsealedVisit()) {
        UiUtils.showInfoMessage(L(),
            L().getString(
                R.string.info_message_unsealed_visit));
      }
    } else {
      AlertDialogs.showGeofenceDialog(a2());
    }
  }

  @Override public void y(d.d.a.a.a view, CharSequence query) {

    getFilter().filter(query);
  }

  @Override public void k(d.d.a.a.a view, CharSequence query) {

    ((SharkBaseActivity) L()).closeSearch();
  }

  //endregion

  //region Logic

  private void enableMyLocation() {

    // The location layer is enabled only if fine location permission is already granted; no
    // permission is requested here.
    if (androidx.core.content.a.a(L(),
        android.Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED) {
      if (googleMap != null) {
        googleMap.c(true);
      }
    }
  }

  private void addMarker(Store store, d_2 options) {

    // Runs on the UI thread. The stored hint is what the search filter matches against.
    markers.put(store.getCode(),
        new Pair<>(googleMap.a(options), store.getHint()));
  }

  private void animateToBounds(com.google.android.gms.maps.a bounds) {

    googleMap.b(bounds);
    refreshHost();
  }

  /**
   * Does the same as animateToBounds: apply the camera update, then tell the host its content is
   * ready.
   */
  private void moveToDefaultZoom(com.google.android.gms.maps.a bounds) {

    googleMap.b(bounds);
    refreshHost();
  }

  private void refreshHost() {

    androidx.fragment.app.i parent = L();
    if (parent instanceof SharkBaseActivity) {
      ((SharkBaseActivity) parent).onContentReady();
    }
  }

  private void hideLoading() {

    androidx.fragment.app.i parent = L();
    if (parent instanceof SharkBaseActivity) {
      ((SharkBaseActivity) parent).setLoading(false);
    }
  }

  //endregion

  //region Miscellaneous Members

  public String getTitle() {

    return x0(R.string.nav_map);
  }

  @Override public Filter getFilter() {

    if (filter == null) {
      filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence key) {

          FilterResults result = new FilterResults();
          Map<String, Boolean> foundsMap = new HashMap<>();

          // markers stay null until the stores have been placed on the map
          if (key != null && markers != null) {
            for (String rpsCode : markers.keySet()) {
              String hint = markers.get(rpsCode).second;
              // Case-insensitive substring match. Locale.ENGLISH keeps the lowercasing independent
              // of the device locale. Stores with a null hint never match.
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
            // Every marker receives a flag. With a null query, or before markers exist, none is
            // found, so all get false.
            boolean selected = ((Map<String, Boolean>) results.values).containsKey(storeCode);
            markers.get(storeCode).first.c(selected);
          }
        }
      };
    }

    return filter;
  }

  private void scheduleMarkerUpdate() {

    // Marker options are built on the executor. Each map call is posted back with runOnUiThread.
    executor.execute(this::buildMarkers);
  }

  private void buildMarkers() {

    // Each build replaces the map, so the filter only sees markers from the latest run.
    markers = new HashMap<>();
    LatLngBounds.a boundBuilder = new LatLngBounds.a();
    boolean validLocationExists = false;
    for (Store store : rpsStores) {
      // A latitude or longitude of exactly 0 counts as unset, and that store gets no marker.
      if (store.getLatitude() != 0 && store.getLongitude() != 0) {
        validLocationExists = true;
        LatLng storeLatLng = new LatLng(store.getLatitude(), store.getLongitude());
        boundBuilder.b(storeLatLng);

        d_2 markerOptions = new d_2()
            .e1(storeLatLng)
            .f1(store.getName());

        if (store.isGeofenceStatus() != null && //default store geofence status can be null
            !store.isGeofenceStatus()) {
          markerOptions.a1(com.google.android.gms.maps.model.b_2.b(R.drawable.ic_map_icon_passive));
        } else {
          markerOptions.a1(com.google.android.gms.maps.model.b_2.b(R.drawable.ic_map_icon_active));
        }
        L()
            .runOnUiThread(
                () -> addMarker(store, markerOptions));
      }
    }

    // Read once so both camera branches use the same injected location.
    Location location = this.location;
    // The injected location joins the store positions, so the camera covers the user as well as
    // every placed store.
    if (validLocationExists) {

      boundBuilder.b(
          new LatLng(location.getLatitude(), location.getLongitude()));

      com.google.android.gms.maps.a cameraUpdate =
          com.google.android.gms.maps.b_2.a(boundBuilder.a(), 50);

      L()
          .runOnUiThread(
              () -> animateToBounds(cameraUpdate));
    } else {
      // No store had a usable position, so only the injected location decides the camera.
      com.google.android.gms.maps.a cameraUpdate =
          com.google.android.gms.maps.b_2.b(
              new LatLng(location.getLatitude(), location.getLongitude()), 13.0F);
      L()
          .runOnUiThread(
              () -> moveToDefaultZoom(cameraUpdate));
    }
  }

  private void showSingleStore() {

    LatLng selectedStoreLatLng = new LatLng(store.getLatitude(), store.getLongitude());

    // marker hue depends on the store's visit status
    float color;
    if (visitStatus == null) {
      color = 120.0F;
    } else if (visitStatus == VisitStatus.SUCCEEDED) {
      color = 60.0F;
    } else {
      color = 0.0F;
    }

    googleMap.a(
        new d_2()
            .e1(selectedStoreLatLng)
            .f1(store.getName())
            .a1(com.google.android.gms.maps.model.b_2.a(color)));

    googleMap.b(com.google.android.gms.maps.b_2.b(selectedStoreLatLng, 13.0F));
  }

  //endregion
}
