package app.layout;

import com.badlogic.gdx.graphics.Color;

/**
 * Extends Placeable, so labels are moved through the same setX, setY and setXY as sprites.
 */
public interface Label extends Placeable {
    void setPadding(float padding);

    void setBounds(float left, float bottom, float maxWidth, float maxHeight);

    void setText(String text);

    void setWrapWidth(float wrapWidth);

    void fitToWidth(float maxWidth);

    Color getColor();

    void setColor(Color color);

    String getText();

    void setLineSpacing(float lineSpacing);

    float getWrapWidth();

    int getFontSize();
}
