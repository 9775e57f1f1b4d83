/*
 * Provides the volcano stage's effects. The constructor loads an explosion asset and stores the
 * shared trap asset on the world. playAmbientEffects loops four named background entities.
 * onZombieTrapped starts the level-end effects, idles the zombie, and adds the trap. An explosion
 * then plays over the zombie while it dies. After the death animation ends, the zombie is reported
 * defeated and the trap's drop box is added back to world.dropBoxes.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.animation;

import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.word.TrapEntity;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie.ZombieEntity;
import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.entity.Entity;

public class VolcanoStageAnimation extends StageAnimation {

	private SpineAssets2 explosionAnimation;

	public VolcanoStageAnimation(BaseZombieWorld world) {
		super(world);
		explosionAnimation = asset.getSpine2("explosion");
		// Assigned on the world, so constructing the stage is what supplies the trap asset.
		world.trapAnimation = asset.getSpine2("trap");
	}

	private void playExplosionEffect(final ZombieEntity zombie, final TrapEntity trap) {

		final SpineAnimationEntity2 fireEntity = new SpineAnimationEntity2(explosionAnimation);
		fireEntity.setPosition(zombie.getPosition());
		// One z step above the zombie, so the explosion draws in front of it.
		fireEntity.setZOrder(zombie.getZOrder() + 1);
		world.addEntity(fireEntity);

		fireEntity.setAnimationName("effect");
		fireEntity.play();

		// The defeat is reported from the zombie's death-animation end, regardless of the
		// explosion's length.
		zombie.die(new AnimationEndListener() {

			@Override
			public void onAnimationEnd(Entity entity) {
				world.onZombieDefeated(zombie);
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
		String[] names = { "bg_volcano", "magma", "fg1", "fg2" };
		for (int i = 0; i < names.length; i++) {
			String groundName = names[i];
			SpineAnimationEntity2 background = (SpineAnimationEntity2) world.getEntity(groundName);
			background.setAnimationName("effect");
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
		playExplosionEffect(zombie, trap);
	}
}
