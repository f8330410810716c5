/*
 * Passes the items a SportsCatalog loads for a given context straight to the attached
 * ItemListCallback view.
 */
package app.presenter;

import android.content.Context;

import app.catalog.SportsCatalog;
import com.quasavia.lrx.live.base.Presenter;
import com.quasavia.lrx.live.view.ItemListCallback;

public class SportsPresenter extends Presenter<ItemListCallback> {
    private final SportsCatalog model = new SportsCatalog();

    /**
     * Loading is synchronous: loadItems runs on the caller's thread before onItemsLoaded gets the
     * list.
     */
    public void load(Context context) {
        getView().onItemsLoaded(model.loadItems(context));
    }
}
