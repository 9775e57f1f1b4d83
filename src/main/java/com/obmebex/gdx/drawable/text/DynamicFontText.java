/*
 * Text that owns its size and color and obtains its BitmapFont from a font cache, keyed by the
 * charset of the text together with size and color. Setters raise the needsRefresh flag only when
 * the change needs a different font. refreshFont replaces the font on the GL thread, and width,
 * height, drawing and character bounds all call it before using the font.
 */
package com.obmebex.gdx.drawable.text;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.obmebex.gdx.text.DynamicFont;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.BitmapFontCache;
import com.obmebex.gdx.text.BitmapFontFactory;
import com.obmebex.gdx.util.StopWatch;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.gdx.graphics.FontUtil;

import app.config.DebugFlags;
import com.obmebex.gdx.text.FontConfig;
import app.config.ScreenConfig;

/**
 * 使用动态字库的文本
 */
public class DynamicFontText extends BitmapText {

    /**
     * 字号
     */
    private int fontSize;

    /**
     * 颜色
     */
    private Color color;

    /**
     * 动态字库
     */
    private transient BitmapFontCache fontFactory;

    // 是否需要更新动态字库
    private transient boolean needsRefresh;

    private String textKey;


    /**
     * 构建文本
     *
     * @param text        文本
     * @param fontSize    字号
     * @param color       颜色
     * @param fontFactory 动态字库
     */
    public DynamicFontText(String text, int fontSize, Color color, BitmapFontCache fontFactory) {

        // No font is set here, so draw in the parent returns early until refreshFont has fetched
        // one.
        this.text = text == null ? "" : text;
        this.fontSize = fontSize;
        // The color is copied, so later changes to the caller's Color object do not reach this
        // text; setFontColor copies into this same instance.
        this.color = color.cpy();
        this.fontFactory = fontFactory;
        // Starts empty, so the first check against this key treats every character as new.
        this.textKey = "";

        this.needsRefresh = true;
        this.dirty = true;
    }

    /**
     * 获取字库标识（字号）
     *
     * @return 字号
     */
    @Override
    public synchronized int getFontSize() {
        return fontSize;
    }

    @Override
    public void setText(String text) {
        if (text == null) {
            text = "";
        }
        if (StringUtil.equal(this.text, text)) {
            return;
        }
        this.text = text;
        this.dirty = true;


        // A new font is requested only when characters are absent from the current key; text using
        // a subset of the key keeps the same font.
        if (FontUtil.hasMissingChars(textKey, text)) {
            needsRefresh = true;
        }
    }

    /**
     * 获取动态字库
     *
     * @return 动态字库
     */
    public synchronized BitmapFontFactory getFontSettings() {
        return fontFactory.getFactory();
    }

    /**
     * 获取颜色
     *
     * @return 颜色
     */
    public Color getFontColor() {
        return this.color;
    }

    @Override
    public synchronized void fitToWidth(float value) {

        refreshFont();
        updateLayout();
        if (layout.width * this.getScaleX() > value) {
            // Example: layout width 200, x scale 1, limit 150 and size 20 give (int)(150 / 200 *
            // 20) = 15. The cast truncates, and the smaller width only appears after the next
            // refresh and layout.
            setFontSize((int) (value / layout.width / this.getScaleX() * fontSize));
        }
    }

    /**
     * 设置颜色
     *
     * @param color 颜色
     */
    public void setFontColor(Color color) {
        if (this.color.equals(color)) {
            return;
        }
		// A color change requests a new font but leaves the layout clean, since it does not change
		// the measured size.
		this.color.set(color);
        needsRefresh = true;
    }

    /**
     * 设置字号
     *
     * @param fontSize 字号
     */
    public void setFontSize(int fontSize) {
        if (this.fontSize == fontSize) {
            return;
        }
        this.fontSize = fontSize;
        this.dirty = true;
        this.needsRefresh = true;
    }

    /**
     * 刷新字库，只能在 GL 线程更新
     */
    public synchronized void refreshFont() {
        if (fontFactory == null) {
            ExceptionHandler.reportException(new AppRuntimeException("Font is null"));
            return;
        }

        // A DynamicFont that reports missing glyphs forces a refresh even when nothing on this
        // text changed.
        if (this.font instanceof DynamicFont && ((DynamicFont) this.font).hasMissingGlyphs()) {
            needsRefresh = true;
        }

        if (needsRefresh) {
            // Off the GL thread the flag stays set, so the next call from that thread performs the
            // refresh.
            if (!Plugins.threadExecutor.isRunning()) {
                ExceptionHandler.reportException(new AppRuntimeException("Bitmap font cannot be updated on non-GL thread"));
                return;
            }

            if (DebugFlags.profiling) {
                StopWatch.start();
            }
            // The key is rebuilt from the whole current text, and the cache is asked for a font
            // matching that key, the size and the color.
            this.textKey = FontUtil.buildCharset(text);
            this.font = fontFactory.getFont(textKey, fontSize, color);
            this.needsRefresh = false;

            // 验证字库中是否缺少字体
            if (ScreenConfig.fullscreen && !FontConfig.skipGlyphCheck) {
                // Runs only in fullscreen and when glyph checks are not skipped. It reports the
                // first missing character and stops, while the new font stays in use and the flag
                // stays cleared.
                for (char c : text.toCharArray()) {
                    if (this.font.getData().getGlyph(c) == null) {
                        ExceptionHandler.reportException(new AppRuntimeException("Missing glyph '" + c + "' detected in " + text));
                        return;
                    }
                }
            }


        }
    }

    @Override
    public synchronized float getHeight() {
        // The font is refreshed first so that the measured size reflects the current text, size
        // and color.
        refreshFont();
        return super.getHeight();
    }

    @Override
    public synchronized float getWidth() {
        refreshFont();
        return super.getWidth();
    }

    @Override
    public synchronized void draw(Batch batch) {
        refreshFont();
        super.draw(batch);
    }

    @Override
    public synchronized Rectangle getCharBounds(int charIndex) {
        refreshFont();
        return super.getCharBounds(charIndex);
    }
}
