package co.galnotor.shark.ui.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.blue.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements c_2<T> {
    @Override
    public Unbinder a(b_2 finder, T target, Object source) {
        Holder<T> unbinder = createHolder(target);
        View view = (View) finder.h(source, R.id.web_view, "field 'webView'");
        target.webView = (WebView) finder.d(view, R.id.web_view, "field 'webView'");
        return unbinder;
    }

    protected Holder<T> createHolder(T t) {
        return new Holder<>(t);
    }

    protected static class Holder<T extends WebViewActivity> implements Unbinder {
        private T target;

        protected Holder(T target) {
            this.target = target;
        }
    }
}
