/*
 * Connects a MultiChoiceViewHolder to its layout. bind lets the base binder attach the shared
 * fields, then finds the phrase web view, the checkbox and the touch-intercept view by id and
 * stores them on the holder. The unbinder that createUnbinder makes undoes this by clearing the
 * same three fields after the base ones.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

public class MultiChoiceViewHolder$$ViewBinder<T extends MultiChoiceViewHolder>
        extends BaseChoiceViewHolder$$ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // The cast holds only if the base bind returns the object that createUnbinder made; any
        // other Unbinder type fails here with a ClassCastException.
        MultiChoiceUnbinder unbinder = (MultiChoiceUnbinder) super.bind(finder, target, source);

        Object view;
        view = finder.findRequiredView(source, R.id.web_view_multi_choice_phrase, "field 'textView'");
        target.textView = (WebView) finder.castView((View) view, R.id.web_view_multi_choice_phrase, "field 'textView'");
        view = finder.findRequiredView(source, R.id.multi_choice_checkbox, "field 'checkBox'");
        target.checkBox = (CheckBox) finder.castView((View) view, R.id.multi_choice_checkbox, "field 'checkBox'");

        // touchIntercept is stored as a plain View, so it needs no castView type check.
        target.touchIntercept = (View) finder.findRequiredView(source, R.id.touch_intercept,
                "field 'touchIntercept'");
        return unbinder;
    }

    @Override
    protected MultiChoiceUnbinder<T> createUnbinder(final T target) {
        return new MultiChoiceUnbinder<>(target);
    }

    protected static class MultiChoiceUnbinder<T extends MultiChoiceViewHolder>
            extends BaseChoiceViewHolder$$ViewBinder.BaseChoiceUnbinder<T> {
        protected MultiChoiceUnbinder(final T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.textView = null;
            target.checkBox = null;
            target.touchIntercept = null;
        }
    }

}
