/*
 * Draws a string with a BitmapFont and measures it into a GlyphLayout. updateLayout recomputes the
 * layout only while the dirty flag is set. It wraps at wrapWidth when that is positive and cuts
 * the text to maxLines into fittedText, and it adds line spacing and padding to the size. draw
 * takes a plain path when unrotated and unscaled. Otherwise it builds a temporary transform around
 * the origin, which defaults to the centre of the measured size. While drawing, it temporarily
 * swaps the sprite's color into the shared font.
 */
package com.obmebex.gdx.drawable.text;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.obmebex.gdx.graphics.FontUtil;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;

import app.config.DebugFlags;

/**
 * 位图字体的文本
 */
public class BitmapText extends TextDrawable {

    /**
     * 字库
     */
    protected transient BitmapFont font;

    /**
     * 是否指定原点
     */
    private boolean originCustom;

    /**
     * 字号
     */
    private int fontSize;

    /**
     * 构建文本
     */
    protected BitmapText() {

    }

    /**
     * 构建文本
     *
     * @param text 文本
     * @param font 字库
     */
    public BitmapText(String text, BitmapFont font) {
        this.text = text;
        this.font = font;
        // The size and color are read once from the font here; setFont later replaces only the
        // font and marks the layout dirty, leaving both values as they were.
        this.fontSize = FontUtil.getFontSize(font);
        this.setColor(font.getColor());

        this.dirty = true;
    }

    /**
     * 获取字库标识
     *
     * @return 字库标识
     */
    @Override
    public int getFontSize() {
        return fontSize;
    }


    @Override
    public synchronized void fitToWidth(float value) {
        updateLayout();
        if (layout.width * this.getScaleX() > value) {
            this.setScale(value / layout.width);
        }
    }

    @Override
    public synchronized void draw(Batch batch) {
        if (font == null || text == null || text.equals("")) {
            return;
        }
        // The horizontal offset is stored in paddingTop and the vertical one in paddingLeft, the
        // same fields updateLayout adds to width and height respectively.
        float drawX = this.getX() + this.paddingTop;
        float drawY = this.getY() + this.paddingLeft;

        // 临时替换字库颜色
        Color tempColor = null;
        // The font may be shared, so its own color is saved here and put back after drawing.
        // Because errors are caught below, the restore still runs when drawing throws.
        if (!getColor().equals(this.font.getColor())) {
            tempColor = this.font.getColor().cpy();
            this.font.setColor(this.getColor());
        }

        try {
            // Only the x scale is checked; with no rotation and an x scale of 1, the text is drawn
            // directly without touching the batch transform.
            if (getRotation() == 0 && getScaleX() == 1) {
                if (wrapWidth > 0) {
                    String drawable = (this.maxLines > 0 ? this.fittedText : this.text);
                    this.font.draw(batch, drawable, drawX, drawY, wrapWidth, align, true);
                } else {
                    font.draw(batch, this.text, drawX, drawY);
                }
            } else {
                // Moves to the position plus the origin, scaled by the batch's current scale, then
                // scales and rotates there and draws at minus the origin. Example: x 10, origin x
                // 20 and batch scale 1 give a translation of 30 and a draw at -20, so the
                // unrotated left edge lands at 10 and rotation pivots around the origin.
                Matrix4 prevMatrix = batch.getTransformMatrix().cpy();
                Matrix4 localMatrix = batch.getTransformMatrix().cpy();
                localMatrix.trn(
                        (drawX + getOriginX()) * prevMatrix.getScaleX(),
                        (drawY + getOriginY()) * prevMatrix.getScaleY(),
                        0);
                localMatrix.scl(getScaleX());
                localMatrix.rotate(new Vector3(0, 0, 1), getRotation());
                batch.setTransformMatrix(localMatrix);
                try {
                    if (wrapWidth > 0) {
                        String drawable = (this.maxLines > 0 ? this.fittedText : this.text);
                        this.font.draw(batch, drawable, -1 * getOriginX(), -1 * getOriginY(), wrapWidth, align, true);
                    } else {
                        font.draw(batch, this.text, -1 * getOriginX(), -1 * getOriginY());
                    }
                } finally {
                    // Restored in finally so that a failing draw does not leave later sprites in
                    // the batch drawn with this text's transform.
                    batch.setTransformMatrix(prevMatrix);
                }
            }

        } catch (Throwable e) {
            if (DebugFlags.logEnabled) {
                e.printStackTrace();
            }
        }

        if (tempColor != null) {
            this.font.setColor(tempColor);
        }
    }

    public BitmapFont getFont() {
        return this.font;
    }

