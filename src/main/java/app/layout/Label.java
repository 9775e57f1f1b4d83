package app.layout;

import com.badlogic.gdx.graphics.Color;

/**
 * Extends Placeable, so labels are moved through the same setX, setY and setXY as sprites.
 */
public interface Label extends Placeable {
    void setTextScale(float textScale);

    void setBounds(float left, float bottom, float maxWidth, float maxHeight);

    void setText(String text);

    void setWrapWidth(float wrapWidth);

    void setLineSpacing(float lineSpacing);

    Color getColor();

    void setColor(Color color);

    String getText();

    void setTextPadding(float padding);

    float getTextScale();

    int getAlignment();
}
