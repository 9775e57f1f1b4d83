/*
 * Loads a BitmapFont from a font description file. getDependencies either takes ready-made
 * BitmapFontData from the parameter or parses the file. With an atlasPath it depends on that
 * TextureAtlas; otherwise it depends on one Texture per page image. loadSync then builds the font
 * from the first page's region in the atlas, or from the loaded page textures. The parsed data
 * waits in a field between the two calls.
 */
package com.obmebex.gdx.asset.loader;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class TextureAtlasLoader extends AsynchronousAssetLoader<BitmapFont, TextureAtlasLoader.TextureAtlasParameter> {

	/**
	 * Options for one font load: y-flip while parsing, mipmaps and filters for page textures,
	 * prebuilt font data, and an atlas that holds the page image.
	 */
	public static class TextureAtlasParameter extends AssetLoaderParameters<BitmapFont> {

		/**
		 * if true the font's y-axis will be flipped.
		 */
		public boolean flip = false;
		public boolean useMipMaps = false;
		public TextureFilter minFilter, magFilter;
		
		public BitmapFont.BitmapFontData atlasData = null;
		public String atlasPath = null;

		public TextureAtlasParameter() {
			// Both filters default to Nearest here; when no parameter object is passed at all,
			// getDependencies uses Linear instead.
			this.magFilter = minFilter = TextureFilter.Nearest;
		}
	}

	/**
	 * Set in getDependencies and read in loadSync for the font being loaded; each load overwrites
	 * it.
	 */
	BitmapFont.BitmapFontData atlasData;

	public TextureAtlasLoader(FileHandleResolver resolver) {
		super(resolver);
	}

	@Override
	public Array<AssetDescriptor> getDependencies(String fileName, FileHandle atlasFile,
			com.obmebex.gdx.asset.loader.TextureAtlasLoader.TextureAtlasParameter params) {
		Array<AssetDescriptor> dependencies = new Array<>();
		
		// With prebuilt data the empty list is returned at once, so neither an atlas nor page
		// textures are queued for this font.
		if (params != null && params.atlasData != null) {
			atlasData = params.atlasData;
			return dependencies;
		} else {
			// The flip value comes from the parameter, or is true when no parameter was given.
			atlasData = new BitmapFont.BitmapFontData(atlasFile, params != null ? params.flip : true);
		}

		if (params != null && params.atlasPath != null) {
			dependencies.add(new AssetDescriptor(params.atlasPath, TextureAtlas.class));
		} else {
			// One Texture dependency per page image, each resolved through this loader's resolver;
			// for example, a font with two pages queues two textures.
			for (int i = 0; i < atlasData.getImagePaths().length; i++) {		
				FileHandle textureHandle = resolve(atlasData.getImagePath(i));
				TextureLoader.TextureParameter params_ = new TextureLoader.TextureParameter();
				// Without a parameter, pages load with no mipmaps and Linear filtering for both
				// min and mag.
				if (params != null) {
					params_.genMipMaps = params.useMipMaps;
					params_.minFilter = params.minFilter;
					params_.magFilter = params.magFilter;
				} else {
					params_.genMipMaps = false;
					params_.magFilter = params_.minFilter = TextureFilter.Linear;
				}
				dependencies.add(new AssetDescriptor(textureHandle, Texture.class, params_ ));
			}
		}
		return dependencies;
	}

	@Override
	public void loadAsync(AssetManager manager, String fileName, FileHandle atlasFile,
			TextureAtlasParameter parameter) {}

	@Override
	public BitmapFont loadSync(AssetManager manager, String fileName, FileHandle atlasFile,
			TextureAtlasParameter parameter) {

		if (parameter != null && parameter.atlasPath != null) {
			TextureAtlas atlas = manager.get(parameter.atlasPath, TextureAtlas.class);
			// Only the first page is looked up, by its file name without extension; for example, a
			// page "font_0.png" maps to region "font_0".
			String regionName = atlasFile.sibling(atlasData.imagePaths[0]).nameWithoutExtension();
			TextureAtlas.AtlasRegion region = atlas.findRegion(regionName);
			if (region == null) throw new GdxRuntimeException("Could not find font region " + regionName + " in atlas " + parameter.atlasPath);
			// This constructor reads the font file again from atlasFile rather than using the
			// parsed atlasData.
			return new BitmapFont(atlasFile, region);
		} else {
			// The pages are fetched by the same image paths getDependencies queued; the final true
			// makes the font snap glyph positions to whole pixels.
			int pageCount = atlasData.getImagePaths().length;
			Array<TextureRegion> pages = new Array<>(pageCount);
			for (int s = 0; s < pageCount; s++)
				pages.add(new TextureRegion(manager.get(atlasData.getImagePath(s), Texture.class)));
			return new BitmapFont(atlasData, pages, true);
		}
	}
}
