/*
 * Receives extraction progress and outcome reports, each tagged with the zip file's path.
 */
package com.obmebex.gdx.zip;

public interface UnzipCallback {

    void onProgress(String zipFile, int progress);

    void onSuccess(String zipFile);

    void onError(String zipFile, Throwable error);

    void onFailure(String zipFile);

}
