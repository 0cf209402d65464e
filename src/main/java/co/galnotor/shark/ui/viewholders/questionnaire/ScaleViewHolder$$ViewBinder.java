package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import co.galnotor.shark.blue.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ScaleViewHolder$$ViewBinder<T extends ScaleViewHolder>
        extends BaseChoiceViewHolder$$ViewBinder<T> {

    @Override
    public Unbinder bind(final b_2 finder, final T target, final Object source) {
        // The cast relies on super.bind returning the unbinder made by createUnbinder below.
        ScaleUnbinder unbinder = (ScaleUnbinder) super.bind(finder, target, source);

        Object view;
        // The ids here must match the @BindView ids on the holder, and the quoted names must match
        // its field names. Renaming a field means updating both.
        view = finder.h(source, R.id.discrete_seekbar, "field 'discreteSeekBar'");
        target.discreteSeekBar = (DiscreteSeekBar) finder.d((View) view, R.id.discrete_seekbar, "field 'discreteSeekBar'");
        view = finder.h(source, R.id.text_view_min_label, "field 'minLabel'");
        target.minLabel = (TextView) finder.d((View) view, R.id.text_view_min_label, "field 'minLabel'");
        view = finder.h(source, R.id.text_view_max_label, "field 'maxLabel'");
        target.maxLabel = (TextView) finder.d((View) view, R.id.text_view_max_label, "field 'maxLabel'");
        view = finder.h(source, R.id.web_view_phrase, "field 'phraseWebView'");
        target.phraseWebView = (WebView) finder.d((View) view, R.id.web_view_phrase, "field 'phraseWebView'");
        view = finder.h(source, R.id.text_view_value, "field 'valueTextView'");
        target.valueTextView = (TextView) finder.d((View) view, R.id.text_view_value, "field 'valueTextView'");
        return unbinder;
    }

    @Override
    protected ScaleUnbinder<T> createUnbinder(final T target) {
        return new ScaleUnbinder<>(target);
    }

    /**
     * Adds no state of its own. It exists so the cast in bind has a matching type.
     */
    protected static class ScaleUnbinder<T extends ScaleViewHolder>
            extends BaseChoiceViewHolder$$ViewBinder.BaseChoiceUnbinder<T> {
        protected ScaleUnbinder(final T target) {
            super(target);
        }
    }

}
