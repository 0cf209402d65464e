/*
 * Binds a SingleChoiceViewHolder's phrase web view, radio button and touch-intercept view on top
 * of the base choice bindings. It returns an unbinder that later clears them. The base bind runs
 * first, then this class looks up its own three views by id.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

public class SingleChoiceViewHolder$$ViewBinder<T extends SingleChoiceViewHolder> extends BaseChoiceViewHolder$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast holds only when the base bind gets its unbinder from createUnbinder, which this
        // class overrides; any other unbinder type throws ClassCastException here.
        SingleChoiceUnbinder unbinder = (SingleChoiceUnbinder) super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.web_view_single_choice_phrase, "field 'phraseWebView'");
        target.phraseWebView = (WebView) finder.castView(view, R.id.web_view_single_choice_phrase, "field 'phraseWebView'");
        view = (View) finder.findRequiredView(source, R.id.single_choice_radio_button, "field 'radioButton'");
        target.radioButton = (RadioButton) finder.castView(view, R.id.single_choice_radio_button, "field 'radioButton'");
        // A plain View needs no cast. A missing view makes findRequiredView throw, with the field
        // named in its message.
        target.touchIntercept = (View) finder.findRequiredView(source, R.id.touch_intercept_choice, "field 'touchIntercept'");

        return unbinder;
    }

    @Override
    protected SingleChoiceUnbinder<T> createUnbinder(T target) {
        return new SingleChoiceUnbinder<>(target);
    }

    /**
     * Clears this holder's three views after the base unbinder has cleared its own.
     */
    protected static class SingleChoiceUnbinder<T extends SingleChoiceViewHolder> extends BaseChoiceUnbinder<T> {

        protected SingleChoiceUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.phraseWebView = null;
            target.radioButton = null;
            target.touchIntercept = null;
        }
    }
}
