/*
 * Second step of the pit sequence, called through the listener given to zombie.die: the pit plays
 * "deactivate" and is handed RemoveTrapListener, the final step.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.animation;

import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.entity.Entity;

class DeactivateListener implements AnimationEndListener {

    final ActivateListener activate;

    DeactivateListener(ActivateListener activate) {
        this.activate = activate;
    }

    @Override
    public void onAnimationEnd(Entity entity) {
        activate.entity.setAnimationName("deactivate");
        activate.entity.play();
        activate.entity.setAnimationListener(new RemoveTrapListener(this));
    }
}
