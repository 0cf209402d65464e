package co.galnotor.shark.ui.fragments;

import android.view.View;

import androidx.annotation.Nullable;

import butterknife.Unbinder;
import butterknife.a.a;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.blue.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ReferenceDetailFragment$$ViewBinder<T extends ReferenceDetailFragment> implements c_2<T> {
  @Override
  public Unbinder a(b_2 finder, final T target, Object source) {
    DetailUnbinder<T> viewBinder = createViewsHolder(target);
    View view;
    // Title, description and save are bound without a null check, so both the edit and the new
    // layouts must provide these ids.
    view = finder.h(source, R.id.edit_text_reference_title, "field \'titleEditText\'");
    target.titleEditText = (MaterialEditText) finder.d(view, R.id.edit_text_reference_title, "field \'titleEditText\'");
    view = finder.h(source, R.id.edit_text_reference_description, "field \'descriptionEditText\'");
    target.descriptionEditText = (MaterialEditText) finder.d(view, R.id.edit_text_reference_description, "field \'descriptionEditText\'");
    view = finder.h(source, R.id.button_save, "method \'save\'");
    viewBinder.saveButton = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View v) {
        target.save();
      }
    });
    // button_remove exists only in the edit layout. The listener is attached only when a view came
    // back, so removeButton otherwise stays null.
    view = finder.e(source, R.id.button_remove, null);
    if (view != null) {
      viewBinder.removeButton = view;
      view.setOnClickListener(new a() {
        @Override
        public void a(View v) {
          target.remove();
        }
      });
    }
    return viewBinder;
  }

  protected DetailUnbinder<T> createViewsHolder(T target) {
    return new DetailUnbinder<T>(target);
  }

  protected static class DetailUnbinder<T extends ReferenceDetailFragment> implements Unbinder {
    private T target;

    @Nullable
    View removeButton;

    View saveButton;

    protected DetailUnbinder(T target) {
      this.target = target;
    }
  }
}
