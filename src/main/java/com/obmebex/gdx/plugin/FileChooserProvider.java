package com.obmebex.gdx.plugin;

import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.action.Action;

import java.util.Set;

public interface FileChooserProvider {

	/**
	 * Open a file chooser.
	 * 
	 * @param storage Local handle for the chosen file.
	 */
	public Action chooseFile(FileHandle storage, UnzipListener callback);
	
	/**
	 * Progress, cancel and failure are reported separately, and onSuccess receives a set of item
	 * strings.
	 */
	public interface UnzipListener {

		void onCancel();
		
		void onSuccess(Set<String> items);
		
		void onFailure(Throwable e);

		void onProgress(float progress);	
	}

}
