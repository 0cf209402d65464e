/*
 * Extends the Butter Knife view binder of BaseVisualDataCaptureActivity to also bind the flash
 * button. bind lets the parent bind its views first, then looks up R.id.image_view_flash, stores
 * it in flashButton and routes its clicks to toggleFlash through a debouncing listener. The
 * returned holder keeps that view, so unbind can detach the listener and clear the field after the
 * parent's unbind has run.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

public class BaseFlashVisualDataCaptureActivity$$ViewBinder<T extends BaseFlashVisualDataCaptureActivity> extends BaseVisualDataCaptureActivity$$ViewBinder<T> {


    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast only succeeds if super.bind returns the holder built by the createHolder
        // override below.
        FlashViewBinderHolder holder = (FlashViewBinderHolder) super.bind(finder, target, source);

        View view;
        // findRequiredView fails when the layout has no such id; the description string names the
        // field and the click method in that error.
        view = finder.findRequiredView(source, R.id.image_view_flash, "field 'flashButton' and method 'toggleFlash'");
        target.flashButton = finder.castView(view, R.id.image_view_flash, "field 'flashButton'");
        holder.rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleFlash();
            }});


        return holder;
    }

    @Override
    protected FlashViewBinderHolder<T> createHolder(T target) {
        return new FlashViewBinderHolder<>(target);
    }

    protected static class FlashViewBinderHolder<T extends BaseFlashVisualDataCaptureActivity> extends BaseVisualDataCaptureActivity$$ViewBinder.Holder<T> {
        View rootView;

        protected FlashViewBinderHolder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.flashButton = null;
            rootView.setOnClickListener(null);
            rootView = null;
        }
    }

}
