/*
 * Tints a sprite entity's sprite while pressed and restores its color on release. The target comes
 * from withTarget or from the first press and is kept after that. Unless a color was given, the
 * color to restore is copied from that sprite at the first press.
 */
package com.obmebex.gdx.touch.handler;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.gdx.entity.SpriteEntity;

public class SpriteTintTouchHandler extends AbstractTouchHandler<SpriteEntity> {

    private SpriteEntity target;
    
    private Color pressedColor;

    private Color originalColor;

    public SpriteTintTouchHandler(Color pressedColor, Color originalColor) {
        this.pressedColor = pressedColor;
        this.originalColor = originalColor;
    }

    public SpriteTintTouchHandler(Color pressedColor) {
        this.pressedColor = pressedColor;
    }
    
    public SpriteTintTouchHandler withTarget(SpriteEntity target) {
        this.target = target;
        return this;
    }

    @Override
    public void onPress(SpriteEntity entity, float x, float y) {
        
        if (target==null) {
            target = entity;
        }
        
        if (target == null) {
            return;
        }

        if (originalColor == null) {
            // Copied with cpy, so the saved value does not share the sprite's own Color object,
            // which later tinting may change.
            originalColor = target.getSprite().getColor().cpy();
        }

        target.getSprite().setColor(pressedColor);
    }

    @Override
    public void onRelease(SpriteEntity entity, float x, float y) {
        // A release before the first press finds no target and no saved color and does nothing.
        if (target != null && originalColor != null) {
            target.getSprite().setColor(originalColor);
        }
    }
}
