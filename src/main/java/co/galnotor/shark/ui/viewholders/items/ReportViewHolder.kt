/*
 * Renders one report row in an expandable list and turns a tap into a ReportCardClickedEvent on
 * the injected EventBus. The init block registers the row as its own click listener and fills
 * eventBus through the view-holder component. bindReport must run before any click, because
 * onClick reads the lateinit report that bindReport stores.
 */
package co.galnotor.shark.ui.viewholders.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.galnotor.shark.blue.R
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.dtos.ReportList
import co.galnotor.shark.event.ReportCardClickedEvent
import co.galnotor.shark.helpers.DateUtils
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class ReportViewHolder(itemView: View) : AbstractExpandableItemViewHolder(itemView), View.OnClickListener {
    private val titleView: TextView = itemView.findViewById<TextView>(R.id.txtTitle)!!
    private val dateView: TextView = itemView.findViewById<TextView>(R.id.txtReportDate)!!
    private val typeIconView: ImageView = itemView.findViewById<ImageView>(R.id.imgReportType)!!
    private lateinit var report:ReportList.Report

    @Inject
    lateinit var eventBus: EventBus

    init {
        itemView.setOnClickListener(this)
        ComponentHolder.getViewHolderComponent().inject(this)
    }

    fun bindReport(position: Int, reports: List<ReportList.Report>) {
        report = reports[position]
        // The discarded cases are checked first so a discarded report gets the discarded icon. A
        // report flagged as neither visit nor imageset keeps the icon and title the recycled view
        // last showed.
        if (report.isVisitReport && report.isDiscarded) {
            typeIconView.setImageResource(R.drawable.ic_discarded_visit)
            titleView.text = itemView.context.getString(R.string.visit_report_title)
        } else if (report.isImagesetReport && report.isDiscarded) {
            typeIconView.setImageResource(R.drawable.ic_discarded_imageset)
            titleView.text = report.imageSetType
        }  else if (report.isVisitReport) {
            typeIconView.setImageResource(R.drawable.ic_visit_report)
            titleView.text = itemView.context.getString(R.string.visit_report_title)
        } else if (report.isImagesetReport) {
            typeIconView.setImageResource(R.drawable.ic_imageset_report)
            titleView.text = report.imageSetType
        }
        // The date line is always updated, with reportedAt formatted as relative time by
        // DateUtils.timeAgo inside the report_time string.
        dateView.text = itemView.context.getString(
            R.string.report_time,
            DateUtils.timeAgo(report.reportedAt, itemView.resources)
        )
    }

    override fun onClick(v: View) {
        val targetId: String?
        val reportName: String
        val isImageSet: Boolean
        // Here the kind is chosen by imageSetType, not by the flags used in bindReport. A
        // non-empty type sends imageSetId with isImageSet true, so type "X" gives the image-set
        // title plus " X". A null or empty type falls back to visitId.
        if (!report.imageSetType.isNullOrEmpty()) {
            targetId = report.imageSetId
            reportName =
                itemView.context.getString(R.string.title_activity_image_set) + " " + report.imageSetType
            isImageSet = true
        } else {
            targetId = report.visitId
            reportName = itemView.context.getString(R.string.visit_report_title)
            isImageSet = false
        }
        eventBus.post(ReportCardClickedEvent(report.shareUrl, reportName, report.url, targetId, isImageSet))
    }

}
