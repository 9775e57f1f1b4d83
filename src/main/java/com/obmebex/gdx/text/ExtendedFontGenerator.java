package com.obmebex.gdx.text;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.Array;

public class ExtendedFontGenerator extends FreeTypeFontGenerator {

	public ExtendedFontGenerator(FileHandle fontFile) {
		super(fontFile);
	}

	/**
	 * Overrides newBitmapFont so the fonts it creates are DynamicFont instances built from the given data, regions and
	 * flip.
	 */
	@Override
	protected BitmapFont newBitmapFont(BitmapFont.BitmapFontData data, Array<TextureRegion> regions, boolean flip) {
		return new DynamicFont(data, regions, flip);
	}

}
