package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Photo;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.event.PhotoHolder;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.adapters2.ItemAdapter;
import co.galnotor.shark.ui.views.SharkRecyclerView;
import co.galnotor.shark.ui.views.items.QuestionPhotoGridItemHolder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the photos of one question as a grid inside a dialog. Tapping a photo opens it in its own
 * dialog.
 */
public class QuestionPhotosGridFragment extends BaseFragment {
    private int questionId;

    private List<Photo> photos;
    private ItemAdapter<Photo> photosAdapter;

    @BindView(R.id.grid_view_question_photos)
    protected SharkRecyclerView photosGrid;
    @BindView(R.id.empty)
    protected ViewGroup emptyView;
    private int dialogWidth;

    /**
     * Creates the adapter and attaches it to the grid only on the first call. Later calls hand the
     * current photo list to the same adapter, so repeated s1 calls never attach a second one.
     */
    private void setupAdapter() {
        if (photosAdapter == null) {
            photosAdapter = new ItemAdapter<Photo>(photos) {
                @Override
                public long getItemIdAt(int position) {
                    return getItems().get(position).hashCode();
                }

                @Override
                public QuestionPhotoGridItemHolder V(ViewGroup parent, int viewType) {
                    return new QuestionPhotoGridItemHolder(
                            LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_grid_item_view, parent, false)
                    );
                }
            };
            photosGrid.setAdapter(photosAdapter);
        } else {
            photosAdapter.setItems(photos);
        }

    }



    public static QuestionPhotosGridFragment newInstance(int questionId) {
        QuestionPhotosGridFragment fragment = new QuestionPhotosGridFragment();
        Bundle args = new Bundle();
        args.putInt("questionId", questionId);
        fragment.J2(0, R.style.DialogWithTitle);
        fragment.g2(args);
        return fragment;
    }

    @Override
    public String getScreenTitle() {
        return x0(R.string.title_fragment_question_photos);
    }

    @Override
    public void T0(Activity activity) {
        super.T0(activity);
    }

    @Override
    public void X0(Bundle savedInstanceState) {
        super.X0(savedInstanceState);
        ComponentHolder.getFragmentComponent().inject(this);
        H2(true);
        Bundle args = V();
        questionId = args.getInt("questionId");

        // Without realm, photos stays null and setupAdapter passes null to the adapter.
        if (realm != null) {
            Question question = realm.where(Question.class)
                    .k("id", questionId)
                    .y();
            photos = question.getPhotos();
        }
        // Fixed here, before any view exists, because w1 needs it for the column count and u1 for
        // the window size. For example, a 1080 px wide display gives 972 px.
        dialogWidth = (int) (UiUtils.getDisplayWidth(activity) * 0.9);
    }

    @Override
    public View b1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_question_photos_grid, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe
    public void questionPhotoGridItemClicked(PhotoHolder holder) {
        SinglePhotoViewFragment photoViewFragment = SinglePhotoViewFragment.newInstance(holder.getPhoto().getId());
        photoViewFragment.L2(W(), "singlePhotoViewFragment");

    }

    @Override
    public void s1() {
        super.s1();
        setupAdapter();
    }

    @Override
    public void u1() {
        super.u1();
        Dialog dialog = A2();
        if (dialog != null) {
            int width = dialogWidth;
            // Recomputed on every u1 at 70% of the display height, so a 1920 px display gives 1344
            // px. The width keeps the value fixed in X0.
            int height = (int) (UiUtils.getDisplayHeight(L()) * 0.7);
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void w1(View view, Bundle savedInstanceState) {
        super.w1(view, savedInstanceState);

        photosGrid.setHasFixedSize(true);
        photosGrid.showEmptyView(emptyView, x0(R.string.empty_view_grid));

        // The column count comes from the dialog width rather than the screen width, so the
        // columns fit inside the dialog.
        GridLayoutManager layoutManager = new GridLayoutManager(L(),
                UiUtils.calculateItemCount(L(), dialogWidth, R.dimen.grid_reference_side));
        photosGrid.setLayoutManager(layoutManager);
        Dialog dialog = this.A2();
        dialog.setTitle(getScreenTitle());
    }
}
