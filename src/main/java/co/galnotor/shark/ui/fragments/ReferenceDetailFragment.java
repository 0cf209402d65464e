/*
 * Dialog fragment that edits the reference title and description of one Realm ImageSet, chosen by
 * the id passed to newInstance. onCreate reads that id from the arguments. onCreateView loads the
 * ImageSet, picks the edit layout if it is already a reference and the new layout otherwise, then
 * fills both fields from its stored values. save and remove each run one Realm transaction, which
 * either writes the typed text with the reference flag on or resets both texts and clears the
 * flag, and then dismiss. The instance is retained across configuration changes.
 */
package co.galnotor.shark.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.ImageSet;

import com.rengwuxian.materialedittext.MaterialEditText;

import io.realm.Realm;

import java.util.Objects;

/**
 * 使用方法：调用newInstance()，传递一个有效的ImageSet的id(imageSetId)
 * 功能如下：
 * 如果对应的ImageSet已经在参照库中，则设置相关的参照库字段为有值，即点「保存」按钮时，可以
 * 改动当前ImageSet在参照库中的title和description
 * 如果对应的ImageSet尚未在参照库中，则点「保存」按钮时，可以填写在参照库中的title和
 * description，将该对应图片集合加入参照库
 */
public class ReferenceDetailFragment extends BaseFragment {

    @BindView(R.id.edit_text_reference_description)
    protected MaterialEditText descriptionEditText;
    @BindView(R.id.edit_text_reference_title)
    protected MaterialEditText titleEditText;

    private String imageSetId;

    /**
     * Runs inside remove's transaction. If no ImageSet has this id, nothing changes.
     */
    private void clearReference(Realm r) {
        ImageSet imageSet = r
                .where(ImageSet.class)
                .equalTo("id", imageSetId)
                .findFirst();

        if (imageSet != null) {
            imageSet.setReferenceTitle("");
            imageSet.setReferenceDescription("");
            imageSet.setReference(false);
        }
    }

    /**
     * Reads the edit texts when the transaction runs, so the views must already be bound by
     * onCreateView.
     */
    private void saveReference(Realm r) {
        ImageSet imageSet =
                r.where(ImageSet.class)
                        .equalTo("id", imageSetId)
                        .findFirst();

        if (imageSet != null) {
            imageSet.setReference(true);
            imageSet.setReferenceTitle(titleEditText.getText().toString());
            imageSet.setReferenceDescription(descriptionEditText.getText().toString());
        }
    }

    /**
     * The "imageSetId" key must match the one onCreate reads. Setting the style here makes the
     * dialog title-bearing before it is shown.
     */
    public static ReferenceDetailFragment newInstance(String imageSetId) {
        ReferenceDetailFragment referenceDetailFragment = new ReferenceDetailFragment();
        referenceDetailFragment.setStyle(ReferenceDetailFragment.STYLE_NORMAL, R.style.DialogWithTitle);
        Bundle args = new Bundle();
        args.putString("imageSetId", imageSetId);
        referenceDetailFragment.setArguments(args);
        return referenceDetailFragment;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.title_fragment_reference_detail);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps imageSetId and the same fragment object across recreation.
        setRetainInstance(true);
        ComponentHolder.getFragmentComponent().inject(this);
        imageSetId = getArguments().getString("imageSetId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Get current image set
        Realm r = Objects.requireNonNull(realm, "Realm is null");
        ImageSet imageSet = r
                .where(ImageSet.class)
                .equalTo("id", imageSetId)
                .findFirst();

        // An ImageSet whose isReference() is true gets fragment_reference_detail_edit. A new one
        // gets fragment_reference_detail_new.
        @LayoutRes int layout =
                imageSet.isReference() ?
                        R.layout.fragment_reference_detail_edit :
                        R.layout.fragment_reference_detail_new;

        View view = inflater.inflate(layout, container, false);
        // Binding must follow inflation so the edit text fields are non-null before setText.
        ButterKnife.bind(this, view);

        titleEditText.setText(imageSet.getReferenceTitle());
        descriptionEditText.setText(imageSet.getReferenceDescription());
        return view;
    }

    @OnClick
    @Optional
    public void remove() {
        // With no realm the write is skipped, but the dialog still closes.
        if (realm != null) {
            // executeTransaction runs clearReference inside a Realm write transaction and cancels
            // it if the callback throws.
            realm.executeTransaction(this::clearReference);
        }

        ReferenceDetailFragment.this.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick
    public void save() {
        if (realm != null) {
            realm.executeTransaction(this::saveReference);
        }

        ReferenceDetailFragment.this.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The title goes on the dialog window, not in the layout.
        getDialog().setTitle(getScreenTitle());
        super.onViewCreated(view, savedInstanceState);
    }
}
