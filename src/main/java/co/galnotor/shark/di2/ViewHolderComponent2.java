/*
 * Interface with inject overloads for the UI's view holder classes, under the PerView and
 * Singleton scopes.
 */
package co.galnotor.shark.di2;

import co.galnotor.shark.annotations.PerView;
import co.galnotor.shark.ui.viewholders.EventBusViewHolder;
import co.galnotor.shark.ui.viewholders.SelectionChoiceViewHolder;
import co.galnotor.shark.ui.viewholders.activitylist.ActivityItemHolder;
import co.galnotor.shark.ui.viewholders.items.ReportViewHolder;
import co.galnotor.shark.ui.viewholders.messagelist.MessageItemHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.BaseChoiceViewHolder;
import co.galnotor.shark.ui.viewholders.storelist.StoreSelectionItemHolder;
import co.galnotor.shark.ui.viewholders.todo.TodoStoreViewHolder;

import javax.inject.Singleton;

@PerView
@Singleton
public interface ViewHolderComponent2 {
    void inject(TodoStoreViewHolder todoStoreViewHolder);

    void inject(SelectionChoiceViewHolder selectionChoiceViewHolder);

    void inject(StoreSelectionItemHolder storeViewHolder);

    void inject(BaseChoiceViewHolder baseChoiceViewHolder);

    /**
     * This overload also accepts any unlisted subclass of EventBusViewHolder, since Java matches
     * by compile-time type; when the argument is declared as a more specific listed type, that
     * overload wins.
     */
    void inject(EventBusViewHolder eventBusViewHolder);

    void inject(ActivityItemHolder activityItemHolder);

    void inject(MessageItemHolder messageItemHolder);

    void inject(ReportViewHolder reportViewHolder);
}
