/*
 * Coordinates buying and downloading content for one Storage context. purchase downloads at once,
 * or, when the web socket client reports open, first shows a confirm dialog. Confirming starts
 * parental control, whose dialog is shown half a second later, and passing that check calls
 * downloadAndPurchase. Download events go to the download dialog while dataConfirmEnabled is true,
 * and to the optional progress listener. purchaseOnMainThread and startPurchase instead set up and
 * show the shared payment dialog, and parental control is required except on TV launches.
 */
package com.obmebex.lib.gdx.core.iap;

import com.obmebex.gdx.game.type.ConfirmGame;
import com.obmebex.gdx.game.type.ParentalControlGame;
import com.obmebex.gdx.plugin.DownloadService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.LaunchType;
import com.obmebex.lib.gdx.core.ui.dialog.download.DownloadGame;
import com.obmebex.lib.gdx.core.ui.dialog.download.UiDialogDownloadGame;
import com.obmebex.lib.gdx.core.ui.dialog.payment.UiDialogPaymentGame;

import app.config.GameDialogs;
import app.config2.AppConfig;
import app.download.DownloadProgressListener;
import app.storage.Storage;

public class IapManager {
    private DownloadProgressListener progressListener;
    private PurchaseCallback listener;
    private PurchaseListener secondaryListener;
    private Storage gameContext;
    /**
     * Read inside every download callback, so changing it during a download affects the events
     * that remain.
     */
    private boolean dataConfirmEnabled = true;

    /**
     * A shared singleton dialog; each startPurchase call rewrites its modes before showing it.
     */
    public UiDialogPaymentGame paymentDialog = UiDialogPaymentGame.getInstance();
    private DownloadGame downloadGame;


    /**
     * The download dialog is bound to gameContext here, and setDownloadGame binds any replacement
     * the same way.
     */
    public IapManager(Storage gameContext) {
        this.downloadGame = UiDialogDownloadGame.getInstance();
        this.downloadGame.setListener(gameContext);
        this.gameContext = gameContext;
    }

    private void purchaseWithArgs(String srcKey, String[] extraKeys2) {
        startPurchase(srcKey, extraKeys2);
    }

    private void downloadAndPurchase(String srcKey) {
        // 通知下载请求 (只通知 progressListener，下载框从 onStart 起更新)
        if (progressListener != null) {
            progressListener.onRequest(srcKey);
        }

        // 下载内容包
        final String finalSrcKey = srcKey;
        // Each callback reports finalSrcKey, so every event carries the key this download was
        // started with. The storage context's name is passed to the download service together with
        // the key.
        Plugins.downloadService.download(gameContext.getName(), srcKey, new DownloadService.DownloadCallbacks() {
            @Override
            public void onSuccess() {
                // 通知下载成功，更新下载状态 (如果禁止下载确认，只通知 progressListener)
                if (dataConfirmEnabled) {
                    downloadGame.onComplete(finalSrcKey);
                }
                if (progressListener != null) {
                    progressListener.onSuccess(finalSrcKey);
                }
            }

            @Override
            public void onProgress(float speed) {
                // 通知下载进度更新 (如果禁止下载确认，只通知 progressListener)
                if (dataConfirmEnabled) {
                    downloadGame.onProgress(finalSrcKey, speed);
                }
                if (progressListener != null) {
                    progressListener.onProgress(finalSrcKey, speed);
                }
            }

            @Override
            public void onCancel() {
                // 通知下载取消，更新下载状态 (如果禁止下载确认，只通知 progressListener)
                if (dataConfirmEnabled) {
                    downloadGame.onCancel(finalSrcKey);
                }
                if (progressListener != null) {
                    progressListener.onCancel(finalSrcKey);
                }
            }

            @Override
            public void onStart() {
                // 通知下载开始，更新下载状态 (如果禁止下载确认，只通知 progressListener)
                if (dataConfirmEnabled) {
                    downloadGame.onStart(finalSrcKey);
                }
                if (progressListener != null) {
                    progressListener.onStart(finalSrcKey);
                }
            }
        });
    }

    public DownloadProgressListener getProgressListener() {
        return progressListener;
    }

    public Storage getGameContext() {
        return gameContext;
    }

    public PurchaseCallback getListener() {
        return listener;
    }

    public PurchaseListener getSecondaryListener() {
        return secondaryListener;
    }

    /**
     * Ignores key. 100 * 1024 * 1024 = 104,857,600 bytes, which fits in an int before it is
     * widened to long.
     */
    public long getRequiredSize(String key) {
        // default value is 100MB
        return 100 * 1024 * 1024;
    }

