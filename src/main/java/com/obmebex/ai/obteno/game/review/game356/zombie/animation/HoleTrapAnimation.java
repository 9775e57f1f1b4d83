/*
 * Plays the pit-trap stage: it loops the scenery effects, and when a zombie is caught it runs a
 * chain of animations. The trap's effect plays at 2.5 times speed. An event from that effect
 * spawns a pit drawn partly behind and partly in front of the zombie. ActivateListener,
 * DeactivateListener and RemoveTrapListener then run in turn off the pit's and the zombie's
 * animation ends, and the zombie is reported defeated at the end. The trap itself is reset on its
 * own, when its effect ends.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.animation;

import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.word.TrapEntity;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie.ZombieEntity;
import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.animation.AnimationEventListener;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.entity.Entity;

public class HoleTrapAnimation extends StageAnimation {

    private SpineAssets2 pitAnimation;

    public HoleTrapAnimation(BaseZombieWorld world) {
        super(world);

        // Loaded once here and shared by every pit that playHoleAnimation creates.
        pitAnimation = asset.getSpine2("pit");
    }

    @Override
    public void init() {

    }

    @Override
    public void playAmbientEffects() {
        String[] effectNames = {"cloud", "bg_grass", "fence", "flower"};

        for (String name : effectNames) {
            // The cast throws unless each named entity is a Spine entity. These four names match
            // Spine entries in AssetInfoYard.
            SpineAnimationEntity2 entity = (SpineAnimationEntity2) world.getEntity(name);
            entity.setAnimationName("effect");
            entity.setRepeatCount(Integer.MAX_VALUE);
            entity.play();
        }
    }

    @Override
    public void update() {

    }

    @Override
    public void onZombieTrapped(final ZombieEntity zombie, final TrapEntity trap) {
        world.playLevelEndEffects();
        zombie.stopAndIdle();

        // 播放CG效果
        SpineAnimationEntity2 trapSpine = trap.getTrapSpine();
        trapSpine.setAnimationName("effect");
        trapSpine.setTimeScale(2.5f);
        trapSpine.play();
        // The event name and data are ignored, so every event the effect raises spawns another
        // pit.
        trapSpine.setEventListener2(new AnimationEventListener() {
            @Override
            public void onAnimationEvent(Entity entity, String eventName, String eventData) {
                playHoleAnimation(zombie, trap);
            }
        });

        // 在播放完CG效果之后再恢复
        trapSpine.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Entity entity) {
                world.resetTrap(trap);
            }
        });
    }

    /**
     * 播放洞动画
     */
    private void playHoleAnimation(ZombieEntity zombie, TrapEntity trap) {
        SpineAnimationEntity2 holeAnimation = new SpineAnimationEntity2(pitAnimation);
        holeAnimation.setPosition(trap.getCenter());
        world.addEntity(holeAnimation);

        // Pit slots from 0 up to the "hole1" slot draw one below the zombie, and slots from
        // "hole1" on draw one above it. For example, a zombie at z-order 10 gets a pit back at 9
        // and a front at 11, so the zombie sits between the two parts.
        int zIndex = zombie.getZOrder();
        int insertIndex = holeAnimation.getDrawOrderIndex("hole1");
        holeAnimation.setZOrderRanges(new AnimationTrack(zIndex - 1, 0, insertIndex), new AnimationTrack(zIndex + 1, insertIndex));
        holeAnimation.setAnimationName("activate");
        holeAnimation.play();
        holeAnimation.setAnimationListener(new ActivateListener(this, holeAnimation, zombie, trap));
    }
}
