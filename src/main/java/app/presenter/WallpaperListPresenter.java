package app.presenter;

import app.db.WallpaperDetailDao;
import app.model.WallpaperDetail;
import com.quasavia.lrx.live.base.Presenter;
import com.quasavia.lrx.live.ui.WallpaperListView;

import java.util.List;

public class WallpaperListPresenter extends Presenter<WallpaperListView> {

    /**
     * Only tab position 2 reads the cached list. Every other tab leaves edit mode.
     */
    public void onTabSelected(int position) {
        if (position == 2) {
            loadCachedList();
        } else {
            getView().leaveEditMode();
        }
    }

    /**
     * Every item selected ticks the select-all box and none selected clears it. Any other count
     * only shows the box's unticked picture.
     */
    public void onSelectionCountChanged(int selectedCount, int itemCount) {
        if (selectedCount == itemCount) {
            getView().showAllSelected();
        } else if (selectedCount == 0) {
            getView().showNoneSelected();
        } else {
            getView().showSomeSelected();
        }
    }

    public void deleteWallpapers(List<String> imagePaths) {
        // Stored rows for each path are deleted before the query below, so showWallpapers only
        // receives entries that are still stored. A null list deletes nothing.
        if (imagePaths != null) {
            for (String imagePath : imagePaths) {
                WallpaperDetailDao.getInstance().deleteByStartUrl(imagePath);
                getView().removeWallpaper(imagePath);
            }
        }
        List<WallpaperDetail> details = WallpaperDetailDao.getInstance().queryAll();
        getView().showWallpapers(details);
        // The empty list is shown when nothing is left stored after the entries are removed.
        if (details.size() == 0 || imagePaths == null) {
            getView().showEmptyList();
        }
    }

    public void loadCachedList() {
        // The query runs on a new thread, so these view callbacks are made off the main thread.
        new Thread(() -> {
            List<WallpaperDetail> details = WallpaperDetailDao.getInstance().queryAll();
            if (details != null && !details.isEmpty()) {
                getView().showCachedWallpapers(details);
            } else {
                getView().showEmptyList();
            }
        }).start();
    }
}
