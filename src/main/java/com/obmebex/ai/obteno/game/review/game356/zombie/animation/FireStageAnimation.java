/*
 * Provides the desert stage's effects. The constructor loads two fire Spine assets and stores the
 * shared trap asset on the world. playAmbientEffects starts four named background entities
 * looping. onZombieTrapped starts the level-end effects, idles the zombie, adds the trap, then
 * plays both fire layers at the zombie while it dies. Only when the zombie's death animation ends
 * is it reported defeated and the trap's drop box put back into world.dropBoxes.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.animation;

import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.word.TrapEntity;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie.ZombieEntity;
import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.entity.Entity;

/**
 * 沙漠关卡的动画特效。
 *
 */
public class FireStageAnimation extends StageAnimation {

	private SpineAssets2 fire1Animation;
	private SpineAssets2 fire2Animation;

	public FireStageAnimation(BaseZombieWorld<?, ?> world) {
		super(world);
		fire1Animation = asset.getSpine2("fire_1");
		fire2Animation = asset.getSpine2("fire_2");
		// This is written onto the world, not kept here, so constructing the stage is what
		// provides the trap asset to the world.
		world.trapAnimation = asset.getSpine2("trap");
	}

	private void playFireEffect(final ZombieEntity zombie, final TrapEntity trap) {

		final SpineAnimationEntity2 fire1 = new SpineAnimationEntity2(fire1Animation);
		fire1.setPosition(zombie.getPosition());
		// The two fire layers sit one step above and one step below the zombie, so the zombie is
		// drawn between them; a zombie at z 10 gives fire1 11 and fire2 9.
		fire1.setZOrder(zombie.getZOrder() + 1);
		world.addEntity(fire1);

		final SpineAnimationEntity2 fire2 = new SpineAnimationEntity2(fire2Animation);
		fire2.setPosition(zombie.getPosition());
		fire2.setZOrder(zombie.getZOrder() - 1);
		world.addEntity(fire2);

		fire1.setAnimationName("effect2");
		fire1.play();

		fire2.setAnimationName("effect2");
		fire2.play();

		// The callback waits on the zombie's own death animation, not on either fire animation.
		zombie.die(new AnimationEndListener() {

			@Override
			public void onAnimationEnd(Entity entity) {
				world.onZombieDefeated(zombie);
				// A null trap only skips handing its drop box back; the defeat is still reported.
				if (trap != null) {
					world.dropBoxes.add(trap.getDropBox());
				}
			}

		});
	}

	@Override
	public void init() {
	}

	@Override
	public void playAmbientEffects() {

		// 环境背景动画播放
		String[] names = { "sun", "cloud", "tree_a", "tree_b" };
		for (int i = 0; i < names.length; i++) {
			String groundName = names[i];
			SpineAnimationEntity2 background = (SpineAnimationEntity2) world.getEntity(groundName);
			background.setAnimationName("effect");
			// Integer.MAX_VALUE as the repeat count keeps each background looping for the rest of
			// the level; each name must resolve to a SpineAnimationEntity2 or the cast fails.
			background.setRepeatCount(Integer.MAX_VALUE);
			background.play();
		}
	}

	@Override
	public void update() {
	}

	@Override
	public void onZombieTrapped(ZombieEntity zombie, TrapEntity trap) {
		world.playLevelEndEffects();
		zombie.stopAndIdle();
		world.addEntity(trap);
		playFireEffect(zombie, trap);
	}
}
