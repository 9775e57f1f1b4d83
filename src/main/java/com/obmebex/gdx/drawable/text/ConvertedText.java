/*
 * Bitmap text on a DynamicFont that asks the font to add glyphs whenever the new text has
 * characters missing from the charset key recorded at the last update.
 */
package com.obmebex.gdx.drawable.text;

import com.obmebex.gdx.text.DynamicFont;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.gdx.graphics.FontUtil;

import app.layout.Label;

/**
 * 使用 DynamicFont 的文本，按需补充字库中的字符
 */
public class ConvertedText extends BitmapText implements Label {

    private String textKey;

    public ConvertedText(String text, DynamicFont font) {
        super(text, font);
        if (!StringUtil.isEmpty(text)) {
            // The parent constructor assigns the text directly, so this call is what registers the
            // initial characters with the font.
            this.setText(text);
        }
    }

    /**
     * 重写 setText 避免非正常情况下缺字
     *
     * @param text 文字
     */
    @Override
    public void setText(String text) {
        // The parent returns early on unchanged text, but the charset check below still runs
        // afterwards.
        super.setText(text);

        if (FontUtil.hasMissingChars(textKey, text)) {
            this.textKey = FontUtil.buildCharset(text);
            ((DynamicFont) font).applyText(text);
        }


    }
}
