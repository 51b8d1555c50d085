package com.tormedex.bean;

/**
 * An app update as the older update dialog shows it: the new version, its notes, whether it is forced
 * ({@code mustUpdate} "3") and the package's address.
 */
public class UpdateAppBean {

    public String updateVersion;
    public String introduction;
    public String mustUpdate;
    public String downloadUrl;
}
