/*
 * On press and on release, passes a stored name to createSoundNamed on the entity's world,
 * skipping whichever name is null. The one-argument constructor leaves the release name null, so
 * only presses lead to a call. Both hooks are overridden without super, so the callbacks of the
 * base class are bypassed.
 */
package com.obmebex.gdx.touch.handler;

import com.obmebex.gdx.entity.Entity;

public class AnimationTouchHandler<T extends Entity> extends AbstractTouchHandler<T> {

    private String pressAnimation;

    private String releaseAnimation;

    public AnimationTouchHandler(String pressAnimation, String releaseAnimation) {
        this.pressAnimation = pressAnimation;
        this.releaseAnimation = releaseAnimation;
    }

    public AnimationTouchHandler(String pressAnimation) {
        this.pressAnimation = pressAnimation;
    }

    @Override
    public void onPress(Entity entity, float x, float y) {
        if (pressAnimation != null) {
            entity.getWorld().createSoundNamed(pressAnimation);
        }
    }

    @Override
    public void onRelease(Entity entity, float x, float y) {
        if (releaseAnimation != null) {
            entity.getWorld().createSoundNamed(releaseAnimation);
        }
    }
}
