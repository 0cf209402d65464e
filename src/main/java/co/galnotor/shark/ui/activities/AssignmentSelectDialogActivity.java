/*
 * Reads a store code from the launching intent, looks up that store's assignments in the Realm
 * that injection sets on the base activity, and lists their display names in a dialog. Choosing an
 * entry opens a visit for that assignment, with a fresh random visit id and the same store code.
 * The inject call must run before the lookup, because the realm field it reads is set there.
 */
package co.galnotor.shark.ui.activities;

import android.os.Bundle;
import android.view.View;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.helpers.Navigator;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

/***
 * This Activity is used to handle deep links
 */
public class AssignmentSelectDialogActivity extends SharkBaseActivity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dialog_select_assignment);
    // Sets the realm field that showAssignmentsForStore checks; if it is null, only an error is
    // logged and no dialog appears.
    ComponentHolder.getActivityComponent().inject(this);

    String storeCode = getIntent().getStringExtra("storeCode");
    if (storeCode == null || storeCode.isEmpty()) {
      // If no storeCode passed, do not do anything.
      return;
    }
    showAssignmentsForStore(storeCode);
  }

  private void showAssignmentsForStore(final String storeCode) {
    if (realm != null) {
      // Titles are added in the same order as this list, so a dialog index maps straight back to
      // its assignment: picking the second title (index 1) reads the id of
      // assignmentsOfStore.get(1).
      List<Assignment> assignmentsOfStore = Assignment.getAssignmentsOfStore(realm, storeCode);
      List<String> assignmentTitles = new ArrayList<>();
      // With no assignments for the store, no dialog is shown and the activity stays on its
      // layout.
      if (assignmentsOfStore == null || assignmentsOfStore.isEmpty()) {
        return;
      }

      for (Assignment assignment : assignmentsOfStore) {
        assignmentTitles.add(assignment.getDisplayName());
      }

      // Picking an assignment starts a new visit for it at this store
      new MaterialDialog.Builder(this)
          .title(getString(R.string.dialog_select_assignment)).items(assignmentTitles)
          .itemsCallback((MaterialDialog dialog1, View itemView, int index, CharSequence text) -> {
            int assignmentId = assignmentsOfStore.get(index).getId();
            // Each pick makes a new random UUID string, so two picks give two different visit ids;
            // the last argument goes through as null.
            String visitId = UUID.randomUUID().toString();
            Navigator.openVisitDeeplink(this, assignmentId, visitId, storeCode, null);
          })
          .build()
          .show();
    }
    else {
      Timber.e("Deep linking error : Realm is null");
    }
  }
}
