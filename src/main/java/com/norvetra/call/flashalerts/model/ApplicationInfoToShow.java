package com.norvetra.call.flashalerts.model;

import android.graphics.drawable.Drawable;

/**
 * A launchable app as listed in ManagerAppsActivity, with its icon and whether it is chosen.
 */
public class ApplicationInfoToShow {
    private String name;
    private String packageName;
    private Drawable icon;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The saved form, without the icon. */
    public ApplicationInfo toApplicationInfo() {
        return new ApplicationInfo(name, packageName);
    }
}
