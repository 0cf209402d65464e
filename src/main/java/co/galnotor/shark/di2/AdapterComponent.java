/*
 * Lists the adapter injection entry points, one per adapter type. Unlike ActivityComponent, these
 * use distinct method names rather than overloads, so each caller names its method explicitly.
 * ComponentHolder.getAdapterComponent supplies the AdapterComponentImpl instance.
 */
package co.galnotor.shark.di2;

import co.galnotor.shark.annotations.PerAdapter;
import co.galnotor.shark.adapters.ActivityListAdapter;
import co.galnotor.shark.adapters.ChoiceAdapter;
import co.galnotor.shark.adapters.StoreSelectionAdapter;
import co.galnotor.shark.adapters.TodoStoreAdapter;
import co.galnotor.shark.adapters.TodoVisitAdapter;

import javax.inject.Singleton;

@PerAdapter
@Singleton
public interface AdapterComponent {

    void injectPhoto(ChoiceAdapter view);

    void injectList(TodoStoreAdapter view);

    void injectItem(TodoVisitAdapter view);

    void injectHeader(StoreSelectionAdapter view);

    void injectFooter(ActivityListAdapter view);

}
