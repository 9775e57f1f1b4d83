/*
 * Keeps one lazily built confirm dialog behind a weak reference and opens it in a chosen mode.
 * Each show method packs a mode string into the argument array, plus the message text for DEFAULT.
 * It then stores the ConfirmListener and shows the dialog. The world reads the listener back
 * through getCallback when the user answers or the game resumes. release() drops the listener, and
 * markDismissed sets a flag that the world reads in init.
 */
package com.obmebex.lib.gdx.core.ui.dialog.confirm;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

import java.lang.ref.WeakReference;

/**
 * 确认窗口 dialog。
 */
public class UiDialogConfirmGame extends DialogGame<UiDialogConfirmWorld, UiDialogConfirmAsset> {

    /**
     * Weak, so the dialog can be collected when nothing else holds it; getInstance then builds a
     * fresh one without the old callback or dismissed flag.
     */
    private static WeakReference<UiDialogConfirmGame> instance;


    /** 显示通用confirm对话框 **/
    public static final String DEFAULT = "default";

    /** 使用数据流量下载，提示用户是否需要继续 **/
    public static final String DOWNLOAD_USING_DATA_STREAM = "download_using_data_stream";

    public static final String HUAWEIEDU="huaweiedu";

    public static final String LOGOUT = "logout";

    /** 结果回调，取决于用户的选择 **/
    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    private ConfirmListener callback;

    /**
     * Nothing here clears it again, so once set it holds for the rest of this instance's life.
     */
    private boolean dismissed;

    /**
     * Arguments and listener are set before show() so they are already in place when the dialog
     * opens.
     */
    private void show(String[] args, ConfirmListener listener){
        setArguments(args);
        setCallback(listener);
        show();
    }

    /** 获取对话框实例。 */
    public static UiDialogConfirmGame getInstance() {
        UiDialogConfirmGame dialog = instance == null ? null : instance.get();
        if (dialog == null) {
            dialog = new UiDialogConfirmGame();
            instance = new WeakReference<UiDialogConfirmGame>(dialog);
        }
        return dialog;
    }

    // [region] 必须复写的函数

    @Override
    public String getPackageName() {
        return "core";
    }


    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    @Override
    public UiDialogConfirmAsset loadAsset() {
        return new UiDialogConfirmAsset(this);
    }

    @Override
    public UiDialogConfirmWorld createWorld() {
        return new UiDialogConfirmWorld(asset);
    }

    // [end] 必须复写的函数

    public ConfirmListener getCallback() {
        return callback;
    }

    public void markDismissed()
    {
        dismissed = true;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void showHuaweiEdu(ConfirmListener callback)
    {
        show(new String[]{HUAWEIEDU}, callback);
    }

    /**
     * Only this mode carries a second argument, the text; the other modes pass the mode string
     * alone.
     */
    public void showDefault(String text, ConfirmListener callback) {
        show(new String[]{DEFAULT, text}, callback);
    }

    public void showDownloadUsingDataStream(ConfirmListener callback)
    {
        show(new String[]{DOWNLOAD_USING_DATA_STREAM}, callback);
    }

    public void showLogout(ConfirmListener callback)
    {
        show(new String[]{LOGOUT}, callback);
    }

    public void setCallback(ConfirmListener callback) {
        this.callback = callback;
    }

    @Override
    public synchronized void release() {
        super.release();
        callback = null;
    }
}
