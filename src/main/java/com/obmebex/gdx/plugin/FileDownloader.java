package com.obmebex.gdx.plugin;

import com.badlogic.gdx.files.FileHandle;

/**
 * Downloads a URL and reports the file, or the exception, through DownloadListener.
 */
public interface FileDownloader {

	/**
	 * 下载远程文件
	 * 
	 * @param url 文件URL
	 * @param listener 下载回调
	 */
	void download(String url, DownloadListener listener);

	/**
	 * 释放资源
	 */
	void dispose();

	public interface DownloadListener {

		/**
		 * 下载完成
		 * 
		 * @param file 下载结果
		 */
		void onDownloaded(FileHandle file);

		/**
		 * 下载失败
		 * 
		 * @param t 异常
		 */
		void onFailure(Exception t);

	}

}
