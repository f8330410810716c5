package app.devmenu;

import com.quasavia.lrx.live.R;

public final class ViewIds {
    public static final int functionList = R.id.functionList;
}
