package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Photo;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.ui.views.CircularProgressDrawable;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import d.a.a.f_2;
import d.c.g.b.a.e_2;
import d.c.g.d.c_2;
import d.c.g.f.r;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Dialog-styled fragment showing one stored Photo by id, with its name, description and large
 * image.
 */
public class SinglePhotoViewFragment extends BaseFragment {
    @BindView(R.id.text_view_question_photo_title)
    protected TextView titleTextView;
    @BindView(R.id.drawee_single_question_photo)
    protected PhotoDraweeView imageDraweeView;
    @BindView(R.id.text_view_question_photo_description)
    protected TextView descriptionTextView;
    private int photoId;

    /**
     * The id travels in the arguments, so it is still there when the fragment is re-created. The
     * dialog style is set on the instance before it is shown.
     */
    public static SinglePhotoViewFragment newInstance(int photoId) {

        Bundle args = new Bundle();
        args.putInt("photoId", photoId);
        SinglePhotoViewFragment fragment = new SinglePhotoViewFragment();
        fragment.setStyle(STYLE_NORMAL, R.style.DialogWithTitle);
        fragment.g2(args);
        return fragment;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.title_fragment_photo);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void X0(Bundle savedInstanceState) {
        super.X0(savedInstanceState);
        ComponentHolder.getFragmentComponent().inject(this);
        // Bundle.getInt yields 0 when the key is absent.
        photoId = V().getInt("photoId");
        H2(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_question_photo_single_view, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void s1() {
        super.s1();


        // The photo is looked up on every s1 call. With no realm or no row for the id, the views
        // stay empty.
        if (realm != null) {
            Photo photo = realm.x1(Photo.class).k("id", photoId).y();
            if (photo != null) {
                titleTextView.setText(photo.getName());
                descriptionTextView.setText(photo.getDescription());
                if(photo.getPhoto() != null) {

                    // Without a large image URL, a notice dialog is shown, and no hierarchy or
                    // controller is set on the view.
                    if(photo.getPhoto().getLarge() == null){
                        new f_2.d_2(L()).A("Resim")
                                .e("Önizleme resimi bulunamadı!")
                                .x("Tamam")
                                .t((dialog, which) -> dialog.hide())
                                .a().show();
                        return;
                    }

                    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(photo.getPhoto().getLarge())).build();
                    // A CircularProgressDrawable is shown while the image loads.
                    d.c.g.g.b_2 builder = new d.c.g.g.b_2(activity.getResources())
                            .w(r.b_2.e)
                            .G(new CircularProgressDrawable(activity));
                    imageDraweeView.setHierarchy(builder.a());
                    d.c.g.d.a draweeController =
                            ((e_2) d.c.g.b.a.c_2.g()
                                    .C(imageRequest)
                                    .c(imageDraweeView.getController())).B(new c_2<d.c.j.i.h_2>() {
                                @Override
                                public void b(String id, d.c.j.i.h_2 imageInfo, Animatable animatable) {
                                    super.b(id, imageInfo, animatable);
                                    // The callback runs after loading ends, so the image info and
                                    // the view are both checked before update.
                                    if (imageInfo != null) {
                                        if (imageDraweeView != null) {
                                            imageDraweeView.update(imageInfo.e(), imageInfo.b());
                                        }
                                    }
                                }
                            })
                                    .a();
                    imageDraweeView.setController(draweeController);
                }
            }
        }
    }

    @Override
    public void u1() {
        super.u1();
        // Sized to 90% of display width and 70% of height. For example, a 1080×1920 display gives
        // 972×1344. This is skipped when there is no dialog.
        Dialog dialog = A2();
        if (dialog != null) {
            dialog.getWindow().setLayout((int) (UiUtils.getDisplayWidth(activity) * 0.9),
                    (int) (UiUtils.getDisplayHeight(activity) * 0.7));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A2 is used without a null check, so this fragment must be shown as a dialog. The title
        // is set before super runs.
        A2().setTitle(getScreenTitle());
        super.onViewCreated(view, savedInstanceState);
    }
}
