/*
 * Shows a question's photos as a grid inside a dialog and opens a single-photo dialog when a grid
 * item is clicked. newInstance stores the question id in the arguments; onCreate reads it, loads
 * that question's photos from the realm and fixes the dialog width. onViewCreated derives the
 * grid's column count from that width, onStart sizes the dialog window, and onResume attaches or
 * refreshes the adapter. The photo list and the dialog width are the state these lifecycle
 * callbacks share.
 */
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

public class QuestionPhotosGridFragment extends BaseFragment {
    /**
     * Read from the arguments in onCreate and used only to find the question whose photos are
     * shown.
     */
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
     * current photo list to the same adapter, so repeated onResume calls never attach a second one.
     */
    private void setupAdapter() {
        if (photosAdapter == null) {
            photosAdapter = new ItemAdapter<Photo>(photos) {
                @Override
                public long getItemIdAt(int position) {
                    // Item ids come from each photo's hashCode, widened from int to long.
                    return getItems().get(position).hashCode();
                }

                @Override
                public QuestionPhotoGridItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
        // Style 0 is DialogFragment's normal style; the DialogWithTitle theme keeps a title bar,
        // which onViewCreated fills.
        fragment.setStyle(0, R.style.DialogWithTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.title_fragment_question_photos);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentHolder.getFragmentComponent().inject(this);
        setCancelable(true);
        Bundle args = getArguments();
        // The key must match the one newInstance writes; a missing key reads as 0.
        questionId = args.getInt("questionId");

        if (realm != null) {
            Question question = realm.where(Question.class)
                    .equalTo("id", questionId)
                    .findFirst();
            // When no realm is present, photos stays null and setupAdapter later receives that
            // null list.
            photos = question.getPhotos();
        }
        // Fixed here, before any view exists, because onViewCreated needs it for the column count and onStart for
        // the window size. For example, a 1080 px wide display gives 972 px.
        dialogWidth = (int) (UiUtils.getDisplayWidth(activity) * 0.9);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_question_photos_grid, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe
    public void questionPhotoGridItemClicked(PhotoHolder holder) {
        SinglePhotoViewFragment photoViewFragment = SinglePhotoViewFragment.newInstance(holder.getPhoto().getId());
        // The child fragment manager ties the single-photo dialog to this fragment's lifecycle.
        photoViewFragment.show(getChildFragmentManager(), "singlePhotoViewFragment");

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so the grid already has its layout manager when the
        // adapter is attached.
        setupAdapter();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Only sized when the fragment is shown as a dialog.
        if (dialog != null) {
            int width = dialogWidth;
            // Recomputed on every onStart at 70% of the display height, so a 1920 px display gives 1344
            // px. The width keeps the value fixed in onCreate.
            int height = (int) (UiUtils.getDisplayHeight(getActivity()) * 0.7);
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        photosGrid.setHasFixedSize(true);
        // Registers emptyView and the empty-grid text with the grid.
        photosGrid.showEmptyView(emptyView, getString(R.string.empty_view_grid));

        // Columns are derived from the dialog width set in onCreate and the grid_reference_side
        // dimension, so the grid fits the dialog rather than the whole screen.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),
                UiUtils.calculateItemCount(getActivity(), dialogWidth, R.dimen.grid_reference_side));
        photosGrid.setLayoutManager(layoutManager);
        Dialog dialog = this.getDialog();
        // The dialog title is the same string getScreenTitle returns.
        dialog.setTitle(getScreenTitle());
    }
}
