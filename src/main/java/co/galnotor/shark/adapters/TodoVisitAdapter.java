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
import co.galnotor.shark.domain.entities.TodoVisitCompleted;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.network.api.StoreVisitReportService;
import co.galnotor.shark.ui.viewholders.todo.TodoVisitViewHolder;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodoVisitAdapter extends RecyclerView.Adapter<TodoVisitViewHolder> implements Filterable {

    private final Integer selectedId;
    private List<TodoVisitCompleted> visibleVisits;
    private List<TodoVisitCompleted> visits;
    @Inject
    protected StoreVisitReportService reportService;
    @Inject
    Realm realm;
    private Assignment assignment;
    /**
     * Stays 0 when no assignment is found, and 0 is then sent with report requests.
     */
    private int projectId;

    /**
     * Passed to every holder, which reports clicked visits through it.
     */
    private final TodoVisitListener listener;

    private Filter filter;

    public TodoVisitAdapter(List<TodoVisitCompleted> visits, int assignmentId, Integer selectedId, TodoVisitListener listener) {
        this.visits = visits;
        this.selectedId = selectedId;
        this.listener = listener;
        this.visibleVisits = new ArrayList<>(this.visits);
        // Stable ids come from getItemId, which uses each visit's hashCode.
        setHasStableIds(true);
        // Injection must come before the next line, because the Realm query uses the injected
        // realm field.
        ComponentHolder.getAdapterComponent().injectItem(this);
        // The Realm query runs only when a Realm was injected and the id is positive. Otherwise
        // assignment stays null and getAssignment returns null.
        if (realm != null && assignmentId > 0) {
            assignment = realm.where(Assignment.class).equalTo("id", assignmentId).findFirst();
        }
        if (assignment != null) {
            projectId = assignment.getProject().getId();
        }
    }

    @Override
    public int getItemCount() {
        return visibleVisits.size();
    }

    @Override
    public long getItemId(int position) {
        if (visibleVisits != null && visibleVisits.get(position) != null) {
            return visibleVisits.get(position).hashCode();
        }
        return RecyclerView.NO_ID;
    }

    // Fetches the latest visit report url of the visited store when it is not known yet
    private void loadLastVisitReport(TodoVisitViewHolder holder) {
        // The visit is captured before the request, so the response updates this visit even if the
        // visible list changes meanwhile.
        final TodoVisitCompleted visit = visibleVisits.get(holder.getAdapterPosition());
        if (TextUtils.isEmpty(visibleVisits.get(holder.getAdapterPosition()).getLastVisitUrl())) {
            // The request uses the code of the visit's store and this adapter's project id.
            reportService.getLatestVisitReport(visibleVisits.get(holder.getAdapterPosition()).getStore().getCode(), projectId)
                    .enqueue(new Callback<LatestVisitReportOfStore>() {
                        @Override
                        public void onResponse(Call<co.galnotor.shark.domain.entities.LatestVisitReportOfStore> call, Response<co.galnotor.shark.domain.entities.LatestVisitReportOfStore> response) {
                            // The url is set on the visit captured at request time, and that
                            // visit's current position is looked up before the row is refreshed.
                            if (response.isSuccessful()
                                    && response.body() != null
                                    && response.body().getReportUrl() != null) {
                                visit.setLastVisitUrl(response.body().getReportUrl());
                                // The visit's current position is looked up; -1 means a filter or
                                // setVisits has removed it, and then no row is refreshed.
                                int index = visibleVisits.indexOf(visit);
                                if (index != -1) {
                                    notifyItemChanged(index);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<co.galnotor.shark.domain.entities.LatestVisitReportOfStore> call, Throwable t) {
                            // The url is cleared only while the holder still has an adapter
                            // position. An empty url leads to a new request on the next bind.
                            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                visit.setLastVisitUrl("");
                            }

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
                    List<TodoVisitCompleted> candidates = new ArrayList<>();
                    if (keyword != null) {
                        for (TodoVisitCompleted visitCompleted : visits) {
                            // The search hint comes from the visit's store. A visit matches when
                            // that hint, accent-stripped, contains the accent-stripped keyword; a
                            // null keyword matches nothing.
                            String searchHint = visitCompleted.getStore().getSearchHint();
                            if(searchHint != null && TextHelper.stripAccents(searchHint).contains(TextHelper.stripAccents(keyword.toString())))
                                candidates.add(visitCompleted);
                        }
                    }
                    filterResults.values = candidates;
                    filterResults.count = candidates.size();
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence keyword, FilterResults filterResults) {
                    // Replaces the rows shown even when nothing matched.
                    visibleVisits = (List<TodoVisitCompleted>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }

    /**
     * Returns null when no assignment matched the id given to the constructor.
     */
    public Assignment getAssignment() {
        return assignment;
    }

    @Override
    public void onBindViewHolder(TodoVisitViewHolder holder, int position) {
        holder.bind(visibleVisits.get(position));
        // Runs on every bind; it requests nothing when the visit already has a url.
        loadLastVisitReport(holder);
    }

    @Override
    public TodoVisitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new TodoVisitViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todo_visits, parent, false), this.selectedId, this.listener);
    }

    public void setVisits(List<TodoVisitCompleted> visits) {

        this.visits = visits;
        // Any active filter is dropped, and every new visit is shown.
        this.visibleVisits = new ArrayList<>(this.visits);
        notifyDataSetChanged();
    }

    public interface TodoVisitListener{
        void onVisitClicked(TodoVisitCompleted visitCompleted);
    }
}
