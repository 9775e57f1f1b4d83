package com.obmebex.gdx.plugin;

import com.badlogic.gdx.files.FileHandle;

/**
 * 下载服务回调
 */
public interface DownloadCallback {

	/**
	 * 开始下载
	 */
	void onStart();

	/**
	 * 文件就绪
	 * 
	 * @param file 下载的文件
	 */
	void onFileReady(FileHandle file);

	/**
	 * 下载结束
	 */
	void onComplete();
}
