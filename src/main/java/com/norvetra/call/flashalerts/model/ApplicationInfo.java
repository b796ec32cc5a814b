package com.norvetra.call.flashalerts.model;

import java.util.Objects;

/**
 * A chosen app as saved under "apps_list2". Equal when the package is equal, so lists of chosen
 * apps are searched and pruned with contains and remove.
 */
public class ApplicationInfo {
    private String name;
    private String packageName;

    public ApplicationInfo(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ApplicationInfo && Objects.equals(packageName, ((ApplicationInfo) o).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(packageName);
    }
}
