/*
 * Row for one survey choice: it shows the choice's HTML display name, posts a ChoiceHolder event
 * on the EventBus when the title is tapped, and picks the image and background by the choice's
 * description. The constructor injects the EventBus, binds the views and keeps the layout's
 * original new-product drawable, because bind may swap that image for an info icon and restores it
 * for new-product rows. surveyId scopes the answered-status lookup in ChoiceDao.
 */
package co.galnotor.shark.ui.viewholders;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.dao.ChoiceDao;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.event.ChoiceHolder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectionChoiceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvTitle)
    protected TextView textView;

    @BindView(R.id.imgStatusQuestion)
    protected ImageView imgStatusQuestion;

    @BindView(R.id.imgNewProduct)
    protected ImageView imgNewProduct;

    private ChoiceDao choiceDao;

    private Drawable newProductDrawable;

    @Inject
    protected transient EventBus eventBus;

    private String surveyId;

    public SelectionChoiceViewHolder(String surveyId, View view) {
        super(view);
        ComponentHolder.getViewHolderComponent().inject(this);
        ButterKnife.bind(this, view);
        // Captured before any bind, while the image still holds its layout drawable.
        newProductDrawable = imgNewProduct.getDrawable();
        choiceDao = new ChoiceDao();
        this.surveyId = surveyId;
    }

    private int getStatusIconVisibility(Choice choice) {
        // INVISIBLE instead of GONE keeps the icon's space in the layout.
        return choiceDao.hasAnswer(choice.getId(), surveyId) ? View.VISIBLE : View.INVISIBLE;
    }

    private void postChoiceSelected(Choice choice, View view) {
        eventBus.post(new ChoiceHolder(choice));
    }

    private void bindClickListener(Choice choice) {
        // Each bind replaces the listener, so a recycled row posts the choice it now shows.
        textView.setOnClickListener((view) ->
            postChoiceSelected(choice, view)
        );
    }

    public void bind(Choice choice, boolean showInfoIcon) {
        textView.setText(Html.fromHtml(choice.getDisplayName()));
        bindClickListener(choice);

        // Both branches set the background and every image's visibility, so nothing carries over
        // from the choice a recycled row showed before. Non-new rows show the status icon only
        // when answered in this survey, and show the info icon only when showInfoIcon is true.
        if( choice.getDescription().equals("new_product")){
            imgNewProduct.setVisibility(View.VISIBLE);
            imgNewProduct.setImageDrawable(newProductDrawable);
            itemView.setBackgroundColor(Color.parseColor("#0CBA6A"));
            imgStatusQuestion.setVisibility(View.GONE);
        }else{
            itemView.setBackgroundColor(Color.WHITE);
            imgNewProduct.setVisibility(View.GONE);
            imgStatusQuestion.setVisibility(getStatusIconVisibility(choice));
            if(showInfoIcon){
                    imgNewProduct.setVisibility(View.VISIBLE);
                    imgNewProduct.setImageResource(R.drawable.ic_info_blue);
            }

        }
    }
}
