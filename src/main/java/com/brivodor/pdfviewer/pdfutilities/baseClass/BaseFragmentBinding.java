package com.brivodor.pdfviewer.pdfutilities.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Runs the four setup hooks in a fixed order each time the view is created, as
 * BaseActivityBinding does for activities.
 */
public abstract class BaseFragmentBinding extends Fragment implements View.OnClickListener {

    /**
     * The host activity, so subclasses can cast it to their host type.
     */
    public Context context;

    protected abstract View getViewBinding();

    /**
     * Inflates the binding without attaching it to container.
     */
    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the hooks so subclasses can use context inside them.
        context = getActivity();
        setBinding(inflater, container);
        setToolbar();
        setOnClicks();
        initMethods();
        return getViewBinding();
    }
}
