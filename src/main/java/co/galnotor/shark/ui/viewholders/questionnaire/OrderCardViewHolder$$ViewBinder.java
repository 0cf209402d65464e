/*
 * Connects an OrderCardViewHolder to its layout. After the base binder fills the shared fields,
 * bind finds the order container, the drag handle and the phrase web view by id, checks their
 * types and stores them on the holder. createUnbinder supplies the unbinder that later clears
 * these three fields after the base ones.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

public class OrderCardViewHolder$$ViewBinder<T extends OrderCardViewHolder>
        extends BaseChoiceViewHolder$$ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // The cast relies on the base bind returning the object from createUnbinder; a different
        // Unbinder class would fail here at runtime.
        OrderCardUnbinder unbinder = (OrderCardUnbinder) super.bind(finder, target, source);

        Object view;
        view = finder.findRequiredView(source, R.id.order_choice_container, "field 'orderContainer'");
        target.orderContainer = (FrameLayout) finder.castView((View) view, R.id.order_choice_container, "field 'orderContainer'");
        view = finder.findRequiredView(source, R.id.order_choice_handle, "field 'dragHandle'");
        target.dragHandle = (ImageView) finder.castView((View) view, R.id.order_choice_handle, "field 'dragHandle'");
        view = finder.findRequiredView(source, R.id.choice_phrase_web_view, "field 'choicePhraseWebView'");
        target.choicePhraseWebView = (WebView) finder.castView((View) view, R.id.choice_phrase_web_view, "field 'choicePhraseWebView'");
        return unbinder;
    }

    @Override
    protected OrderCardUnbinder<T> createUnbinder(final T target) {
        return new OrderCardUnbinder<>(target);
    }

    protected static class OrderCardUnbinder<T extends OrderCardViewHolder>
            extends BaseChoiceViewHolder$$ViewBinder.BaseChoiceUnbinder<T> {
        protected OrderCardUnbinder(final T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            // Base fields are cleared first, then this class's three, so afterwards
            // getOrderContainer and getDragHandle return null.
            super.unbind(target);
            target.orderContainer = null;
            target.dragHandle = null;
            target.choicePhraseWebView = null;
        }
    }

}
