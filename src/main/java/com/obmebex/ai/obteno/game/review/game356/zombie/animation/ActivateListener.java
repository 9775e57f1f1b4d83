/*
 * Runs the first step after a pit's "activate" animation ends. It detaches itself and has the
 * zombie die, passing on a DeactivateListener that holds this object, so the later steps can reach
 * the pit, zombie, trap and stage through it.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.animation;

import com.obmebex.ai.obteno.game.review.game356.zombie.base.word.TrapEntity;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie.ZombieEntity;
import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.entity.Entity;

class ActivateListener implements AnimationEndListener {

    final HoleTrapAnimation holeAnimation;

    final SpineAnimationEntity2 entity;

    final ZombieEntity zombie;

    final TrapEntity trap;

    ActivateListener(HoleTrapAnimation holeAnimation, SpineAnimationEntity2 entity, ZombieEntity zombie, TrapEntity trap) {
        this.holeAnimation = holeAnimation;
        this.entity = entity;
        this.zombie = zombie;
        this.trap = trap;
    }

    @Override
    public void onAnimationEnd(Entity entity) {
        // The parameter shadows the field, so this.entity is needed to reach the pit. Clearing the
        // pit's listener first keeps a later end of the pit animation from starting the death
        // again.
        this.entity.setAnimationListener(null);
        zombie.die(new DeactivateListener(this));
    }
}
