package app.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHelper {

    /**
     * Jumps to the position; a negative one, meaning none was given, is ignored.
     */
    public static void scrollToPosition(LinearLayoutManager layoutManager, RecyclerView recyclerView, int position) {
        if (position >= 0) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Scrolls to the target page when it lies within 0..size-1, so prev on the first page and next
     * on the last do nothing.
     */
    public static void scrollToPage(RecyclerView recyclerView, int target, int size) {
        if (target >= 0 && target < size) {
            recyclerView.smoothScrollToPosition(target);
        }
    }
}
