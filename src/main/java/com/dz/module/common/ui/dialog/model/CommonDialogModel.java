/*
 * Plain serializable record of a name, an integer resource id and a type string.
 */
package com.dz.module.common.ui.dialog.model;

import java.io.Serializable;

public class CommonDialogModel implements Serializable {
    public String name;
    public int resId;
    public String type;

    public CommonDialogModel() {
    }
}
