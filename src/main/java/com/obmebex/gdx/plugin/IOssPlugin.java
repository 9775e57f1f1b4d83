package com.obmebex.gdx.plugin;

import com.badlogic.gdx.files.FileHandle;

/*
 * An interface of an OSS service.
 * 
 */
public interface IOssPlugin {
	
	/**
	 * Initialize the plugin.
	 */
	public void initialize();
	
	/**
	 * Return the availability of OSS service.
	 */
	public boolean isAvailable();
	
	/**
	 * Upload a file to server.
	 */
	public void uploadFile(String bucket, String fileKey, FileHandle file, UploadCallback callback);
	
	/**
	 * Download a file from server.
	 */
	public void downloadFile(String bucket, String fileKey, FileHandle storage, DownloadCallback callback);
	
	/**
	 * Delete an object in the server.
	 */
	public void deleteObject(DeleteCallback callback);
	
	/**
	 * Reports the result of uploadFile, and onFailure receives the cause.
	 */
	public static interface UploadCallback {
		public void onSuccess();
		
		public void onFailure(Throwable e);
	}
	
	public static interface DownloadCallback {
		public void onSuccess();
		
		public void onFailure(Throwable e);
	}
	
	public static interface DeleteCallback {
		public void onSuccess();
		
		public void onFailure(Throwable e);
	}
	
	/**
	 * A checked exception, so code that throws it must declare or catch it.
	 */
	public static class ObjectNotFoundException extends Exception {

		/**
		 * A fixed serial id keeps the serialized form stable.
		 */
		private static final long serialVersionUID = -1308074540341049566L;

		public ObjectNotFoundException(String message) {
			super(message);
		}
		
	}
}
