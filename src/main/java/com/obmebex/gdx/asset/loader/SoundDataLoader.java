/*
 * Loads ManagedMusic assets. loadAsync calls createMusic from MusicFactory with the file and parks
 * the result in a field. loadSync returns it and clears the field. No dependencies are declared.
 */
package com.obmebex.gdx.asset.loader;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.MusicFactory;

public class SoundDataLoader extends AsynchronousAssetLoader<ManagedMusic, SoundDataLoader.SoundDataParameter> implements MusicFactory {

	/**
	 * Hand-off slot between loadAsync and loadSync of one asset; it is null again after delivery.
	 */
	private ManagedMusic media;

	public SoundDataLoader(FileHandleResolver resolver) {
		super(resolver);
	}

	@Override
	public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file,
			SoundDataParameter parameter) {
		return null;
	}

	@Override
	public synchronized void loadAsync(AssetManager manager, String fileName, FileHandle file, SoundDataParameter parameter) {
		media = createMusic(file);
	}

	@Override
	public ManagedMusic loadSync(AssetManager manager, String fileName, FileHandle file, SoundDataParameter parameter) {
		// Clearing the slot means a loadSync with no preceding loadAsync returns null rather than
		// a music object already handed out.
		ManagedMusic data = media;
		this.media = null;
		return data;
	}

	/**
	 * 数据参数
	 */
	static public class SoundDataParameter extends AssetLoaderParameters<ManagedMusic> {
	}
}
