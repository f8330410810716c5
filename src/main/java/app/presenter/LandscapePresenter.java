/*
 * Passes the items a LandscapeCatalog loads for a given context straight to the attached
 * ItemListCallback view.
 */
package app.presenter;

import android.content.Context;

import app.catalog.LandscapeCatalog;
import com.quasavia.lrx.live.base.Presenter;
import com.quasavia.lrx.live.view.ItemListCallback;

public class LandscapePresenter extends Presenter<ItemListCallback> {
    private final LandscapeCatalog model = new LandscapeCatalog();

    /**
     * Loading is synchronous: loadItems runs on the caller's thread before onItemsLoaded gets the
     * list.
     */
    public void load(Context context) {
        getView().onItemsLoaded(model.loadItems(context));
    }
}
