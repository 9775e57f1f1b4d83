/*
 * Abstract dialog game that gives the download start, progress, error, cancel and complete
 * callbacks and the listener setter empty default bodies, so subclasses override only the events
 * they handle.
 */
package com.obmebex.lib.gdx.core.ui.dialog.download;

import app.storage.Storage;

import com.obmebex.lib.gdx.core.dialog.DialogAsset;
import com.obmebex.lib.gdx.core.dialog.DialogGame;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

public abstract class DownloadGame<W extends DialogWorld, A extends DialogAsset> extends DialogGame<W, A>{

    public void onProgress(String url, float progress){
    }

    public void onStart(String url) {
    }

    public void onError(String url) {
    }

    public void onCancel(String url) {
    }

    public void onComplete(String url) {
    }

    public void setListener(Storage listener) {
    }
}
