/*
 * Final step of the pit sequence, set up to run when the pit's "deactivate" ends. It detaches
 * itself and reports the zombie defeated to the stage's world. When a trap was given, it also adds
 * that trap's drop box to the world's dropBoxes.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.animation;

import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.entity.Entity;

class RemoveTrapListener implements AnimationEndListener {

    final DeactivateListener deactivate;

    RemoveTrapListener(DeactivateListener deactivate) {
        this.deactivate = deactivate;
    }

    @Override
    public void onAnimationEnd(Entity entity) {
        deactivate.activate.entity.setAnimationListener(null);
        deactivate.activate.holeAnimation.world.onZombieDefeated(deactivate.activate.zombie);
        if (deactivate.activate.trap != null) {
            deactivate.activate.holeAnimation.world.dropBoxes.add(deactivate.activate.trap.getDropBox());
        }
    }
}
