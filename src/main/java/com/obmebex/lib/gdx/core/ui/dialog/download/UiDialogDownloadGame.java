/*
 * Download progress dialog that is shown when a download starts, forwards progress to its world,
 * and dismisses itself on completion, error or cancellation, also showing a message through the
 * cloud service on cancellation. A completed flag, set before dismissal on completion, decides in
 * onDispose whether the download service is told to cancel, which happens only when a listener was
 * set. The shared instance is held weakly, so it can be collected once nothing else references it.
 */
package com.obmebex.lib.gdx.core.ui.dialog.download;

import app.storage.Storage;

import com.obmebex.gdx.plugin.Plugins;

import java.lang.ref.WeakReference;

public class UiDialogDownloadGame extends DownloadGame<UiDialogDownloadWorld, UiDialogDownloadAsset> {

    public static UiDialogDownloadGame getInstance() {
        // If the weak reference was cleared, a fresh game is created and registered again, so
        // callers may receive a different object across calls.
        UiDialogDownloadGame game = instance == null ? null : instance.get();
        if (game == null) {
            game = new UiDialogDownloadGame();
            instance = new WeakReference<>(game);
        }
        return game;
    }

    private static WeakReference<UiDialogDownloadGame> instance;

    @Override
    public void resume() {
        super.resume();
    }

    @Override
    public String getPackageName() {
        return "core";
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    @Override
    public void onProgress(String url, float progress) {
        // Progress that arrives while no world exists is dropped.
        if (getWorld() != null) {
            getWorld().updateProgress(progress);
        }
    }

    @Override
    public void onStart(String url) {
        // The dialog appears once the download reports its start.
        completed = false;
        show();
    }

    @Override
    public void onCancel(String url) {
        dismiss();
        Plugins.cloudService.show("下载已取消");
    }

    @Override
    public void onError(String url) {
        dismiss();
    }

    @Override
    public void onComplete(String url) {
        // On completion the dialog is dismissed, and the finished download is not cancelled at dispose.
        completed = true;
        dismiss();
    }

    @Override
    public void onDispose() {
        super.onDispose();
        // Any disposal that follows onStart without onComplete cancels the download service,
        // because completed stays false on the error and cancel paths; it is skipped when no
        // listener was ever set.
        if(listener != null && !completed) {
            Plugins.downloadService.cancel();
        }
    }

    /**
     * Only its presence is checked, in onDispose.
     */
    private Storage listener;

    private boolean completed;

    @Override
    public void setListener(Storage listener) {
        this.listener = listener;
    }

    @Override
    public UiDialogDownloadAsset loadAsset() {
        return new UiDialogDownloadAsset(this);
    }

    @Override
    public UiDialogDownloadWorld createWorld() {
        // The world receives the game itself, which its cancel button uses to dismiss the dialog.
        return new UiDialogDownloadWorld(this);
    }
}
