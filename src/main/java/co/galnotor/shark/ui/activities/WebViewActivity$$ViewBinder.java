/*
 * Binds WebViewActivity's web view and clears it again. The Holder keeps the target until unbind,
 * which nulls the field and refuses a second call.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The holder is created before the lookup; findRequiredView fails with the field name if
        // the layout has no web_view.
        Holder<T> unbinder = createHolder(target);
        View view = (View) finder.findRequiredView(source, R.id.web_view, "field 'webView'");
        target.webView = (WebView) finder.castView(view, R.id.web_view, "field 'webView'");
        return unbinder;
    }

    /**
     * A subclass binder can override this to return its own holder type.
     */
    protected Holder<T> createHolder(T t) {
        return new Holder<>(t);
    }

    protected static class Holder<T extends WebViewActivity> implements Unbinder {
        private T target;

        protected Holder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws because the target was set to null by the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.webView = null;
        }
    }
}
