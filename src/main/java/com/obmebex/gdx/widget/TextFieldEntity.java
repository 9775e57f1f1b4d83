/*
 * Shows an editable text box that keeps the full typed text in rawText, while the displayed text
 * may be shortened to maxLength with a trailing "...". A click opens the input method through
 * InputMethodHelper and marks the field focused; hideIme clears the focus. onKeyTyped and
 * onKeyDown append to or trim the full text and pass it back through setText. draw paints either
 * the background sprite for the current focus state or a filled rectangle plus a focus-styled
 * border, then the inner text offset by the left and top padding. Height follows measureEntity,
 * which holds the hint rather than the typed text.
 */
package com.obmebex.gdx.widget;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityCopier;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.text.BitmapFontCache;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.ime.InputMethodHelper;
import listener.ClickListener;

/**
 * 输入框
 */
public class TextFieldEntity extends TextEntity {

    /**
     * 当前对象上下左右的默认padding
     */
    public static final float DEFAULT_PADDING = 5;

    /**
     * IME键盘弹出的默认padding
     */
    public static final float IME_PADDING = 10;

    /**
     * 输入框值
     */
    transient private String rawText;
    /**
     * 背景
     */
    transient private RectangleEntity backgroundEntity;
    /**
     * 填充输入框的图片
     */
    transient private Sprite background;
    /**
     * 输入框聚焦的样式图片，此字段不能被序列化
     */
    transient private Sprite focusedBackground;
    /**
     * 输入框聚焦的样式边框
     */
    transient private RectangleEntity borderEntity;
    /**
     * 内部显示的文本
     */
    transient private TextEntity innerTextEntity;
    /**
     * 用于测量高度的文本
     */
    transient private TextEntity measureEntity;
    /**
     * 距离上边距的宽
     */
    transient private float paddingTop;

    /**
     * 距离左边距的宽
     */
    transient private float paddingLeft;

    /**
     * 距离下边距的宽
     */
    transient private float paddingBottom;

    /**
     * 距离右边距的宽
     */
    transient private float paddingRight;

    /**
     * 输入键盘类型
     */
    transient private int imeType = 0;

    /**
     * 输入法弹出位置
     */
    transient private Vector2 imePosition;

    /**
     * 有焦点
     */
    transient private boolean focused = false;

    /**
     * 最大长度
     */
    private int maxLength;