    public boolean isPurchasedOrOwned(String srcKey, String extraKey) {
        // && binds tighter than ||, so this reads copyFile(...) || (isDownloaded && isOwned).
        // copyFile runs on every call, and the other two checks run only when it returns false.
        return gameContext.copyFile(srcKey, extraKey) ||
                isDownloaded(srcKey) && isOwned(srcKey);
    }

    public boolean isDataConfirmEnabled() {
        return dataConfirmEnabled;
    }

    /**
     * Answers from the download service for the context's name, not from the payment plugin.
     */
    public boolean isOwned(String key) {
        return Plugins.downloadService.isDownloaded(gameContext.getName(), key);
    }

    /**
     * Answers from the payment plugin's purchase record for the context's name.
     */
    public boolean isDownloaded(String key) {
        return PluginBase.paymentPlugin.isPurchased(gameContext.getName(), key);
    }

    public void purchase(String srcKey) {
        // 使用移动数据时先确认
        if (Plugins.webSocketClient.isOpen()) {
            GameDialogs.confirmGame.showConfirm(new String[]{"download_using_data_stream"}, new ConfirmPurchaseListener(this, srcKey));
        } else {
            downloadAndPurchase(srcKey);
        }
    }

    public void purchaseOnMainThread(String srcKey, String... extraKeys2) {
        Runnable runnable = () -> purchaseWithArgs(srcKey, extraKeys2);
        // On TV launches the purchase runs directly on the calling thread. Otherwise the runnable
        // is passed to requireParentalControl.
        if (AppConfig.launchType == LaunchType.TV) {
            // never ask parental control
            runnable.run();
        } else {
            GameDialogs.parentalControlGame
                    .requireParentalControl(runnable);
        }
    }

    public void setDownloadGame(DownloadGame downloadGame) {
        this.downloadGame = downloadGame;
        downloadGame.setListener(gameContext);
    }

    public void setDataConfirmEnabled(boolean enable) {
        dataConfirmEnabled = enable;
    }

    public void setProgressListener(DownloadProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setListener(PurchaseCallback listener) {
        this.listener = listener;
    }

    public void setSecondaryListener(PurchaseListener secondaryListener) {
        this.secondaryListener = secondaryListener;
    }

    public void startPurchase(String key, String... extraKeys) {
        // The mode comes from the number of extra keys: two or more give "two", and zero or one
        // give "one".
        if (extraKeys.length > 1) {
            paymentDialog.setPaymentMode("two");
        } else {
            paymentDialog.setPaymentMode("one");
        }

        paymentDialog.setPaymentMode(key);
        paymentDialog.setPaymentModes(extraKeys);

        paymentDialog.show();
    }

    /**
     * Created by purchase to carry the manager and key through the confirm, parental-control and
     * delayed-show steps. Cancelling the confirm does nothing, so no download starts.
     */
    static class ConfirmPurchaseListener implements ConfirmGame.ConfirmCallback {
        final IapManager iapManager;
        final String srcKey;

        ConfirmPurchaseListener(IapManager iapManager, String srcKey) {
            this.iapManager = iapManager;
            this.srcKey = srcKey;
        }

        @Override
        public void onConfirm() {
            // On confirm the parental-control flow starts now, and its dialog is shown 0.5 seconds
            // later on the current game's world.
            GameDialogs.parentalControlGame.startParentalControl(new ParentalControlListener(this));
            Plugins.gameLauncher.getCurrentGame().getWorld().delayRun(new DismissDialogRunnable(this), 0.5F);
        }

        @Override
        public void onCancel() {
        }
    }

    static class ParentalControlListener implements ParentalControlGame.ParentalControlCallback {
        final ConfirmPurchaseListener confirmListener;

        ParentalControlListener(ConfirmPurchaseListener confirmListener) {
            super();
            this.confirmListener = confirmListener;
        }

        @Override
        public void onSuccess() {
            // Only a passed parental check starts the download. onFail leaves everything
            // unchanged.
            confirmListener.iapManager.downloadAndPurchase(confirmListener.srcKey);
        }

        @Override
        public void onFail() {
        }
    }

    static class DismissDialogRunnable implements Runnable {
        final ConfirmPurchaseListener confirmListener;

        DismissDialogRunnable(ConfirmPurchaseListener confirmListener) {
            this.confirmListener = confirmListener;
        }

        @Override
        public void run() {
            GameDialogs.parentalControlGame.show();
        }
    }
}
