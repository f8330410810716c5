/*
 * Template for fragments that splits setup into one-time work and work for each view, with
 * getLayoutId driving onCreateView; startActivityWithExtra opens an activity with one boolean
 * extra.
 */
package com.quasavia.lrx.live.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * initViews runs once per instance, in onCreate; each new view then gets onViewReady, initData and
 * initEvents in that order.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Per-instance flag, so initViews is skipped if onCreate runs again on the same object; it
     * runs before any view exists.
     */
    private boolean viewsInitialized;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void onViewReady(View view) {
    }

    protected void initData() {
    }

    protected void initEvents() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!viewsInitialized) {
            viewsInitialized = true;
            initViews();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These run again whenever the view is recreated, such as on return from the back stack,
        // so they must tolerate repeat calls.
        onViewReady(view);
        initData();
        initEvents();
    }

    protected void startActivityWithExtra(Class<?> activityClass, String key, boolean value) {
        Intent intent = new Intent(getActivity(), activityClass);
        intent.putExtra(key, value);
        startActivity(intent);
    }
}
