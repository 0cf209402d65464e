/*
 * Shows one store in a selectable list: name, code, address, a row of tag chips, and a last-report
 * button when the store has a last-visit URL. The constructor binds the views and then injects the
 * event bus and logger. bind must run before either click handler, because both read the stored
 * store. Tapping the store logs the click and posts the store on the event bus; tapping the button
 * opens the last report in a web view.
 */
package co.galnotor.shark.ui.viewholders.storelist;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.event.StoreTextPair;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.miscellaneous.StoreParser;
import co.galnotor.shark.ui.views.StoreTagView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class StoreSelectionItemHolder extends RecyclerView.ViewHolder {

    private Store currentStore;

    @BindView(R.id.text_view_store_name) protected TextView textViewStoreName;
    @BindView(R.id.text_view_store_code) protected TextView textViewStoreCode;
    @BindView(R.id.text_view_store_address) protected TextView textViewStoreAddress;
    @BindView(R.id.button_last_report) protected Button buttonLastReport;
    @BindView(R.id.linear_layout_store_tags) protected LinearLayout linearLayoutStoreTags;

    @Inject protected EventBus eventBus;
    @Inject protected SharkLogger sharkLog;

    private int requestCode;
    private FragmentActivity activity;
    /**
     * Null means the code text keeps the layout's colour. The value never changes for a given
     * holder.
     */
    private final Integer textColor;

    public StoreSelectionItemHolder(View itemView, int requestCode, FragmentActivity activity, Integer textColor) {
        super(itemView);
        this.requestCode = requestCode;
        this.activity = activity;
        this.textColor = textColor;

        // Views are bound before injection, and both must finish before bind or a click uses them.
        ButterKnife.bind(this, itemView);
        ComponentHolder.getViewHolderComponent().inject(this);
    }

    public void bind(Store store, int position) {
        currentStore = store;

        textViewStoreName.setText(store.getName());
        textViewStoreCode.setText(currentStore.getCode());

        if(textColor != null) {
            textViewStoreCode.setTextColor(textColor);
        }

        textViewStoreAddress.setText(currentStore.getAddress());

        try {
            // A null result hides the tag row. Any exception from parsing or building chips is
            // logged and also hides it.
            String[] tags = StoreParser.StoreParserCompanion.parseTags(currentStore.getRealmProperties());
            if(tags != null) {
                // Clears chips left by the store previously shown in this reused holder. An empty
                // array leaves the row visible with no chips.
                linearLayoutStoreTags.removeAllViewsInLayout();
                linearLayoutStoreTags.setVisibility(View.VISIBLE);
                for(String tag : tags) {
                    TextView tv = new StoreTagView(linearLayoutStoreTags.getContext());
                    tv.setText(tag);
                    linearLayoutStoreTags.addView(tv);
                }
            } else {
                linearLayoutStoreTags.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Timber.e(e);
            linearLayoutStoreTags.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(store.getLastVisitUrl())) {
            buttonLastReport.setVisibility(View.VISIBLE);
        } else {
            buttonLastReport.setVisibility(View.GONE);
        }
    }

    /**
     * The view binder attaches this to the last-report button through a debounced listener.
     */
    @OnClick
    public void onClickLastReport() {
        // The button is hidden when the URL is empty, but the check is repeated here before the
        // URL is passed to the web view.
        if (!TextUtils.isEmpty(currentStore.getLastVisitUrl())) {
            Navigator.openWebView(activity, currentStore.getLastVisitUrl(), requestCode, itemView.getContext().getString(R.string.button_show_last_report));
        }
    }

    @OnClick
    public void onClickStore() {
        sharkLog.logClicked("StoreSelectionItemHolder", "onClick()", "click store : " + currentStore.getCode());
        eventBus.post(new StoreTextPair(currentStore, "Visit List"));
    }
}
