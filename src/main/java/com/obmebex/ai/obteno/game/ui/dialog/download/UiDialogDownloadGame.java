/*
 * Singleton game that drives the download dialog from download events. onStart shows it,
 * onProgress forwards each fraction to the world, and onComplete, onCancel and onError dismiss it,
 * with cancel and error also showing a toast. getInstance creates the single instance on first
 * use.
 */
package com.obmebex.ai.obteno.game.ui.dialog.download;

import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.ui.dialog.download.DownloadGame;

import app.storage.Storage;

public class UiDialogDownloadGame extends DownloadGame<UiDialogDownloadWorld, UiDialogDownloadAsset> {

    private static UiDialogDownloadGame instance;

    public static UiDialogDownloadGame getInstance() {
        if (null == instance) {
            instance = new UiDialogDownloadGame();
        }
        return instance;
    }

    @Override
    public String getPackageName() {
        return "aiphonics";
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    @Override
    public void setListener(Storage listener) {
        callback = listener;
    }

    private Storage callback;

    @Override
    public void onCancel(String label) {
        dismiss();
        Plugins.cloudService.showToast("下载已取消");
    }

    @Override
    public void onComplete(String label) {
        dismiss();
    }

    @Override
    public void onError(String label) {
        dismiss();
        Plugins.cloudService.showToast("下载失败, 请检查网络后重试");
    }

    @Override
    public void onProgress(String label, float percent) {
        // Progress that arrives while no world exists is dropped instead of failing.
        if (null != getWorld()) {
            getWorld().updateProgress(percent);
        }
    }

    @Override
    public void onStart(String label) {
        // In this class only this callback shows the dialog; the three end callbacks each call
        // dismiss.
        show();
    }

    @Override
    public void onDispose() {
        super.onDispose();
    }
}
