/*
 * Connects a ScaleViewHolder to its layout. After the base binder runs, bind finds the discrete
 * seek bar, the min and max labels, the phrase web view and the value text view by id, checks each
 * type and stores each view on the holder. createUnbinder provides the unbinder that clears these
 * five fields after the base fields.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ScaleViewHolder$$ViewBinder<T extends ScaleViewHolder>
        extends BaseChoiceViewHolder$$ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // The cast assumes the base bind returns the object that createUnbinder created; otherwise
        // bind fails with a ClassCastException before any view here is looked up.
        ScaleUnbinder unbinder = (ScaleUnbinder) super.bind(finder, target, source);

        Object view;
        // A missing id, or a view of another type, stops the bind with an error that names the
        // field.
        view = finder.findRequiredView(source, R.id.discrete_seekbar, "field 'discreteSeekBar'");
        target.discreteSeekBar = (DiscreteSeekBar) finder.castView((View) view, R.id.discrete_seekbar, "field 'discreteSeekBar'");
        view = finder.findRequiredView(source, R.id.text_view_min_label, "field 'minLabel'");
        target.minLabel = (TextView) finder.castView((View) view, R.id.text_view_min_label, "field 'minLabel'");
        view = finder.findRequiredView(source, R.id.text_view_max_label, "field 'maxLabel'");
        target.maxLabel = (TextView) finder.castView((View) view, R.id.text_view_max_label, "field 'maxLabel'");
        view = finder.findRequiredView(source, R.id.web_view_phrase, "field 'phraseWebView'");
        target.phraseWebView = (WebView) finder.castView((View) view, R.id.web_view_phrase, "field 'phraseWebView'");
        view = finder.findRequiredView(source, R.id.text_view_value, "field 'valueTextView'");
        target.valueTextView = (TextView) finder.castView((View) view, R.id.text_view_value, "field 'valueTextView'");
        return unbinder;
    }

    @Override
    protected ScaleUnbinder<T> createUnbinder(final T target) {
        return new ScaleUnbinder<>(target);
    }

    protected static class ScaleUnbinder<T extends ScaleViewHolder>
            extends BaseChoiceViewHolder$$ViewBinder.BaseChoiceUnbinder<T> {
        protected ScaleUnbinder(final T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            // Base fields are cleared first; afterwards every view field that this class set is
            // null.
            super.unbind(target);
            target.discreteSeekBar = null;
            target.minLabel = null;
            target.maxLabel = null;
            target.phraseWebView = null;
            target.valueTextView = null;
        }
    }

}
