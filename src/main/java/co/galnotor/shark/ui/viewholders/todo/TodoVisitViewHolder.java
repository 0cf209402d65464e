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

import co.galnotor.shark.adapters.TodoVisitAdapter;
import co.galnotor.shark.domain.entities.TodoVisitCompleted;
import co.galnotor.shark.helpers.DateUtils;
import co.galnotor.shark.miscellaneous.StoreParser;
import co.galnotor.shark.ui.views.StoreTagView;

import java.util.Date;

import timber.log.Timber;

public class TodoVisitViewHolder extends RecyclerView.ViewHolder {

	@BindView(co.galnotor.shark.blue.R.id.imgStatus) protected ImageView imgStatus;
	@BindView(co.galnotor.shark.blue.R.id.tvStoreName) protected TextView tvStoreName;
	@BindView(co.galnotor.shark.blue.R.id.tvStoreCodeVisit) protected TextView tvStoreCode;
	@BindView(co.galnotor.shark.blue.R.id.tvDate) protected TextView tvDate;
	@BindView(co.galnotor.shark.blue.R.id.linearLayoutStoreTagsVisit) protected LinearLayout linearLayoutStoreTags;
	@BindView(co.galnotor.shark.blue.R.id.buttonLastReport)
	protected Button buttonLastReport;
	private final Integer textColor;
	private final TodoVisitAdapter.TodoVisitListener listener;
	private TodoVisitCompleted visit;

	public TodoVisitViewHolder(View itemView, Integer textColor, TodoVisitAdapter.TodoVisitListener listener) {
		super(itemView);
		this.listener = listener;
		this.textColor = textColor;
		ButterKnife.bind(this, itemView);
	}

	// The status icon is only shown for failed visits
	private int getStatusVisibility(TodoVisitCompleted completed) {
		// For example, a status of "failed" gives VISIBLE, and any other value gives GONE.
		String status = completed.getStatus();
		switch (status) {
			case "failed":
				return View.VISIBLE;
			default:
				return View.GONE;
		}
	}

	public void bind(TodoVisitCompleted todoVisit) {
		imgStatus.setVisibility(getStatusVisibility(todoVisit));
		tvStoreName.setText(todoVisit.getStore().getName());
		tvStoreCode.setText(todoVisit.getStore().getCode());
		// The colour is fixed per holder, so every bound row gets the same code colour.
		if (textColor != null) tvStoreCode.setTextColor(textColor);

		// startedAt is parsed as a time in the GMT zone, then shown with the short date-time
		// pattern.
		Date date = DateUtils.parseDateInZone(todoVisit.getStartedAt(), DateUtils.GMT_TIME_ZONE);
		tvDate.setText(DateUtils.format(date, DateUtils.shortDateTimeFormat));

		// The button is shown only when a last-visit URL is present; an empty or null URL hides
		// it.
		if(!TextUtils.isEmpty(todoVisit.getLastVisitUrl())) {
			buttonLastReport.setVisibility(View.VISIBLE);
		}
		else {
			buttonLastReport.setVisibility(View.GONE);
		}

		try {
			String[] tags = StoreParser.StoreParserCompanion.parseTags(todoVisit.getStore().getRealmProperties());
			if(tags != null) {
				// Removes chips from an earlier bind of this recycled row before adding the new
				// ones.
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
		// Stored last, so onClickLastReport passes the visit from the latest bind.
		this.visit = todoVisit;
	}

	@OnClick
	public void onClickLastReport() {
		// The listener receives the whole visit; this handler does not look at lastVisitUrl
		// itself.
		listener.onVisitClicked(visit);
	}

}
