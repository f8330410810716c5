/*
 * Each presenter owns one LiveCatalog for its whole life, and load reads the items on the calling
 * thread and returns only after the view has received them.
 */
package app.presenter;

import android.content.Context;

import app.catalog.LiveCatalog;
import com.quasavia.lrx.live.base.Presenter;
import com.quasavia.lrx.live.view.ItemListCallback;

/**
 * Loads the items from LiveCatalog and hands them to the view in one synchronous call.
 */
public class LivePresenter extends Presenter<ItemListCallback> {
    private final LiveCatalog model = new LiveCatalog();

    public void load(Context context) {
        getView().onItemsLoaded(model.loadItems(context));
    }
}
