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

import io.realm.w0;

import javax.inject.Singleton;

/**
 * Component that fills the injected members of the app's activities and hands out a w0 instance.
 * Each inject method covers exactly one activity type, chosen by its parameter, so an activity
 * with no method here cannot be injected through this interface.
 */
@PerActivity
@Singleton
public interface ActivityComponent {

    /**
     * Callers get this object directly, without injecting an activity first.
     */
    w0 getRealm();

    void injectActivity(ActivityActivity view);
    void injectAssignmentList(AssignmentListActivity view);
    void injectChangePassword(ChangePasswordActivity view);
    void injectImageSet(ImageSetActivity view);
    void injectImageSetGallery(ImageSetGalleryActivity view);
    void injectImageSetGuidedCapture(ImageSetGuidedCaptureActivity view);
    void injectLogin(LoginActivity view);
    void injectSharkBase(SharkBaseActivity view);
    void injectProjectList(ProjectListActivity view);
    void injectProofImageCapture(ProofImageCaptureActivity view);
    void injectProofVideoCapture(ProofVideoCaptureActivity view);
    void injectQr(QrActivity view);
    void injectRegionOfInterest(RegionOfInterestActivity view);
    void injectReportList(ReportListActivity view);
    void injectSettings(SettingsActivity view);
    void injectSingleImageView(SingleImageViewActivity view);
    void injectSplash(SplashActivity view);
    void injectStoreImageCapture(StoreImageCaptureActivity view);
    void injectTodo(TodoActivity view);
    void injectTutorialDetail(TutorialDetailActivity view);
    void injectTutorialList(TutorialListActivity view);
    void injectVisit(VisitActivity view);
    void injectWebView(WebViewActivity view);

    void injectAssignment(AssignmentActivity view);

    void injectMessageList(MessageListActivity view);

    void injectForgotPassword(ForgotPasswordActivity view);
}
