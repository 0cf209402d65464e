/*
 * Gives the UI's fragments and dialogs a way to receive their dependencies: each inject method
 * fills the fields of a fragment the platform has already created, and getRealm hands out a Realm
 * directly. The component carries the Singleton scope together with the project's PerFragment
 * annotation. Its targets cover visit, to-do, questionnaire, image-set, reference, tutorial,
 * store-selection, map and password screens.
 */
package co.galnotor.shark.di2;

import co.galnotor.shark.annotations.PerFragment;
import co.galnotor.shark.ui.activities.tutorial.detail.TutorialImageFragment;
import co.galnotor.shark.ui.activities.tutorial.detail.TutorialVideoFragment;
import co.galnotor.shark.ui.fragments.ActivityListFragment;
import co.galnotor.shark.ui.fragments.ImageReviewDialog;
import co.galnotor.shark.ui.fragments.ImageSetListFragment;
import co.galnotor.shark.ui.fragments.ImageSetTypeDialogFragment;
import co.galnotor.shark.ui.fragments.QuestionFragment;
import co.galnotor.shark.ui.fragments.QuestionPhotosGridFragment;
import co.galnotor.shark.ui.fragments.QuestionnaireFragment;
import co.galnotor.shark.ui.fragments.ReferenceDetailFragment;
import co.galnotor.shark.ui.fragments.ReferenceImageSetSelectionDialog;
import co.galnotor.shark.ui.fragments.ReferenceImageSetViewSingleFragment;
import co.galnotor.shark.ui.fragments.SelectionChoiceDialogFragment;
import co.galnotor.shark.ui.fragments.SingleEntryFragment;
import co.galnotor.shark.ui.fragments.SinglePhotoViewFragment;
import co.galnotor.shark.ui.fragments.SkuGroupDialogFragment;
import co.galnotor.shark.ui.fragments.StoreMapFragment;
import co.galnotor.shark.ui.fragments.StoreSelectionFragment;
import co.galnotor.shark.ui.fragments.ToDoStoreFragment;
import co.galnotor.shark.ui.fragments.ToDoVisitCompletedFragment;
import co.galnotor.shark.ui.fragments.ToDoVisitFragment;
import co.galnotor.shark.ui.fragments.VisitListFragment;
import co.galnotor.shark.ui.mvp.passwordchangedialog.PasswordChangeDialog;

import io.realm.Realm;

import javax.inject.Singleton;

@Singleton
@PerFragment
public interface FragmentComponent {
    /**
     * A Realm returned here is bound to the thread that obtained it, so use it only on that thread
     * and close it once done, as the Realm library requires of its instances.
     */
    Realm getRealm();

    /**
     * Java picks the overload by the argument's static type, so call inject with the concrete
     * fragment type; a reference typed as a parent class would not match these overloads.
     */
    void inject(VisitListFragment visitListFragment);

    void inject(ToDoVisitCompletedFragment toDoVisitCompletedFragment);

    void inject(ToDoVisitFragment toDoVisitFragment);

    void inject(ImageSetListFragment imageSetListFragment);

    void inject(QuestionPhotosGridFragment questionPhotosGridFragment);

    void inject(QuestionFragment questionFragment);

    void inject(TutorialVideoFragment tutorialVideoFragment);

    void inject(ImageSetTypeDialogFragment imageSetTypeDialogFragment);

    void inject(TutorialImageFragment tutorialImageFragment);

    void inject(ReferenceImageSetSelectionDialog dialog);

    void inject(SkuGroupDialogFragment skuGroupDialogFragment);

    void inject(ReferenceImageSetViewSingleFragment referenceImageSetViewSingleFragment);

    void inject(PasswordChangeDialog passwordChangeDialog);

    void inject(QuestionnaireFragment questionnaireFragment);

    void inject(ReferenceDetailFragment referenceDetailFragment);

    void inject(ToDoStoreFragment toDoStoreFragment);

    void inject(SelectionChoiceDialogFragment selectionChoiceDialogFragment);

    void inject(SingleEntryFragment singleEntryFragment);

    void inject(ActivityListFragment activityListFragment);

    void inject(ImageReviewDialog imageReviewDialog);

    void inject(StoreMapFragment storeMapFragment);

    void inject(StoreSelectionFragment storeSelectionFragment);

    void inject(SinglePhotoViewFragment singlePhotoViewFragment);
}
