/*
 * Base for text sprites, holding the text, wrap width, line limit, alignment, spacing and padding
 * shared by subclasses. Setters that change the layout set the dirty flag. getWidth and getHeight
 * call updateLayout, which a subclass implements, and read the resulting GlyphLayout. Most
 * accessors are synchronized on the instance, matching the synchronized layout and drawing methods
 * in subclasses.
 */
package com.obmebex.gdx.drawable.text;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Align;
import com.obmebex.gdx.util.StringUtil;

import app.layout.Label;
import app.layout.PlaceableSprite;

/**
 * 文本类
 */
public abstract class TextDrawable extends PlaceableSprite implements Label {

    /**
     * 文本
     */
    protected String text;

    /**
     * 按最大行数截断后的文本
     */
    protected String fittedText;

    /**
     * 布局信息
     */
    protected transient GlyphLayout layout;

    /**
     * 文本对齐
     */
    protected int align = Align.left;

    /**
     * 文本行数
     */
    protected int maxLines;

    /**
     * 对齐
     */
    protected int valign = Align.top;

    /**
     * 行间距
     */
    protected transient float lineSpacing;

    /**
     * 边距
     */
    protected transient float paddingRight;

    /**
     * 边距
     */
    protected transient float paddingLeft;

    /**
     * 文本宽度
     */
    protected float wrapWidth;

    /**
     * 边距
     */
    protected transient float paddingTop;

    /**
     * 边距
     */
    protected transient float paddingBottom;

    /**
     * 布局是否需要更新
     */
    protected transient boolean dirty;

    @Override
    public abstract void draw(Batch batch);

    /**
     * 获取文字对齐
     *
     * @return 文字对齐
     */
    public synchronized int getAlign() {
        return align;
    }

    /**
     * 获取文字行数
     *
     * @return 文字行数
     */
    public synchronized int getMaxLines() {
        // BitmapText applies the limit only when it is above zero, so zero means no limit.
        return maxLines;
    }

    @Override
    public synchronized float getX() {
        return super.getX();
    }

    @Override
    public synchronized float getY() {
        return super.getY();
    }

    @Override
    public void setBounds(float top, float left, float bottom, float right) {
        // Parameters are stored crosswise: top goes to paddingLeft, left to paddingTop, bottom to
        // paddingRight and right to paddingBottom. Like setPadding and setLineSpacing, this does
        // not set the dirty flag, so an already computed layout keeps its old size until another
        // change marks it dirty.
        this.paddingLeft = top;
        this.paddingTop = left;
        this.paddingRight = bottom;
        this.paddingBottom = right;
    }

    /**
     * 设置文字对齐
     *
     * @param align 文字对齐
     */
    public synchronized void setAlign(int align) {
        this.align = align;
        this.dirty = true;
    }

    /**
     * 获取字符边框（相对 Text 左下角)
     *
     * @param index 第几个字
     * @return 边框
     */
    public abstract Rectangle getCharBounds(int index);

    /**
     * 设置文字行数
     *
     * @param maxLines 文字行数
     */
    public synchronized void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        this.dirty = true;
    }

    /**
     * 设置行间距
     *
     * @param lineSpacing 行间距
     */
    @Override
    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * 获取文本框宽度
     *
     * @return 文本框宽度
     */
    @Override
    public synchronized float getWrapWidth() {
        return wrapWidth;
    }

    /**
     * 获取文本内容
     *
     * @return 文本内容
     */
    @Override
    public synchronized String getText() {
        return text;
    }

    @Override
    public synchronized float getWidth() {
        updateLayout();
        // Returns -1 when no layout exists yet, for example while a BitmapText has no font and
        // updateLayout never creates one.
        return layout != null ? layout.width : -1;
    }

    @Override
    public synchronized float getHeight() {
        updateLayout();
        return layout != null ? layout.height : -1;
    }

    @Override
    public synchronized void setText(String text) {
        // Null becomes an empty string. Equal text returns early, leaving the dirty flag and
        // layout as they were.
        if (text == null) {
            text = "";
        }
        if (StringUtil.equal(this.text, text)) {
            return;
        }
        this.text = text;
        this.dirty = true;

    }

    /**
     * 设置文本框宽度
     *
     * @param wrapWidth 文本框宽度
     */
    @Override
    public synchronized void setWrapWidth(float wrapWidth) {
        // BitmapText wraps only when this is above zero, so zero turns wrapping off.
        this.wrapWidth = wrapWidth;
        this.dirty = true;
    }

    /**
     * 按给定宽度缩小文本
     *
     * @param value 最大宽度
     */
    @Override
    public abstract void fitToWidth(float value);

    @Override
    public void setCenterX(float value) {
        // Uses the width measured now, so text changed later is not re-centred. In BitmapText,
        // this setX call also switches the origin to custom.
        this.setX(value - this.getWidth() / 2);
    }

    @Override
    public void setCenterY(float value) {
        this.setY(value - this.getHeight() / 2);
    }

    public abstract void updateLayout();

    /**
     * 统一设置四边边距
     */
    @Override
    public void setPadding(float value) {
        paddingBottom = value;
        paddingRight = value;
        paddingTop = value;
        paddingLeft = value;
    }


}
