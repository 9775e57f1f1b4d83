/*
 * A heart animation that tracks whether it still counts as a life. It starts filled and plays
 * "shining". dismiss and changeToEmpty both clear the flag and stop the current animation before
 * playing "dismiss" or "change". LifeBar reads isFilled to skip empty hearts when making them
 * shine.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base.player;

import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieAsset;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieGame;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;

import zombie.ZombieGameManager;

public class LifeEntity extends SpineAnimationEntity2 {

    private BaseZombieGame game = ZombieGameManager.getInstance().getGame();
    private BaseZombieWorld world = (BaseZombieWorld) game.getWorld();
    private BaseZombieAsset asset = (BaseZombieAsset) game.getAsset();

    private boolean filled;

    public LifeEntity(SpineAssets2 spineAssets) {
        super(spineAssets);
        filled = true;
        setAnimationName("shining");
        play();
    }

    public void dismiss() {
        filled = false;
        // The running animation is stopped before the name is switched, so the new animation
        // starts from a stopped state.
        stop();
        setAnimationName("dismiss");
        play();
    }

    public void changeToEmpty() {
        filled = false;
        stop();
        setAnimationName("change");
        play();
    }

    public boolean isFilled() {
        return filled;
    }

    /**
     * Changes only the flag and leaves the current animation untouched.
     */
    public void setFilled(boolean filled) {
        this.filled = filled;
    }
}