    public TextFieldEntity(String rawText, int textSize, Color color, BitmapFontCache fontCache) {
        super(rawText, textSize, color, fontCache);

        // setPadding(float) is overridden below to set all four paddings, so this gives 5 on every
        // side.
        setPadding(DEFAULT_PADDING);

        // Default look when no background sprite is set: a white fill, with a separate outline
        // entity for the border.
        backgroundEntity = new RectangleEntity();
        backgroundEntity.setColor(Color.WHITE);
        backgroundEntity.setShapeType(ShapeRenderer.ShapeType.Filled);

        borderEntity = new RectangleEntity();
        borderEntity.setShapeType(ShapeRenderer.ShapeType.Line);

        // innerTextEntity is what draw renders as the text, positioned from the padding.
        innerTextEntity = new TextEntity(rawText, textSize, color, fontCache);

        // measureEntity starts as a single space, the same value setHint substitutes for an empty
        // hint.
        measureEntity = new TextEntity(" ", textSize, color, fontCache);

        // Any click on the field opens the input method and sets focused.
        addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity e) {
                showIme();
            }
        });
    }

    public TextFieldEntity(String rawText, int textSize, int color, BitmapFontCache fontCache) {
        this(rawText, textSize, new Color(color), fontCache);
    }

    /**
     * 默认大小
     */
    public TextFieldEntity(String rawText, BitmapFontCache fontCache) {
        this(rawText, DEFAULT_SIZE, DEFAULT_COLOR, fontCache);
    }

    @Deprecated
    public TextFieldEntity() {
        this("", null);
    }

    /**
     * 设置四周相同的边距
     *
     * @param paddingSize 边距大小
     */
    @Override
    public void setPadding(float paddingSize) {
        setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
    }

    /**
     * 设置具体的边距
     *
     * @param paddingTop    上间距
     * @param paddingLeft   左间距
     * @param paddingBottom 下间距
     * @param paddingRight  右间距
     */
    @Override
    public void setPadding(float paddingTop, float paddingLeft, float paddingBottom, float paddingRight) {
        // Stored only here, without calling the superclass setPadding; getWidth, getHeight and
        // draw read them.
        this.paddingTop = paddingTop;
        this.paddingLeft = paddingLeft;
        this.paddingBottom = paddingBottom;
        this.paddingRight = paddingRight;
    }

    @Override
    public void setText(String text) {
        // rawText keeps the untruncated text before any shortening.
        rawText = text;

        // With maxLength 10, a 12-character text shows its first 9 characters plus "...", 12 in
        // all; a maxLength of 3 or less, including 0, leaves the text as is.
        if (maxLength > 0 && text.length() > maxLength) {
            if (maxLength > 3) {
                text = text.substring(0, maxLength - 1);
                text += "...";
            }
        }
        super.setText(text);
    }

    @Override
    public void setWrapWidth(float wrapWidth) {
        super.setWrapWidth(wrapWidth);
        // The inner text entity draws the text, so it must wrap at the same width.
        innerTextEntity.setWrapWidth(wrapWidth);
    }

    public void hideIme() {
        InputMethodHelper.getInstance().hide();
        focused = false;
    }

    // 背景

    public TextureRegion getBackground() {
        return background;
    }

    /**
     * 获取原始的text
     */

    public String getRawText() {
        return rawText;
    }

    /**
     * 输入所依据的text: 原始text, 尚未setText时为显示的text
     */
    public String getFullText() {
        // rawText is null until this class's setText runs, so the displayed text is the fallback.
        return rawText != null ? rawText : getText();
    }

    public String getMeasureText() {
        return measureEntity.getText();
    }

    public Vector2 getImePosition() {
        if (imePosition != null) {
            return imePosition;
        }

        // The default spot is IME_PADDING to the right of the field, at its y; a new vector is
        // made on each call.
        return new Vector2(getX() + getWidth() + IME_PADDING, getY());
    }

    public int getImeType() {
        return imeType;
    }

    public int getMaxLength() {
        return maxLength;
    }

    /**
     * 按键弹起，默认无输入
     */
    public boolean onKeyUp(int keycode) {
        return false;
    }

    /**
     * 输入字符
     */
    public boolean onKeyTyped(char character) {
        // Builds on getRawText(), the full text, not on the displayed getText().
        String text = getFullText();
        // Appends to the full text, so characters hidden by truncation are kept; the key is always
        // reported as handled.
        text += character;
        setText(text);

        return true;
    }

    /**
     * 需要特殊处理的按键
     */
    public boolean onKeyDown(int keycode) {

        switch (keycode) {
            // Back and Escape close the input method and clear focus.
            case Input.Keys.BACK:
            case Input.Keys.ESCAPE:
                hideIme();
                return true;
            case Input.Keys.DEL:
                String text = getFullText();
                // Delete drops the last char of the full text; on empty text nothing changes, but
                // the key is still consumed.
                if (text.length() > 0) {
                    text = text.substring(0, text.length() - 1);
                    setText(text);
                }
                return true;
            // Other keys are left unhandled.
            default:
                return false;
        }
    }

    public void setBackground(TextureRegion drawable) {
        // One region serves both focus states.
        setBackgrounds(drawable, drawable);
    }

    public void setBackgrounds(TextureRegion up, TextureRegion focused) {
        // Separate sprites are made for each state, even when both regions are the same.
        background = new Sprite(up);
        focusedBackground = new Sprite(focused);
    }

    /**
     * 设置特定的输入提示
     */
    public void setHint(String text) {
        // An empty hint becomes a single space, so measureEntity never holds an empty string.
        if (text.equals("")) {
            text = " ";
        }
        measureEntity.setText(text);
    }

    public void setImePosition(float x, float y) {
        this.imePosition = new Vector2(x, y);
    }

    public void setImePosition(Vector2 imeDrawPosition) {
        // Copies the given vector, so later changes to the caller's vector do not move the stored
        // position.
        this.imePosition = new Vector2(imeDrawPosition);
    }

    /**
     * 设置键盘样式
     */
    public void setImeType(int imeType) {
        this.imeType = imeType;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void showIme() {
        InputMethodHelper.getInstance().show(this, getImePosition());
        focused = true;
    }

    @Override
    public synchronized float getHeight() {
        // Height ignores the typed text: it is the measured hint height plus top and bottom
        // padding.
        return measureEntity.getHeight() + paddingTop + paddingBottom;
    }

    @Override
    public synchronized float getWidth() {
        // A layout width of -2 makes the width the text width plus left and right padding; any
        // other layout width is returned as is.
        if (getLayoutWidth() == -2) {
            return super.getWidth() + paddingLeft + paddingRight;
        }

        return getLayoutWidth();
    }

    @Override
    public void draw(Batch batch) {
        if (background != null) {
            Sprite drawable;
            // focused selects the sprite; showIme sets it and hideIme clears it.
            if (focused) {
                drawable = focusedBackground;
            } else {
                drawable = background;
            }

            EntityCopier.copyToSprite(this, drawable);
            drawable.draw(batch);
        } else {
            EntityCopier.copyEntity(this, backgroundEntity);
            backgroundEntity.draw(batch);

            EntityCopier.copyEntity(this, borderEntity);
            // The unfocused border is black and 1 wide; the focused border is orange and 3 wide.
            if (!focused) {
                borderEntity.setColor(Color.BLACK);
                borderEntity.setLineWidth(1);
            } else {

                borderEntity.setColor(Color.ORANGE);
                borderEntity.setLineWidth(3);
            }
            borderEntity.draw(batch);
        }

        EntityCopier.copyText(this, innerTextEntity);
        // Set after copyText, so the padding offset is the position that takes effect.
        innerTextEntity.setPosition(getX() + paddingLeft, getY() + paddingTop);
        innerTextEntity.draw(batch);
    }
}
