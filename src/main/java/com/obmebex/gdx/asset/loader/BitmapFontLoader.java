/*
 * Loads a PaddedBitmapFont from a font description file. getDependencies parses the file into a
 * FontDescriptor and queues the BitmapFontFactory found at the descriptor's fontPath. Once that
 * factory is loaded, loadSync asks it for a generator config built from the descriptor's
 * characters, size and color. It then generates the font and wraps it with the descriptor's
 * padding. The descriptor sits in a field between the two calls, so an asset's getDependencies
 * must run before its loadSync.
 */
package com.obmebex.gdx.asset.loader;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.Array;
import com.obmebex.gdx.text.BitmapFontFactory;
import com.obmebex.gdx.text.FontDescriptor;
import com.obmebex.gdx.text.PaddedBitmapFont;

public class BitmapFontLoader extends AsynchronousAssetLoader<PaddedBitmapFont, BitmapFontLoader.BitmapFontParameter> {

	/**
	 * Set by getDependencies and read by loadSync for the font being loaded; each new
	 * getDependencies call overwrites it.
	 */
	private FontDescriptor fontData;

	public BitmapFontLoader(FileHandleResolver resolver) {
		super(resolver);
	}

	@Override
	public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file,
			BitmapFontParameter parameter) {
		this.fontData = new FontDescriptor(file);
		Array<AssetDescriptor> dep = new Array<>();
		dep.add(new AssetDescriptor(fontData.fontPath, BitmapFontFactory.class));
		return dep;
	}

	/**
	 * No work happens on the loader thread; the font is generated entirely in loadSync.
	 */
	@Override
	public synchronized void loadAsync(AssetManager manager, String fileName, FileHandle file, BitmapFontParameter parameter) {
	}

	@Override
	public PaddedBitmapFont loadSync(AssetManager manager, String fileName, FileHandle file, BitmapFontParameter parameter) {
		// Fetching by path alone works because getDependencies queued this exact path as a
		// BitmapFontFactory, so the manager has it loaded before loadSync runs.
		BitmapFontFactory factory = manager.get(fontData.fontPath);
		FreeTypeFontGenerator.FreeTypeFontParameter fontParameter = factory.getConfig(fontData.characters, fontData.size, fontData.color);
		return new PaddedBitmapFont(factory.generate(fontParameter), fontData.padding);
	}

	static class BitmapFontParameter extends AssetLoaderParameters<PaddedBitmapFont> {
	}
}
