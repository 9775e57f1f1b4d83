/*
 * Provides the forest stage's effects. The constructor loads a bright-light asset and stores the
 * shared trap asset on the world. playAmbientEffects loops two named scenery entities. When a
 * zombie is trapped, the level-end effects start, the zombie idles, and the trap is added. A light
 * flash then plays over the zombie while it dies. After the death animation ends, the zombie is
 * reported defeated and the trap's drop box goes back into world.dropBoxes.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.animation;

import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.word.TrapEntity;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie.ZombieEntity;
import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.entity.Entity;

public class ForestStageAnimation extends StageAnimation {

	private SpineAssets2 brightLightAnimation;

	public ForestStageAnimation(BaseZombieWorld world) {
		super(world);
		brightLightAnimation = asset.getSpine2("bright_light");
		// Set on the world, so the trap asset becomes available as soon as this stage is built.
		world.trapAnimation = asset.getSpine2("trap");
	}

	private void playLightEffect(final ZombieEntity zombie, final TrapEntity trap) {

		final SpineAnimationEntity2 lightEntity = new SpineAnimationEntity2(brightLightAnimation);
		lightEntity.setPosition(zombie.getPosition());
		// One z step above the zombie, so the flash draws in front of it.
		lightEntity.setZOrder(zombie.getZOrder() + 1);
		world.addEntity(lightEntity);

		lightEntity.setAnimationName("effect");
		lightEntity.play();

		// Defeat is reported from the zombie's death-animation end, independent of how long the
		// light effect runs.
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
		// Both names must exist in the world as SpineAnimationEntity2 instances; each gets the
		// "effect" animation with a near-endless repeat count.
		String[] names = { "fg", "tree" };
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
		playLightEffect(zombie, trap);
	}
}
