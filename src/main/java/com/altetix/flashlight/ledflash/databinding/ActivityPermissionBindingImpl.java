/*
 * Concrete binding for the permission layout. The constructor maps the view tree into a seven-slot
 * array via mapBindings, passes the typed slots to the base constructor and tags the root so the
 * binding can be found from it. With no variables or observable fields, a rebind only clears the
 * dirty flags. invalidateAll sets a flag and requests a rebind, executeBindings resets the flags,
 * and hasPendingBindings reports whether any flag remains.
 */
package com.altetix.flashlight.ledflash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetix.flashlight.ledflash.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slots 0 and 1 have no entry because the root and lnNative
        // are located through their layout tags rather than ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_per, 2);
        sViewsWithIds.put(R.id.rl_permisison, 3);
        sViewsWithIds.put(R.id.ls_camera_permission, 4);
        sViewsWithIds.put(R.id.ls_read_phone_permission, 5);
        sViewsWithIds.put(R.id.tv_continue, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[4]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were only needed to locate these views during mapBindings, so they
        // don't stay on the view objects.
        this.lnNative.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Accepts any variableId and returns true while discarding the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // flag 0 (0x1L): root
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
