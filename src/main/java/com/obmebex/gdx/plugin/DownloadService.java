package com.obmebex.gdx.plugin;

/**
 * 外部下载对象
 */
public interface DownloadService {
	
	/**
	 * 下载指定url地址, 保存到文件
	 * 
	 * @param url  要下载的网络地址
	 * @param filepath  下载到本地的路径
	 */
	void download(String url, String filepath, DownloadCallbacks d);
	
	/**
	 * 是否下载完毕
	 */
	boolean isDownloaded(String url, String filePath);
	
	/**
	 * Pause, resume and cancel take no arguments, so they act on the service as a whole rather
	 * than on one url.
	 */
	void pause();
	
	void resume();
	
	void cancel();
	
	/**
	 * There is no failure method. Only start, progress, cancel and success are reported.
	 */
	public interface DownloadCallbacks {
		
		void onStart();
		
		void onProgress(float progress);
		
		void onCancel();
		
		void onSuccess();
		
	}

}
