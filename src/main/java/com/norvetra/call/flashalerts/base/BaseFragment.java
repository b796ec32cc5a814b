/*
 * Base for fragments built on view binding: onCreateView gets the binding, calls initViews with
 * its root and then initEvent, and returns that root.
 */
package com.norvetra.call.flashalerts.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {

    protected B binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // The inflater and container are not passed on, so subclasses inflate the binding
        // themselves.
        binding = getViewBinding();
        initViews(binding.getRoot());
        initEvent();
        return binding.getRoot();
    }
    protected abstract B getViewBinding();
    public abstract void initViews(View view);
    public abstract void initEvent();
}
