/*
 * Turns font settings into BitmapFonts using one ExtendedFontGenerator bound to a font file.
 * buildConfig fills a FreeTypeFontParameter with the glyph text, size, colour, y-flip and texture
 * filtering. generate renders that parameter through the generator and wraps the result in a
 * PaddedBitmapFont. The factory owns the generator: dispose releases it and lowers
 * ResourceAllocation.freeTypeFontCount, which the constructor raised.
 */
package com.obmebex.gdx.text;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.utils.Disposable;
import com.obmebex.gdx.profiler.ResourceAllocation;

public class BitmapFontFactory implements Disposable {

	public static String ASCII_CHARACTERS = " !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~\u007f";

	public static String YEN_CHARACTER = "\u00A5";

	/**
	 * Computed once at class initialization, so reassigning ASCII_CHARACTERS or YEN_CHARACTER
	 * later does not change it.
	 */
	public static String DEFAULT_CHARACTERS = ASCII_CHARACTERS + YEN_CHARACTER;

	private ExtendedFontGenerator generator;
	
	private FileHandle fontFile;

	public BitmapFontFactory(FileHandle path, ExtendedFontGenerator generator) {
		this.fontFile = path;
		this.generator = generator;
		ResourceAllocation.freeTypeFontCount++;
	}

	public BitmapFont generate(FreeTypeFontParameter config) {
		// The padding stored is config.size, the same field buildConfig fills with the size.
		return new PaddedBitmapFont(generator.generateFont(config), config.size);
	}

	@Override
	public void dispose() {
		generator.dispose();
		ResourceAllocation.freeTypeFontCount--;
	}

	/**
	 * Fonts made here never get mipmaps, since getConfig passes false to buildConfig.
	 */
	public BitmapFont createFont(String text, int size, Color color) {
		return generate(getConfig(text, size, color));
	}

	public FileHandle getFontFile() {
		return fontFile;
	}
	
	public FreeTypeFontParameter getConfig(String text, int size, Color color){
		return buildConfig(text, size, color, false);
	}
	
	public FreeTypeFontParameter buildConfig(String text, int size, Color color, boolean mipMap){

		FreeTypeFontParameter config = new FreeTypeFontParameter();

		config.characters = text;
		config.size = size;
		config.color = color;
		// flip makes the generated font draw with the y axis pointing down.
		config.flip = true;
		// Mipmapped textures need a mipmap minification filter to use their extra levels; without
		// mipmaps both filters stay Linear.
		if (mipMap){
			config.genMipMaps = true;
			config.minFilter = Texture.TextureFilter.MipMap;
			config.magFilter = Texture.TextureFilter.Linear;
		} else {
			config.genMipMaps = false;
			config.minFilter=Texture.TextureFilter.Linear;
			config.magFilter=Texture.TextureFilter.Linear;
		}

		return config;

	}

	public boolean isTextureValid(BitmapFont font){
		// The checks are ordered so each dereference is guarded by the one before it, and a null
		// font gives false. The last check asks OpenGL whether the handle still names a live
		// texture, so it must run on the thread that holds the GL context.
		return font != null && font.getRegion() != null && font.getRegion().getTexture() != null && Gdx.gl20.glIsTexture(font.getRegion().getTexture().getTextureObjectHandle());
	}
	

}
