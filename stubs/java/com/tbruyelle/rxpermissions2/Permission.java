/*
 * Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), not the library itself:
 * written for this project from the app's calls. The result of one permission request.
 */
package com.tbruyelle.rxpermissions2;

import java.util.List;

public class Permission {
    public final String name;
    public final boolean granted;
    /** True when the permission was denied but the system would still show its dialog again. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /** One result for several: granted only when all are; rationale when any denied one has it. */
    static Permission combine(List<Permission> permissions) {
        StringBuilder names = new StringBuilder();
        boolean granted = true;
        boolean rationale = false;
        for (Permission permission : permissions) {
            if (names.length() > 0) names.append(", ");
            names.append(permission.name);
            granted &= permission.granted;
            rationale |= permission.shouldShowRequestPermissionRationale;
        }
        return new Permission(names.toString(), granted, rationale);
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + "}";
    }
}
