/*
 * Shows every Project stored in the activity's Realm as a list of cards and opens a project's
 * report list when one is clicked. onCreate wires the recycler view with an empty adapter and an
 * empty-state view. onResume reloads all projects into that adapter, so the list reflects changes
 * made while the screen was hidden. Clicks arrive as a ProjectItemClickedEvent on the main thread
 * through EventBus. Both queries go through the nullable realm of the base activity and do nothing
 * when it is null.
 */
package co.galnotor.shark.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import co.galnotor.shark.adapters2.ItemAdapter
import co.galnotor.shark.blue.R
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.Project
import co.galnotor.shark.event.ProjectItemClickedEvent
import co.galnotor.shark.helpers.Navigator
import co.galnotor.shark.ui.viewholders.items.ProjectViewHolder
import co.galnotor.shark.ui.views.SharkRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class ProjectListActivity : SharkBaseActivity() {

    private lateinit var projectsView: SharkRecyclerView
    private lateinit var projectListAdapter: ItemAdapter<Project>
    private lateinit var emptyView: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_project_list)
        ComponentHolder.getActivityComponent().inject(this)

        setupToolbar()

        emptyView = findViewById(R.id.empty)!!

        projectsView = findViewById(R.id.list_view_project_list)!!
        projectsView.showEmptyView(emptyView, getString(R.string.empty_view_reports))
        projectsView.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty; rows only appear once loadProjects runs in onResume, which
        // follows onCreate.
        projectListAdapter = ProjectListAdapter(emptyList<Project>())
        projectsView.adapter = projectListAdapter
    }

    override fun onResume() {
        super.onResume()
        loadProjects()
    }

    /**
     * Load project list from database to project list adapter
     */
    private fun loadProjects() {
        realm?.run {
            projectListAdapter.setItems(where(Project::class.java).findAll())
        }
    }


    /**
     * When a project is clicked, opens the report list of the clicked project
     *
     * @param event The event object that carries the id of the clicked project
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun projectItemClicked(event: ProjectItemClickedEvent) {
        realm?.run {
            // The lookup is skipped once the Realm is closed, since a closed Realm instance cannot
            // be queried.
            if (!isClosed) {
                where(Project::class.java).equalTo("id", event.getIndex()).findFirst()?.run {
                    Navigator.openReportList(this@ProjectListActivity, id, displayName)
                }
            }
        }
    }

    class ProjectListAdapter(list: List<Project>) : ItemAdapter<Project>(list) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectViewHolder {

            return ProjectViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_view_project, parent, false))
        }

        /**
         * @return the hash code of the [Project] in index [position], or 0 if it cannot be read
         */
        override fun getItemIdAt(position: Int): Long {
            // An item that cannot be read (for example a deleted or invalidated Realm object)
            // throws IllegalStateException and gets id 0, so several such rows can share that id.
            return try {
                items[position].hashCode().toLong()
            } catch (exception: IllegalStateException) {
                0
            }
        }
    }
}
