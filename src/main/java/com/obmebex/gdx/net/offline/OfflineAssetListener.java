package com.obmebex.gdx.net.offline;

/**
 * onProgress, onFailed and onCompleted run on a download pool thread. Cancellation is never
 * forwarded here.
 */
public interface OfflineAssetListener {

    /**
     * 当一个下载的离线资产已经被删除。
     * @param asset 刚刚被删除的资产
     */
    void onDeleted(OfflineAsset asset);

    /**
     * 当离线下载了一些数据。
     * @param total 文件的总大小
     * @param progress 当前下载的数据数
     */
    void onProgress(OfflineAsset asset, long total, long progress);

    /**
     * 当一个离线资产的下载产生一个错误。
     * @param asset 下载失败的资产
     * @param cause 失败的原因
     */
    void onFailed(OfflineAsset asset, Throwable cause);

    /**
     * 当一个离线资产已经下载完成。
     * @param asset 已下载完成的资产
     */
    void onCompleted(OfflineAsset asset);
}
