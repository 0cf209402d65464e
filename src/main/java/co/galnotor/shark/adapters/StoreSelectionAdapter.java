/*
 * Lists stores for selection, lets a search filter narrow them, and fills in each store's latest
 * visit report url from the network as rows are bound. stores holds the full list and
 * visibleStores the rows shown. The filter reads stores and replaces visibleStores, and setStores
 * resets both. When a row is bound while the device is connected and its store has no url, an
 * asynchronous request starts. Its response writes the url into that Store object and refreshes
 * the store's row if the store is still visible.
 */
package co.galnotor.shark.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.LatestVisitReportOfStore;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.helpers.NetworkChecker;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.network.api.StoreVisitReportService;
import co.galnotor.shark.ui.viewholders.storelist.StoreSelectionItemHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An adapter for a store selection list.
 * The view holders are <code>RecyclerView.ViewHolder</code> objects.
 * Also supports filtering the view holders by the keyword filter.
 */
public class StoreSelectionAdapter extends RecyclerView.Adapter<StoreSelectionItemHolder> implements Filterable {

    /**
     * Passed unchanged to every row holder this adapter creates.
     */
    private final Integer selectedId;
    /**
     * A copy of stores after construction and after setStores; the filter replaces it with its
     * result list.
     */
    private List<Store> visibleStores;
    /**
     * The full list. Filtering always searches this list, so clearing a keyword can bring back
     * stores hidden by an earlier filter.
     */
    private List<Store> stores;
    private final androidx.fragment.app.FragmentActivity activity;
    @Inject
    protected StoreVisitReportService reportService;
    private final int projectId;
    private Filter filter;

    public StoreSelectionAdapter(androidx.fragment.app.FragmentActivity activity, List<Store> stores, int projectId, Integer selectedId) {

        this.selectedId = selectedId;
        this.stores = stores;
        this.activity = activity;
        this.projectId = projectId;
        visibleStores = new ArrayList<>(this.stores);

        // The report service is injected here, before any row can be bound and request a report.
        ComponentHolder.getAdapterComponent().injectHeader(this);
        // Stable ids come from getItemId, which uses each store's hashCode.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return visibleStores.size();
    }

    @Override
    public long getItemId(int position) {
        // A position outside the visible list throws. A null entry yields NO_ID.
        if (visibleStores != null && visibleStores.get(position) != null) {
            return visibleStores.get(position).hashCode();
        }
        return RecyclerView.NO_ID;
    }

    @Override
    public Filter getFilter() {

        // The filter is built on the first call and reused afterwards.
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence keyword) {

                    FilterResults filterResults = new FilterResults();
                    List<Store> candidates = new ArrayList<>();
                    // A null keyword leaves the candidate list empty, so publishing it empties the
                    // list shown.
                    if (keyword != null) {
                        for (Store store : stores) {
                            String searchHint = store.getSearchHint();
                            // A store matches when its accent-stripped search hint contains the
                            // accent-stripped keyword. A store with no search hint never matches.
                            if(searchHint != null && TextHelper.stripAccents(searchHint).contains(TextHelper.stripAccents(keyword.toString())))
                                candidates.add(store);
                        }
                    }
                    filterResults.values = candidates;
                    filterResults.count = candidates.size();
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence keyword, FilterResults filterResults) {
                    // The visible list is replaced even when nothing matched, leaving zero rows.
                    visibleStores = (List<Store>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }

    @Override
    public void onBindViewHolder(StoreSelectionItemHolder holder, int position) {
        holder.bind(visibleStores.get(position), position);

        // Fetch the latest visit report url of the store when it is not known yet
        if (TextUtils.isEmpty(visibleStores.get(holder.getAdapterPosition()).getLastVisitUrl())) {
            // Without a connection no request is made; the row keeps an empty url until a later
            // bind while connected.
            if (NetworkChecker.isConnected(activity)) {
                // The store is captured here so that the response updates this store, even if the
                // visible list has changed meanwhile.
                final Store requestedStore = visibleStores.get(holder.getAdapterPosition());
                reportService.getLatestVisitReport(requestedStore.getCode(), projectId).enqueue(new Callback<co.galnotor.shark.domain.entities.LatestVisitReportOfStore>() {
                    @Override
                    public void onResponse(Call<co.galnotor.shark.domain.entities.LatestVisitReportOfStore> call, Response<LatestVisitReportOfStore> response) {
                        // The url goes to the store that was requested, and its row is looked up
                        // again when the response arrives.
                        if (response.isSuccessful()
                                && response.body() != null
                                && response.body().getReportUrl() != null) {
                            requestedStore.setLastVisitUrl(response.body().getReportUrl());
                            // The position is looked up in the current visible list. It is -1 when
                            // a filter or setStores has since removed the store, and then no row
                            // is refreshed.
                            int index = visibleStores.indexOf(requestedStore);
                            if (index >= 0) {
                                notifyItemChanged(index);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<co.galnotor.shark.domain.entities.LatestVisitReportOfStore> call, Throwable t) {
                        // An empty string still counts as missing, so the next bind of this store
                        // requests the url again.
                        requestedStore.setLastVisitUrl("");

                    }
                });
            }
        }
    }

    @Override
    public StoreSelectionItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new StoreSelectionItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_selection_item_holder, parent, false), this.projectId, this.activity, this.selectedId);
    }

    public void setStores(List<Store> stores) {

        this.stores = stores;
        // Clears any filter: every new store is shown, in a list separate from the one passed in.
        this.visibleStores = new ArrayList<>(stores);
        notifyDataSetChanged();
    }
}