    public void setFont(BitmapFont font) {
        this.font = font;
        this.dirty = true;
    }

    /**
     * 获取图片矩阵旋转的基点（重写以支持自定义）
     */
    @Override
    public float getOriginX() {
        // The origin is the centre of the measured width until setX or setY has been called once;
        // from then on, the origin stored by the parent sprite is used.
        return originCustom ? super.getOriginX() : this.getWidth() / 2;
    }

    /**
     * 获取图片矩阵旋转的基点（重写以支持自定义）
     */
    @Override
    public float getOriginY() {
        return originCustom ? super.getOriginY() : this.getHeight() / 2;
    }

    /**
     * 修改 X 则自动切换为自定义原点
     */
    @Override
    public void setX(float x) {
        super.setX(x);
        originCustom = true;
    }

    /**
     * 修改 Y 则自动切换为自定义原点
     */
    @Override
    public void setY(float y) {
        super.setY(y);
        originCustom = true;
    }

    /**
     * 更新布局
     */
    @Override
    public synchronized void updateLayout() {
        // A null text is reported and the dirty flag stays set, so every later call reports it
        // again until text is assigned.
        if (this.dirty && this.font != null) {
            if (this.text == null) {
                ExceptionHandler.reportException(new AppRuntimeException("Text is null"));
                return;
            }

            if (this.layout == null) {
                this.layout = new GlyphLayout();
            }
            try {
                if (wrapWidth > 0) {
                    layout.setText(font, this.text, Color.CLEAR, wrapWidth, align, true);
                    if (maxLines > 0) {
                        // Removes one character at a time from the end until the wrapped height is
                        // at most maxLines times font.getLineHeight(). A length of 0 yields the empty string.
                        // Cost grows with text length times the layout cost.
                        if (layout.height > this.maxLines * font.getLineHeight()) {
                            // Example: maxLines 2 with a line height of 20 gives a limit of 40,
                            // and characters are dropped until the wrapped height is at most 40.
                            // Only the height is copied from the shortened layout, while the width
                            // below still comes from the runs of the full text's layout.
                            int len = text.length();
                            GlyphLayout emptyLayout = new GlyphLayout();

                            // 逐字缩短文本直到不超过最大行数
                            while (len >= 0) {
                                fittedText = this.text.substring(0, len);
                                emptyLayout.setText(font, fittedText, Color.CLEAR, wrapWidth, align, true);
                                if (emptyLayout.height <= this.maxLines * font.getLineHeight()) {
                                    break;
                                }
                                --len;
                            }
                            layout.height = emptyLayout.height;
                        }
                    }

                    // The layout width is replaced with the widest single run.
                    float width = 0;
                    for (GlyphLayout.GlyphRun run : layout.runs) {
                        if (run != null) {
                            width = Math.max(width, run.width);
                        }
                    }
                    layout.width = width;
                } else {
                    layout.setText(font, text);
                }

                // Line spacing is added once to the total height rather than once per line.
                layout.height += lineSpacing;

                layout.width += paddingTop + paddingBottom;
                layout.height += paddingLeft + paddingRight;

                // Cleared only after a successful measurement, so a failure is retried on the next
                // call.
                this.dirty = false;
            } catch (Throwable e) {
                ExceptionHandler.reportException(e);
            }
        }
    }

    @Override
    public synchronized Rectangle getCharBounds(int charIndex) {
        if (charIndex < 0 || charIndex >= this.text.length()) {
            return null;
        }
        // Lays out the text up to and including the character, then takes the end of the last run
        // minus the character's own width as its left edge. Example: a last run at x 0 with width
        // 50 and a character width of 8 gives left 42 plus getX(). The height is the font's
        // descent minus its cap height and ascent.
        GlyphLayout layout = new GlyphLayout();
        GlyphLayout tmpLayout = new GlyphLayout();

        tmpLayout.setText(this.font, this.text.substring(charIndex, charIndex + 1), Color.CLEAR, wrapWidth, align, true);
        layout.setText(this.font, this.text.substring(0, charIndex + 1), Color.CLEAR, wrapWidth, align, true);
        if (layout.runs.size > 0) {
            GlyphLayout.GlyphRun lastRun = layout.runs.get(layout.runs.size - 1);
            float height = this.font.getDescent() + this.font.getCapHeight() * -1 + this.font.getAscent() * -1;
            return new Rectangle(
                    this.getX() + lastRun.x + lastRun.width - tmpLayout.width,
                    this.getY() + lastRun.y + this.font.getCapHeight() * -1,
                    tmpLayout.width, height);
        }
        return null;
    }
}
