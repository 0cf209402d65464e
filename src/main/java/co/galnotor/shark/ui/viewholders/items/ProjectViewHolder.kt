/*
 * Binds a Project into a list row by showing its display name and loading its logo URL into the
 * thumbnail. On click, it posts a ProjectItemClickedEvent carrying the id saved by the most recent
 * bind.
 */
package co.galnotor.shark.ui.viewholders.items

import android.view.View
import android.widget.TextView
import co.galnotor.shark.blue.R
import co.galnotor.shark.domain.entities.Project
import co.galnotor.shark.event.ProjectItemClickedEvent
import co.galnotor.shark.ui.viewholders.SelectableViewHolder
import com.facebook.drawee.view.SimpleDraweeView

open class ProjectViewHolder(view: View?) : SelectableViewHolder<Project>(view) {
    private val nameView: TextView = view?.findViewById<View>(R.id.text_view_project_name) as TextView
    private val thumbnailView: SimpleDraweeView =
        view?.findViewById<View>(R.id.image_view_project_thumbnail) as SimpleDraweeView
    /**
     * Holds -1 until bind runs, so a click before any bind posts -1.
     */
    private var selectedProjectId: Int = -1


    override fun bind(project: Project, position: Int) {
        nameView.text = project.displayName
        thumbnailView.setImageURI(project.logoUrl)
        selectedProjectId = project.id

    }

    override fun onClick(v: View?) {
        eventBus.post(ProjectItemClickedEvent(selectedProjectId))
    }
}
