/*
 * Stand-in for com.thin.downloadmanager.DefaultRetryPolicy from thin-downloadmanager (com.mani:ThinDownloadManager).
 * Why: no artifact of that library is served to this build, so this file gives the callers in
 * src/main/java the names they use. It holds only the members those callers use,
 * written from the callers; it does no real work.
 */
package com.thin.downloadmanager;

public class DefaultRetryPolicy implements RetryPolicy {

    public DefaultRetryPolicy() {
    }
}
