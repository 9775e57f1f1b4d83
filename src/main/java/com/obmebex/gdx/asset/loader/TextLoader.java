/*
 * Loads a text file as a String. loadAsync decodes the file as UTF-8 and removes every byte-order
 * mark and replacement character from the text. loadSync returns the stored result. No
 * dependencies are declared.
 */
package com.obmebex.gdx.asset.loader;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public class TextLoader extends AsynchronousAssetLoader<String, TextLoader.TextParameter> {

	// 解析完成的文本
	private String text;

	public TextLoader(FileHandleResolver resolver) {
		super(resolver);
	}

	@Override
	public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file,
			TextParameter parameter) {
		return null;
	}

	/**
	 * Example: the bytes EF BB BF followed by "hi" decode to a leading U+FEFF and then "hi", and
	 * the stored text becomes "hi".
	 */
	@Override
	public void loadAsync(AssetManager manager, String fileName, FileHandle file, TextParameter parameter) {
		// readString decodes the file as UTF-8; undecodable bytes become U+FFFD,
		// which the next steps strip.
		text = file.readString("UTF-8");

		// 去除 BOM 字符
		text = text.replace("\uFEFF", "");

		// 去除字符串中因乱码添加的的替换字符
		text = text.replace("\uFFFD", "");
	}

	@Override
	public String loadSync(AssetManager manager, String fileName, FileHandle file, TextParameter parameter) {
		// The field is not cleared; this returns the text produced by the most recent loadAsync.
		return text;
	}

	static public class TextParameter extends AssetLoaderParameters<String> {

	}
}
