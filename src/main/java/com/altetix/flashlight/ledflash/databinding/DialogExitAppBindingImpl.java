/*
 * Concrete binding for dialog_exit_app that maps the layout's views into the fields of
 * DialogExitAppBinding and tracks a single dirty flag. The public constructor has mapBindings fill
 * a six-slot array: slot 0 holds the RelativeLayout root, and slots 1 to 5 are assigned as listed
 * in sViewsWithIds. It then passes the typed slots up to the superclass. No variables or
 * expressions are bound, so executeBindings only clears the flag.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetix.flashlight.ledflash.R;

public class DialogExitAppBindingImpl extends DialogExitAppBinding {

    /**
     * No included layouts, so mapBindings resolves only the IDs listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view IDs and values are slots in the bindings array; for example tv_content
        // maps to 3, and bindings[3] is passed as tvContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_logo, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_exit, 4);
        sViewsWithIds.put(R.id.tv_continue, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogExitAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogExitAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag associates the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used and replaces the all-ones initial value; any
                // non-zero value makes hasPendingBindings return true until executeBindings resets
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind just clears the flag under the same lock
            // used by invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
