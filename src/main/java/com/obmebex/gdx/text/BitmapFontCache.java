/*
 * Memoizes BitmapFonts produced by a BitmapFontFactory, so repeated requests for the same glyphs,
 * size and colour share one font. Fonts are cached either by a string key built from text, size
 * and colour (getFont) or by the FreeTypeFontParameter object itself (obtainFont). Every newly
 * generated font raises ResourceAllocation.bitmapFontCount. dispose lowers that count once per
 * cached font, releases every font and empties both maps.
 */
package com.obmebex.gdx.text;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.utils.Disposable;
import com.obmebex.gdx.profiler.ResourceAllocation;
import com.obmebex.gdx.util.StopWatch;
import com.obmebex.gdx.util.StringUtil;
import app.config.DebugFlags;

import java.util.HashMap;
import java.util.Map;

public class BitmapFontCache implements Disposable {

	private BitmapFontFactory factory;

	// 缓存字体
	private Map<String, BitmapFont> fontsByKey = new HashMap<String, BitmapFont>();
	
	/**
	 * Lookups use FreeTypeFontParameter's own equals and hashCode, so passing the same parameter
	 * instance again returns the cached font.
	 */
	private Map<FreeTypeFontParameter, BitmapFont> fontsByConfig = new HashMap<FreeTypeFontParameter, BitmapFont>();

	@Deprecated
	public BitmapFontCache(BitmapFontFactory factory) {
		this.factory = factory;
	}

	private String buildKey(String text, int size, Color color) {
		// Example: text "Hi", size 32 and opaque red give "Hi-32-ff0000ff", because Color.toString
		// yields eight hex digits.
		return text + "-" + size + "-" + color;
	}
	
	public BitmapFont obtainFont(FreeTypeFontParameter config){
		BitmapFont font = fontsByConfig.get(config);
		if (font==null){
			// StopWatch.start and the log line that calls StopWatch.stop are guarded by the same
			// flag, so they always run as a pair.
			if (DebugFlags.logAssetLoading) StopWatch.start();
			font = factory.generate(config);
			ResourceAllocation.bitmapFontCount++;
			if (DebugFlags.logAssetLoading) Gdx.app.log("ASSET", "generate bitmap font, path:" + factory.getFontFile().path() + ", characters:" + config.characters + ", size:" + config.size + ", color:" + config.color + ", duration:" + StopWatch.stop());
			fontsByConfig.put(config, font);
		}
		return font;
	}

	@Override
	public void dispose() {
		for (BitmapFont font : fontsByKey.values()) {
			font.dispose();
			ResourceAllocation.bitmapFontCount--;
		}
		for (BitmapFont font : fontsByConfig.values()){
			font.dispose();
			ResourceAllocation.bitmapFontCount--;
		}
		// Clearing after disposal means a later obtainFont or getFont call generates a fresh font
		// instead of returning a disposed one.
		fontsByKey.clear();
		fontsByConfig.clear();
	}

	public BitmapFont getFont(String text, int size, Color color) {
		// 空文本时使用占位字符
		if (StringUtil.isEmpty(text)) {
			text = "?";
		}
		// Because empty text was already replaced, getFont("", 32, c) and getFont("?", 32, c)
		// share one cache entry.
		String key = buildKey(text, size, color);
		BitmapFont font = fontsByKey.get(key);
		if (font == null) {
			if (DebugFlags.logAssetLoading) StopWatch.start();
			font = factory.createFont(text, size, color);
			ResourceAllocation.bitmapFontCount++;
			if (DebugFlags.logAssetLoading) Gdx.app.log("ASSET", "generate bitmap font, path:" + factory.getFontFile().path() + ", characters:" + text + ", size:" + size + ", color:" + color + ", duration:" + StopWatch.stop());
			fontsByKey.put(key, font);
		}
		return font;
	}

	public BitmapFontFactory getFactory() {
		return factory;
	}
}
