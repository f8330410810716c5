package app.presenter;

import app.db.WallpaperDetailDao;
import app.model.WallpaperDetail;
import com.quasavia.lrx.live.base.Presenter;
import com.quasavia.lrx.live.ui.WallpaperListView;

import java.util.List;

public class WallpaperListPresenter extends Presenter<WallpaperListView> {

    /**
     * Only tab position 2 reads the cached list. Every other tab just hides the loading indicator.
     */
    public void onTabSelected(int position) {
        if (position == 2) {
            loadCachedList();
        } else {
            getView().hideLoading();
        }
    }

    /**
     * The retained page shows loading and page 0 shows the empty state. Any other page ends the
     * refresh.
     */
    public void onPageChanged(int currentPosition, int retainPosition) {
        if (currentPosition == retainPosition) {
            getView().showLoading();
        } else if (currentPosition == 0) {
            getView().showEmpty();
        } else {
            getView().onRefreshComplete();
        }
    }

    public void onListLoaded(List<String> errorList) {
        // Cached rows for each failed URL are deleted before the query below, so showWallpapers
        // only receives entries that are still stored. A null list deletes nothing.
        if (errorList != null) {
            for (String url : errorList) {
                WallpaperDetailDao.getInstance().deleteByStartUrl(url);
                getView().showError(url);
            }
        }
        List<WallpaperDetail> details = WallpaperDetailDao.getInstance().queryAll();
        getView().showWallpapers(details);
        // The network error is shown when nothing is left in the cache after the failed entries
        // are removed.
        if (details.size() == 0 || errorList == null) {
            getView().showNetworkError();
        }
    }

    public void loadCachedList() {
        // The query runs on a new thread, so these view callbacks are made off the main thread.
        new Thread(() -> {
            List<WallpaperDetail> details = WallpaperDetailDao.getInstance().queryAll();
            if (details != null && !details.isEmpty()) {
                getView().appendWallpapers(details);
            } else {
                getView().showNetworkError();
            }
        }).start();
    }
}
