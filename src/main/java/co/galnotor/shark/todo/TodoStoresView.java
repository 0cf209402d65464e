/*
 * Single callback telling the to-do stores screen its list is ready.
 */
package co.galnotor.shark.todo;

import co.galnotor.shark.ui.mvp.base.MvpView;

public interface TodoStoresView extends MvpView {
    void showStoreList();
}
