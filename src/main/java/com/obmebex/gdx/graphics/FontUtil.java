/*
 * Helpers for bitmap fonts. One locates a .fnt file by trying names from most to least specific.
 * Another reduces text to a sorted, de-duplicated charset, or to the default charset. The rest
 * read a glyph's advance or texture region, find a font's size from its subclass or its file's
 * first line, and check whether a charset covers a text.
 */
package com.obmebex.gdx.graphics;

import text.CharChecker;
import com.badlogic.gdx.assets.GameAssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.BitmapFontFactory;
import com.obmebex.gdx.text.PaddedBitmapFont;
import com.obmebex.gdx.text.SizedBitmapFont;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Set;
import java.util.TreeSet;

/**
 * Bitmap字体工具
 */
public class FontUtil {

	// 调试用
	static final String TAG = "BitmapFontUtil";

	/**
	 * 获取Bitmap字库文件。使用颜色，大小，语言找到最佳匹配，命名格式为: BaseName_Size_Color_Language
	 *
	 * @param baseName 基础文件名
	 * @param parameter 生成位图字体参数
	 * @return 最佳匹配字库文件
	 */
	public static FileHandle resolveFontFile(String baseName, FreeTypeFontGenerator.FreeTypeFontParameter parameter) {
		int size = parameter.size;
		Color color = parameter.color;
		String language = parameter.characters;

		String[] possibleNames = null;

		// The characters string serves as the language suffix, and default characters get no
		// suffix: base "ui", size 24 tries "ui_24_<color>.fnt", then "ui_24.fnt", then "ui.fnt".
		if (language.equals(BitmapFontFactory.DEFAULT_CHARACTERS)) {
			possibleNames = new String[]{
					baseName + "_" + size + "_" + color.toString() + ".fnt",
					baseName + "_" + size + ".fnt",
					baseName + ".fnt"
			};
		} else {
			possibleNames = new String[]{
					baseName + "_" + size + "_" + color.toString() + "_" + language + ".fnt",
					baseName + "_" + size + "_" + language + ".fnt",
					baseName + "_" + language + ".fnt"
			};
		}

		GameAssetManager am = Plugins.gameLauncher.getAssets();
		// The first candidate that exists wins. A candidate that throws AppRuntimeException is
		// reported and skipped, and null means none matched.
		for (String name : possibleNames) {
			try {
				FileHandle file = am.resolveFileHandle(name);
				if (am.exists(file)) {
					return file;
				}
			} catch (AppRuntimeException e) {
				ExceptionHandler.reportException(TAG, e);
			}
		}

		return null;
	}

	/**
	 * 全部为默认字符时返回默认字库，否则返回排序去重后的字符
	 */
	public static String buildCharset(String text) {
		char[] charArr = text.toCharArray();

		// The loop does not stop early, and empty text leaves quick true, so it also yields the
		// default charset.
		boolean quick = true;
		for (char c : charArr) {
			if (!CharChecker.isDefaultChar(c)) {
				quick = false;
			}
		}

		if (quick) {
			return BitmapFontFactory.DEFAULT_CHARACTERS;
		}

		// TreeSet sorts by char code and drops duplicates, so "cbcb" becomes "bc" once any
		// character is non-default.
		Set<Character> charTree = new TreeSet<Character>();
		for (char c : charArr) {
			charTree.add(c);
		}

		StringBuilder sb = new StringBuilder();
		for (Character c : charTree) {
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Get BitmapFont defined character width.
	 * 
	 * @param font 字体
	 * @param c 字符
	 * @return 默认宽度
	 */
	public static int getCharWidth(BitmapFont font, char c) {
		BitmapFont.Glyph glyph = font.getData().getGlyph(c);
		// The character must have a glyph in this font, since the glyph is dereferenced directly;
		// xadvance is the horizontal step to the next character.
		return glyph.xadvance;
	}

	/**
	 * 获取字体大小
	 * 
	 * @param font 字体
	 * @return 字体大小
	 */
	public static int getFontSize(BitmapFont font) {
		// For PaddedBitmapFont the value returned is its padding, and for SizedBitmapFont its
		// stored size. Other fonts fall back to parsing the file.
		if (font instanceof PaddedBitmapFont) {
			return ((PaddedBitmapFont) font).getPadding();
		} else if (font instanceof SizedBitmapFont) {
			return ((SizedBitmapFont) font).getSize();
		} else {

			FileHandle fontFile = font.getData().getFontFile();
			BufferedReader reader = new BufferedReader(new InputStreamReader(fontFile.read()), 512);
			try {
				final String line = reader.readLine();

				final String sizeToken = "size=";
				final String spaceToken = " ";
				int sizePos = line.indexOf(sizeToken) + sizeToken.length();
				final int endSizePos = line.indexOf(spaceToken, sizePos);
				// Reads from after "size=" up to the next space on the first line, so "info face=x
				// size=-32 bold=0" yields 32 after Math.abs. Any parse failure is rethrown as
				// GdxRuntimeException, and the finally block closes the reader either way.
				return Math.abs(Integer.parseInt(line.substring(sizePos, endSizePos)));

			} catch (Exception ex) {
				throw new GdxRuntimeException("Error reading font file: " + fontFile, ex);
			} finally {
				StreamUtils.closeQuietly(reader);
			}
		}
	}

	/**
	 * 获取字符TextureRegion
	 *
	 * @param font 字体
	 * @param c 字符
	 * @return 字符TextureRegion
	 */
	public static TextureRegion getCharRegion(BitmapFont font, char c) {
		BitmapFont.Glyph glyph = font.getData().getGlyph(c);
		// The texture comes from font.getRegion(), which in libGDX is the first page. The region
		// is then flipped vertically.
		Texture texture = font.getRegion().getTexture();
		TextureRegion charRegion =
			new TextureRegion(texture, glyph.srcX, glyph.srcY, glyph.width, glyph.height);
		charRegion.flip(false, true);
		return charRegion;
	}

	/**
	 * 判定字库是否缺少字符
	 *
	 * @param charset 字库支持字符
	 * @param text 检测文本
	 * @return true - 存在未定义字符, false - 无未定义字符
	 */
	public static boolean hasMissingChars (String charset, String text) {
		// A null charset counts as missing every character. Empty text returns false.
		if (charset == null) {
			return true;
		}

		char[] charArr = text.toCharArray();
		// Returns at the first character not found in charset; each lookup scans the charset
		// string.
		for (char c : charArr) {
			if (charset.indexOf(c) == -1) {
				return true;
			}
		}

		return false;
	}
}
