/*
 * Passes the items a CreativityCatalog loads for a given context straight to the attached
 * ItemListCallback view.
 */
package app.presenter;

import android.content.Context;

import app.catalog.CreativityCatalog;
import com.quasavia.lrx.live.base.Presenter;
import com.quasavia.lrx.live.view.ItemListCallback;

public class CreativityPresenter extends Presenter<ItemListCallback> {
    private final CreativityCatalog model = new CreativityCatalog();

    /**
     * Loading is synchronous: loadItems runs on the caller's thread before onItemsLoaded gets the
     * list.
     */
    public void load(Context context) {
        getView().onItemsLoaded(model.loadItems(context));
    }
}
