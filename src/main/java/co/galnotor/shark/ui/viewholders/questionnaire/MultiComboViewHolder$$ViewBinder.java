/*
 * Connects a MultiComboViewHolder to its layout. After the base binder runs, bind finds the phrase
 * web view, the combo spinner and the card layout by id, checks each view's type and stores it on
 * the holder. The matching unbinder from createUnbinder clears those three fields after it clears
 * the base ones.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

public class MultiComboViewHolder$$ViewBinder<T extends MultiComboViewHolder>
        extends BaseChoiceViewHolder$$ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // Casting the base result works only when the base bind returns what createUnbinder
        // creates, so the two must name the same unbinder class.
        MultiComboUnbinder unbinder = (MultiComboUnbinder) super.bind(finder, target, source);

        Object view;
        view = finder.findRequiredView(source, R.id.web_view_choice_phrase, "field 'phraseWebView'");
        target.phraseWebView = (WebView) finder.castView((View) view, R.id.web_view_choice_phrase, "field 'phraseWebView'");
        view = finder.findRequiredView(source, R.id.spinner_combo_item, "field 'comboItemSpinner'");
        target.comboItemSpinner = (Spinner) finder.castView((View) view, R.id.spinner_combo_item, "field 'comboItemSpinner'");
        // This is the same lookup-then-cast as above, written as one expression. A missing view,
        // or a view of another type, fails the bind with an error that names itemLinearLayout.
        target.itemLinearLayout = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.linear_layout_combo_card, "field 'itemLinearLayout'"), R.id.linear_layout_combo_card,
                "field 'itemLinearLayout'");
        return unbinder;
    }

    @Override
    protected MultiComboUnbinder<T> createUnbinder(final T target) {
        return new MultiComboUnbinder<>(target);
    }

    protected static class MultiComboUnbinder<T extends MultiComboViewHolder>
            extends BaseChoiceViewHolder$$ViewBinder.BaseChoiceUnbinder<T> {
        protected MultiComboUnbinder(final T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.phraseWebView = null;
            target.comboItemSpinner = null;
            target.itemLinearLayout = null;
        }
    }

}
