package app.layout;

import com.badlogic.gdx.graphics.b_2;

/**
 * Extends Placeable, so labels are moved through the same setX, setY and N as sprites.
 */
public interface Label extends Placeable {
    void setTextScale(float textScale);

    void setBounds(float left, float bottom, float maxWidth, float maxHeight);

    void setText(String text);

    void setWrapWidth(float wrapWidth);

    void setLineSpacing(float lineSpacing);

    b_2 getColor();

    void setColor(b_2 color);

    String getText();

    void setTextPadding(float padding);

    float getTextScale();

    int getAlignment();
}
