/*
 * Connects a RatioViewHolder to its layout. Following the base binder, bind finds the choice web
 * view, the seek bar and the answer text view by id, type-checks each one and stores it on the
 * holder. The unbinder from createUnbinder clears these three fields once the base fields are
 * cleared.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

public class RatioViewHolder$$ViewBinder<T extends RatioViewHolder>
        extends BaseChoiceViewHolder$$ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // This cast depends on the base bind handing back the createUnbinder result, so the two
        // methods must agree on the unbinder class.
        RatioUnbinder unbinder = (RatioUnbinder) super.bind(finder, target, source);

        Object view;
        // Each lookup fails the whole bind if the view is absent or of the wrong type, and the
        // error names the field.
        view = finder.findRequiredView(source, R.id.ratio_choice_web_view, "field 'choiceWebView'");
        target.choiceWebView = (WebView) finder.castView((View) view, R.id.ratio_choice_web_view, "field 'choiceWebView'");
        view = finder.findRequiredView(source, R.id.ratio_choice_seek_bar, "field 'seekBar'");
        target.seekBar = (SeekBar) finder.castView((View) view, R.id.ratio_choice_seek_bar, "field 'seekBar'");
        view = finder.findRequiredView(source, R.id.ratio_choice_answer_text_view, "field 'answerTextView'");
        target.answerTextView = (TextView) finder.castView((View) view, R.id.ratio_choice_answer_text_view, "field 'answerTextView'");
        return unbinder;
    }

    @Override
    protected RatioUnbinder<T> createUnbinder(final T target) {
        return new RatioUnbinder<>(target);
    }

    protected static class RatioUnbinder<T extends RatioViewHolder>
            extends BaseChoiceViewHolder$$ViewBinder.BaseChoiceUnbinder<T> {
        protected RatioUnbinder(final T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.choiceWebView = null;
            target.seekBar = null;
            target.answerTextView = null;
        }
    }

}
