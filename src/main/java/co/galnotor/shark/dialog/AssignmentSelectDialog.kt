package co.galnotor.shark.dialog

import android.content.Context
import co.galnotor.shark.blue.R
import co.galnotor.shark.domain.entities.Assignment
import co.galnotor.shark.helpers.Navigator
import d.a.a.f_2
import java.util.UUID

class AssignmentSelectDialog(context: Context, storeCode: String, assignmentList: List<Assignment>, source: String?) :
        f_2(f_2.d_2(context)) {
    init {
        // Names keep the order of assignmentList, so the position a row reports indexes straight
        // back into that list.
        val list = ArrayList<String>(assignmentList.size)
        for (assignment in assignmentList) {
            list.add(assignment.displayName)
        }

        f()?.let { builder ->
            builder.A(builder.h().getString(R.string.dialog_select_assignment))
                    .k(list)
                    .m { _dialog, _itemView, _which, _text ->
                        Navigator.openVisitDeeplink(
                            context,
                            assignmentList[_which].id,
                            UUID.randomUUID().toString(),
                            storeCode,
                            source
                        )
                    }
                    .a()
                    .show()
        }
    }
}
