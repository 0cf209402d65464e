/*
 * Shows a titled list of assignment display names, and a tap on one opens the visit deep link for
 * that assignment with a fresh random UUID, the store code and the source. The tapped index points
 * straight back into assignmentList because the names are added in the same order.
 */
package co.galnotor.shark.dialog

import android.content.Context
import co.galnotor.shark.blue.R
import co.galnotor.shark.domain.entities.Assignment
import co.galnotor.shark.helpers.Navigator
import com.afollestad.materialdialogs.MaterialDialog
import java.util.UUID

class AssignmentSelectDialog(context: Context, storeCode: String, assignmentList: List<Assignment>, source: String?) :
        MaterialDialog(MaterialDialog.Builder(context)) {
    init {
        val list = ArrayList<String>(assignmentList.size)
        for (assignment in assignmentList) {
            list.add(assignment.displayName)
        }

        // When getBuilder() returns null, no list is built or shown.
        getBuilder()?.let { builder ->
            builder.title(builder.getContext().getString(R.string.dialog_select_assignment))
                    .items(list)
                    .itemsCallback { _dialog, _itemView, _which, _text ->
                        Navigator.openVisitDeeplink(
                            context,
                            assignmentList[_which].id,
                            UUID.randomUUID().toString(),
                            storeCode,
                            source
                        )
                    }
                    .build()
                    .show()
        }
    }
}
