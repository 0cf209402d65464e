/*
 * Binds the questionnaire fragment's navigation, indicator and proof-media views for ButterKnife,
 * on top of the bindings its parent binder sets up, and clears them again on unbind. bind first
 * lets the parent bind its own views and build the unbinder. It then looks up each required view
 * by id and casts it into the fragment's field. For four of those views it also attaches a click
 * listener that calls the matching fragment method. Those four views are kept in the holder,
 * because unbind must later detach their listeners after the parent has released its own bindings.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

public class ActivityQuestionnaireFragment$$ViewBinder<T extends ActivityQuestionnaireFragment> extends QuestionnaireFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // createUnbinder is overridden below to return an ActivityQuestionnaireHolder, the type
        // this cast expects, so the holder can record the extra views.
        ActivityQuestionnaireHolder<T> unbinder = (ActivityQuestionnaireHolder<T>) super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted field and method names in its message when the
        // layout lacks this id, so a missing button shows up at bind time rather than on the first
        // click.
        view = finder.findRequiredView(source, R.id.button_proof_photos, "field 'buttonProofPhotos' and method 'viewProofPhotos'");
        target.buttonProofPhotos = finder.castView(view, R.id.button_proof_photos, "field 'buttonProofPhotos'");
        unbinder.proofPhotosView = view;
        // DebouncingOnClickListener drops a second click that arrives right after the first, so a
        // double tap opens the gallery once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewProofPhotos();
            }
        });

        // Previous, indicator and next only get fields and no listener here, so the holder keeps
        // no reference to them.
        view = finder.findRequiredView(source, R.id.button_previous, "field 'buttonPrevious'");
        target.buttonPrevious = finder.castView(view, R.id.button_previous, "field 'buttonPrevious'");

        view = finder.findRequiredView(source, R.id.txtQuestionIndicator, "field 'txtIndicator'");
        target.txtIndicator = finder.castView(view, R.id.txtQuestionIndicator, "field 'txtIndicator'");

        view = finder.findRequiredView(source, R.id.button_next, "field 'buttonNext'");
        target.buttonNext = finder.castView(view, R.id.button_next, "field 'buttonNext'");

        view = finder.findRequiredView(source, R.id.btnShowQuestionList, "field 'btnShowQuestionList' and method 'showQuestionList'");
        target.btnShowQuestionList = finder.castView(view, R.id.btnShowQuestionList, "field 'btnShowQuestionList'");
        unbinder.questionListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showQuestionList();
            }
        });

        view = finder.findRequiredView(source, R.id.image_button_add_proof_photo, "field 'captureImageButton' and method 'addProofPhoto'");
        target.captureImageButton = finder.castView(view, R.id.image_button_add_proof_photo, "field 'captureImageButton'");
        unbinder.addPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addProofPhoto();
            }
        });

        view = finder.findRequiredView(source, R.id.image_button_add_proof_video, "field 'captureVideoButton' and method 'addProofVideo'");
        target.captureVideoButton = finder.castView(view, R.id.image_button_add_proof_video, "field 'captureVideoButton'");
        unbinder.addVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addProofVideo();
            }
        });

        return unbinder;
    }

    @Override
    protected ActivityQuestionnaireHolder<T> createUnbinder(T target) {
        return new ActivityQuestionnaireHolder<>(target);
    }

    /**
     * Holds the views that got click listeners so that unbind can detach them later.
     */
    protected static class ActivityQuestionnaireHolder<T extends ActivityQuestionnaireFragment> extends QuestionnaireFragment$$ViewBinder.QuestionnaireUnbinder<T> {
        View proofPhotosView;
        View questionListView;
        View addPhotoView;
        View addVideoView;
        protected ActivityQuestionnaireHolder(T activityQuestionnaireFragment) {
            super(activityQuestionnaireFragment);
        }

        @Override
        protected void unbind(T target) {
            // The parent runs first so its own bindings are cleared before this subclass's. Each
            // field is then nulled so the fragment holds no views after unbinding, and each
            // listener is removed so the views no longer reference the target.
            super.unbind(target);
            target.buttonProofPhotos = null;
            target.buttonPrevious = null;
            target.txtIndicator = null;
            target.buttonNext = null;
            target.btnShowQuestionList = null;
            target.captureImageButton = null;
            target.captureVideoButton = null;
            proofPhotosView.setOnClickListener(null);
            proofPhotosView = null;
            questionListView.setOnClickListener(null);
            questionListView = null;
            addPhotoView.setOnClickListener(null);
            addPhotoView = null;
            addVideoView.setOnClickListener(null);
            addVideoView = null;
        }
    }
}
