/*
 * Declares the activity injection contract: one getter for a Realm and one inject overload per
 * activity class. ComponentHolder.getActivityComponent supplies the instance, built by
 * AppComponentImpl. A caller passes an already created activity, and the overload Java picks
 * decides which injection routine runs.
 */
package co.galnotor.shark.di2;

import co.galnotor.shark.annotations.PerActivity;
import co.galnotor.shark.ui.activities.ActivityActivity;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.AssignmentListActivity;
import co.galnotor.shark.ui.activities.ImageSetActivity;
import co.galnotor.shark.ui.activities.ImageSetGalleryActivity;
import co.galnotor.shark.ui.activities.ImageSetGuidedCaptureActivity;
import co.galnotor.shark.ui.activities.LoginActivity;
import co.galnotor.shark.ui.activities.ProjectListActivity;
import co.galnotor.shark.ui.activities.ProofImageCaptureActivity;
import co.galnotor.shark.ui.activities.ProofVideoCaptureActivity;
import co.galnotor.shark.ui.activities.ReportListActivity;
import co.galnotor.shark.ui.activities.SettingsActivity;
import co.galnotor.shark.ui.activities.SharkBaseActivity;
import co.galnotor.shark.ui.activities.SingleImageViewActivity;
import co.galnotor.shark.ui.activities.SplashActivity;
import co.galnotor.shark.ui.activities.StoreImageCaptureActivity;
import co.galnotor.shark.ui.activities.TodoActivity;
import co.galnotor.shark.ui.activities.VisitActivity;
import co.galnotor.shark.ui.activities.WebViewActivity;
import co.galnotor.shark.ui.activities.changepassword.ChangePasswordActivity;
import co.galnotor.shark.ui.activities.forgotpassword.ForgotPasswordActivity;
import co.galnotor.shark.ui.activities.qr.QrActivity;
import co.galnotor.shark.ui.activities.roi.RegionOfInterestActivity;
import co.galnotor.shark.ui.activities.tutorial.detail.TutorialDetailActivity;
import co.galnotor.shark.ui.activities.tutorial.list.TutorialListActivity;
import co.galnotor.shark.ui.mvp.messagelist.MessageListActivity;

import io.realm.Realm;

import javax.inject.Singleton;

/**
 * Component that fills the injected members of the app's activities and hands out a Realm instance.
 * Each inject method covers exactly one activity type, chosen by its parameter, so an activity
 * with no method here cannot be injected through this interface.
 */
@PerActivity
@Singleton
public interface ActivityComponent {

    /**
     * The interface does not fix whether each call returns a new Realm or a shared one. That is
     * left to the implementing class.
     */
    Realm getRealm();

    /**
     * Adding an activity needs a new overload here. If there is no exact match, Java picks the
     * most specific overload whose parameter type is a supertype of the argument's declared type.
     * If no such overload exists, the call fails to compile.
     */
    void inject(ActivityActivity view);
    void inject(AssignmentListActivity view);
    void inject(ChangePasswordActivity view);
    void inject(ImageSetActivity view);
    void inject(ImageSetGalleryActivity view);
    void inject(ImageSetGuidedCaptureActivity view);
    void inject(LoginActivity view);
    /**
     * Overloads are chosen by the argument's compile-time type. A call made through a reference
     * declared as SharkBaseActivity therefore lands here, even when the runtime object's class has
     * its own overload below.
     */
    void inject(SharkBaseActivity view);
    void inject(ProjectListActivity view);
    void inject(ProofImageCaptureActivity view);
    void inject(ProofVideoCaptureActivity view);
    void inject(QrActivity view);
    void inject(RegionOfInterestActivity view);
    void inject(ReportListActivity view);
    void inject(SettingsActivity view);
    void inject(SingleImageViewActivity view);
    void inject(SplashActivity view);
    void inject(StoreImageCaptureActivity view);
    void inject(TodoActivity view);
    void inject(TutorialDetailActivity view);
    void inject(TutorialListActivity view);
    void inject(VisitActivity view);
    void inject(WebViewActivity view);

    /**
     * The blank-line grouping of these last overloads is only layout. Where a method sits in the
     * interface has no effect on which overload runs.
     */
    void inject(AssignmentActivity view);

    void inject(MessageListActivity view);

    void inject(ForgotPasswordActivity view);
}
