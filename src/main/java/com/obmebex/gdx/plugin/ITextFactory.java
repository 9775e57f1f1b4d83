package com.obmebex.gdx.plugin;

import com.obmebex.gdx.text.BitmapFontFactory;
import com.obmebex.gdx.text.FontInfo;

/**
 * 文本工厂接口
 */
public interface ITextFactory {

    /**
     * 文本
     */
    BitmapFontFactory createText(FontInfo descriptor);
}
