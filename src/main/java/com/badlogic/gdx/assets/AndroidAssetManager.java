package com.badlogic.gdx.assets;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

public class AndroidAssetManager extends AssetManager {

	public AndroidAssetManager() {
		super();
	}

	public AndroidAssetManager(FileHandleResolver resolver, boolean threadProtection) {
		super(resolver, threadProtection);
	}

	public AndroidAssetManager(FileHandleResolver resolver) {
		super(resolver);
	}

	/**
	 * Number of loaded assets that count as one loading unit (GameAssetManager.getLoadedUnits).
	 */
	public int getBatchSize() {
		return GameAssetManager.DEFAULT_BATCH_SIZE;
	}

	/**
	 * 清空资源; 在 Android 上先取消所有加载任务
	 */
	@Override
	public synchronized void clear() {
		// On Android only, every running task is flagged as cancelled before the base clear runs.
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			for (AssetLoadingTask currentTask : this.tasks) {
				currentTask.cancel = true;
			}
		}

		super.clear();
	}

	/**
	 * @return the loaded assets' names
	 */
	public Array<String> getLoadedAssetNames() {
		return this.getAssetNames();
	}

	protected Array<AssetDescriptor> getAssets() {
		// Returns the live load queue itself, so changes to it affect loading.
		return this.loadQueue;
	}

	/**
	 * @return the names of all assets in the load queue and the names of all assets in the loading tasks
	 */
	public Array<String> listAssetNames() {
		// Queued names come first, then names of assets in running tasks.
		Array<String> names = new Array<String>();
		for (AssetDescriptor e : this.loadQueue) {
			names.add(e.fileName);
		}

		for (AssetLoadingTask t : this.tasks) {
			names.add(t.assetDesc.fileName);
		}

		return names;
	}

}
