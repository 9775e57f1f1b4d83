/*
 * Loads a DataTable asset. loadAsync builds the table from the file on the loader thread and
 * stores it in a field. loadSync then returns that same object, and no dependencies are declared.
 */
package com.obmebex.gdx.asset.loader;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.obmebex.gdx.data.DataTable;

/**
 * 数据表加载器
 */
public class DataTableLoader extends AsynchronousAssetLoader<DataTable, DataTableLoader.DataTableParameter> {

	/**
	 * Carries the table from loadAsync to the following loadSync of the same asset; it is never
	 * cleared, so it keeps pointing at the last table built.
	 */
	private DataTable table;
	
	public DataTableLoader(FileHandleResolver resolver) {
		super(resolver);
	}

	@Override
	public void loadAsync(AssetManager manager, String fileName, FileHandle file, DataTableParameter parameter) {
		this.table = new DataTable(file);
	}

	@Override
	public DataTable loadSync(AssetManager manager, String fileName, FileHandle file, DataTableParameter parameter) {
		return this.table;
	}

	@Override
	public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file,
			DataTableParameter parameter) {
		// Returning null tells the asset manager there is nothing to load first.
		return null;
	}

	static public class DataTableParameter extends AssetLoaderParameters<DataTable> {
	}
}
