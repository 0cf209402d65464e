/*
 * Lists the stores of a to-do assignment, with a search filter, and fetches each store's latest
 * visit report url as its row is bound. The constructor injects the report service and a Realm
 * instance, then looks up the Assignment by id. That assignment supplies the project id used for
 * requests and holders, and the period interval passed when binding. stores is the full list and
 * visibleStores the rows shown. The filter reads stores and replaces visibleStores, and setStores
 * resets both.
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
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.LatestVisitReportOfStore;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.network.api.StoreVisitReportService;
import co.galnotor.shark.ui.activities.TodoActivity;
import co.galnotor.shark.ui.viewholders.todo.TodoStoreViewHolder;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodoStoreAdapter extends RecyclerView.Adapter<TodoStoreViewHolder> implements Filterable {

    private final Integer selectedId;
    private List<Store> visibleStores;
    private List<Store> stores;
    private TodoActivity activity;
    private int assignmentId;
    @Inject
    protected StoreVisitReportService reportService;
    @Inject
    Realm realm;

    private Assignment assignment;
    /**
     * Stays -1 when no assignment is found. That value is then sent with report requests and given
     * to every holder.
     */
    private int projectId = -1;

    private Filter filter;

    public TodoStoreAdapter(TodoActivity activity, List<Store> stores, int assignmentId, Integer selectedId) {

        this.activity = activity;
        this.stores = stores;
        this.assignmentId = assignmentId;
        this.selectedId = selectedId;
        this.visibleStores = new ArrayList<>(this.stores);

        // Injection has to run before the next line, which reads the injected realm field.
        ComponentHolder.getAdapterComponent().injectList(this);
        // The Realm query runs only when a Realm was injected and the id is positive. Otherwise
        // assignment stays null.
        if (realm != null && assignmentId > 0) {
            assignment = realm.where(Assignment.class).equalTo("id", assignmentId).findFirst();
        }
        if (assignment != null) {
            projectId = assignment.getProject().getId();
        }
    }

    @Override
    public int getItemCount() {
        return visibleStores.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from store hashCode; a null entry yields NO_ID, and a position outside the list
        // throws.
        if (visibleStores != null && visibleStores.get(position) != null) {
            return visibleStores.get(position).hashCode();
        }
        return RecyclerView.NO_ID;
    }

    // Fetches the latest visit report url of the store when it is not known yet
    private void loadLastVisitReport(TodoStoreViewHolder holder) {
        // Reads the holder's adapter position, which binding has just set, not the position
        // argument of onBindViewHolder.
        if (TextUtils.isEmpty(visibleStores.get(holder.getAdapterPosition()).getLastVisitUrl())) {
            // The captured store receives the url even if the visible list changes before the
            // response arrives.
            final Store store = visibleStores.get(holder.getAdapterPosition());
            reportService.getLatestVisitReport(store.getCode(), projectId)
                    .enqueue(new Callback<LatestVisitReportOfStore>() {
                        @Override
                        public void onResponse(Call<co.galnotor.shark.domain.entities.LatestVisitReportOfStore> call, Response<co.galnotor.shark.domain.entities.LatestVisitReportOfStore> response) {
                            // The store requested is kept, and its current position is looked up
                            // when the response arrives.
                            if (response.isSuccessful()
                                    && response.body() != null
                                    && response.body().getReportUrl() != null) {
                                store.setLastVisitUrl(response.body().getReportUrl());
                                // The store's current position is looked up; it is -1 when a
                                // filter or setStores has removed it, and then no row is
                                // refreshed.
                                int index = visibleStores.indexOf(store);
                                if (index != -1) {
                                    notifyItemChanged(index);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<co.galnotor.shark.domain.entities.LatestVisitReportOfStore> call, Throwable t) {
                            // The url stays empty, so the next bind of this store sends a new
                            // request.
                            store.setLastVisitUrl("");

                        }
                    });
        }
    }

    @Override
    public Filter getFilter() {

        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence keyword) {

                    FilterResults filterResults = new FilterResults();
                    List<Store> candidates = new ArrayList<>();
                    // A null keyword yields no candidates. A non-null keyword matches a store
                    // whose accent-stripped search hint contains the accent-stripped keyword.
                    if (keyword != null) {
                        for (Store store : stores) {
                            String searchHint = store.getSearchHint();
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
                    // Replaces the rows shown even when no store matched.
                    visibleStores = (List<Store>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }

    @Override
    public void onBindViewHolder(TodoStoreViewHolder holder, int position) {
        // Without an assignment, -1 is passed in place of the period interval.
        if (assignment != null) {
            holder.bind(visibleStores.get(position), assignment.getPeriodInterval());
        } else {
            holder.bind(visibleStores.get(position), -1);
        }
        // Runs after bind on every bind; it requests nothing when the store already has a url.
        loadLastVisitReport(holder);
    }

    @Override
    public TodoStoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every holder receives the activity, the project id found at construction (or -1), and
        // selectedId.
        return new TodoStoreViewHolder(this.activity, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todo_store, parent, false), this.projectId, this.selectedId);
    }

    public void setStores(List<Store> stores) {

        this.stores = stores;
        // Any active filter is dropped, and every new store is shown.
        this.visibleStores = new ArrayList<>(stores);
        notifyDataSetChanged();
    }
}
