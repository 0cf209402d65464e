/*
 * Shows one visited store as an expandable row. The constructor looks up five child views once,
 * and bind fills them from a ReportList.VisitedStore each time the row is reused. The status icon
 * is chosen from objection counts first and report status second. The expand arrow is switched
 * separately through setExpanded. Binding also reorders the store's report list in place.
 */
package co.galnotor.shark.ui.viewholders.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.dtos.ReportList;
import co.galnotor.shark.domain.enums.ReportStatus;
import co.galnotor.shark.helpers.DateUtils;

import java.util.Collections;

public class VisitedStoreViewHolder extends AbstractExpandableItemViewHolder implements View.OnClickListener {

  TextView storeName;

  ImageView objectionIcon;

  TextView reportTimeText;

  ImageView nextNodeIcon;

  TextView visitTimeText;

  /**
   * The whole row is registered as its own click target before the child views are looked up. The
   * lookups run once per holder, so bind only sets content.
   */
  public VisitedStoreViewHolder(View itemView) {
    super(itemView);
    itemView.setOnClickListener(this);
    storeName = (TextView) itemView.findViewById(R.id.txtStoreName);
    objectionIcon = (ImageView) itemView.findViewById(R.id.imgObjection);
    reportTimeText = (TextView) itemView.findViewById(R.id.txtReportTime);
    nextNodeIcon = (ImageView) itemView.findViewById(R.id.imgNextNode);
    visitTimeText = (TextView) itemView.findViewById(R.id.txtVisitTime);
  }

  public void bind(int position, ReportList.VisitedStore visitedStore) {
    storeName.setText(visitedStore.getStoreName());
    reportTimeText.setText(itemView.getContext()
      .getString(R.string.report_time,
        DateUtils.timeAgo(visitedStore.getDisplayReportedAt(), itemView.getResources())));
    visitTimeText.setText(itemView.getContext()
      .getString(R.string.visit_time,
        DateUtils.timeAgo(visitedStore.getStartedAt(), itemView.getResources())));

    // Objections take priority over report status. Any objection still in review gives the
    // in-review icon, and objections with none in review give the resolved icon.
    if (visitedStore.getObjectionCount() >0 && visitedStore.getInreviewObjectionsCount() >0) {
      objectionIcon.setImageResource(R.drawable.ic_objection_in_review);
    } else if (visitedStore.getObjectionCount() >0 && visitedStore.getInreviewObjectionsCount() ==0) {
      objectionIcon.setImageResource(R.drawable.ic_objection_resolved);
    } else
      switch (ReportStatus.fromType(visitedStore.getReportStatus())) {
        case REPORTED:
          objectionIcon.setImageResource(R.drawable.ic_reported);
          break;
        case PARTIALLY_REPORTED:
          objectionIcon.setImageResource(R.drawable.ic_partially_reported);
          break;
        case DISCARDED:
          objectionIcon.setImageResource(R.drawable.ic_discarded);
          break;
        case UNKNOWN:
          objectionIcon.setImageResource(R.drawable.ic_question_mark_white_20dp);
          break;
      }

    // reverseOrder inverts the type comparison, so reports end up sorted by type in descending
    // order. The list returned by getReports is sorted in place, and every bind sorts it again.
    Collections.sort(visitedStore.getReports(), Collections.reverseOrder((o1, o2) ->
      o1.getType().compareTo(o2.getType())));
  }

  @Override
  public void onClick(View v) {

  }

  /**
   * Only the arrow icon changes: down when expanded, right when collapsed. Passing a null Boolean
   * throws NullPointerException on unboxing.
   */
  public void setExpanded(Boolean expanded) {
    if (expanded) {
      nextNodeIcon.setImageResource(R.drawable.ic_arrow_down_soft);
    } else
      nextNodeIcon.setImageResource(R.drawable.ic_arrow_right_soft);
  }
}
