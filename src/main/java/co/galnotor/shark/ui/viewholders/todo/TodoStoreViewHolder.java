package co.galnotor.shark.ui.viewholders.todo;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.event.StoreTextPair;
import co.galnotor.shark.helpers.AlertDialogs;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.miscellaneous.StoreParser;
import co.galnotor.shark.ui.activities.TodoActivity;
import co.galnotor.shark.ui.views.StoreTagView;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;

public class TodoStoreViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvStoreName) protected TextView tvStoreName;
    @BindView(R.id.tvInformation) protected TextView tvInformation;
    @BindView(R.id.imgCanBeVisit) protected ImageView imgCanBeVisit;
    @BindView(R.id.tvStoreAddress) protected TextView tvStoreAddress;
    @BindView(R.id.tvStoreCode) protected TextView tvStoreCode;
    @BindView(R.id.linearLayoutStoreTags) protected LinearLayout linearLayoutStoreTags;
    @BindView(R.id.buttonLastReport)
    protected Button buttonLastReport;
    private Store store;
    /**
     * Optional colour for the store code; null leaves the layout's own colour.
     */
    private final Integer textColor;
    private TodoActivity activity;
    /**
     * Fixed at construction and passed to Navigator.openWebView; bind does not update it.
     */
    private int position;
    @Inject
    protected EventBus eventBus;

    public TodoStoreViewHolder(TodoActivity activity, View itemView, int position, Integer textColor) {
        super(itemView);
        this.activity = activity;
        this.position = position;
        this.textColor = textColor;
        ButterKnife.bind(this, itemView);
        // Injection fills eventBus, which onClickStore posts to.
        ComponentHolder.getViewHolderComponent().inject(this);
    }

    public void bind(Store store, int todoCount) {
        this.tvStoreName.setText(store.getName());
        this.tvStoreAddress.setText(store.getAddress());
        this.tvStoreCode.setText(store.getCode());
        // textColor is final, so every bind of this holder applies the same colour.
        if (textColor != null) this.tvStoreCode.setTextColor(textColor);

        // -1 means there is no todo count to show
        if (todoCount != -1) {
            tvInformation.setVisibility(View.VISIBLE);
            tvInformation.setText(String.format(Locale.getDefault(), "%d/%d", store.getCompletedCount(), todoCount));
        }
        else {
            // INVISIBLE keeps the counter's space in the row, unlike GONE.
            tvInformation.setVisibility(View.INVISIBLE);
        }

        // A null geofence status counts as inside, the same as true; onClickStore uses the same
        // test.
        if(store.isGeofenceStatus() == null || store.isGeofenceStatus()) {
            imgCanBeVisit.setImageResource(R.drawable.ic_geofence);
        } else {
            imgCanBeVisit.setImageResource(R.drawable.ic_nogeofence);
        }

        try {
            String[] tags = StoreParser.StoreParserCompanion.parseTags(store.getRealmProperties());
            if(tags != null) {
                // Removes chips left from an earlier bind of this recycled row before adding the
                // new ones.
                linearLayoutStoreTags.removeAllViewsInLayout();
                linearLayoutStoreTags.setVisibility(View.VISIBLE);
                for (String tagName : tags) {
                    TextView textView = new StoreTagView(linearLayoutStoreTags.getContext());
                    textView.setText(tagName);
                    linearLayoutStoreTags.addView(textView);
                }
            }
            else {
                linearLayoutStoreTags.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Timber.d(e);
            linearLayoutStoreTags.setVisibility(View.GONE);
        }
        // An empty or null last-visit URL hides the button; onClickLastReport checks the URL
        // again.
        if(!TextUtils.isEmpty(store.getLastVisitUrl())) {
            buttonLastReport.setVisibility(View.VISIBLE);
        }
        else {
            buttonLastReport.setVisibility(View.GONE);
        }

        // Stored last, so the click handlers act on the store from the latest bind.
        this.store = store;
    }

    @OnClick
    public void onClickLastReport() {
        if(!TextUtils.isEmpty(store.getLastVisitUrl())) {
            Navigator.openWebView(activity, store.getLastVisitUrl(), position, itemView.getContext().getString(R.string.button_show_last_report));
        }
    }

    @OnClick
    public void onClickStore() {
        // The non-tourist check comes first, so tourists get neither the event nor the warning.
        if(!activity.isNotTourist()) {
            return;
        }

        // Stores outside the geofence only show a warning
        if(store.isGeofenceStatus() == null || store.isGeofenceStatus()) {
            // Posts the store paired with the "Visit List" label to whichever subscriber handles
            // it.
            eventBus.post(new StoreTextPair(store, "Visit List"));
        } else {
            AlertDialogs.showStoreLocationWarning(itemView.getContext());
        }
    }
}
