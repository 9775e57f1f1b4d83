/*
 * Provides the ice stage's effects. The constructor loads a broken-ice asset and stores the shared
 * trap asset on the world. playAmbientEffects starts the world's "snow" entity looping under the
 * HUD layer. onZombieTrapped starts the level-end effects, idles the zombie, and adds the trap.
 * Broken ice then plays over the zombie while it dies. After the death animation ends, the zombie
 * is reported defeated and the trap's drop box is returned to world.dropBoxes.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.animation;

import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.word.TrapEntity;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie.ZombieEntity;
import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.entity.Entity;

public class IceStageAnimation extends StageAnimation {

	private SpineAssets2 brokenIceAnimation;

	public IceStageAnimation(BaseZombieWorld world) {
		super(world);
		brokenIceAnimation = asset.getSpine2("broken_ice");
		// Stored on the world, so building this stage provides the trap asset.
		world.trapAnimation = asset.getSpine2("trap");
	}

	private void playIceEffect(final ZombieEntity zombie, final TrapEntity trap) {

		final SpineAnimationEntity2 iceEntity = new SpineAnimationEntity2(brokenIceAnimation);
		iceEntity.setPosition(zombie.getPosition());
		// One z step above the zombie, so the ice breaking draws in front of it.
		iceEntity.setZOrder(zombie.getZOrder() + 1);
		world.addEntity(iceEntity);

		iceEntity.setAnimationName("effect");
		iceEntity.play();

		// Reporting the defeat waits for the zombie's death animation, not the ice effect.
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
		SpineAnimationEntity2 snowEntity = (SpineAnimationEntity2) world.getEntity("snow");
		// Snow uses the "effect3" animation, unlike the "effect" name the other stages'
		// backgrounds use.
		snowEntity.setAnimationName("effect3");
		snowEntity.setRepeatCount(Integer.MAX_VALUE);
		// One below BaseZombieWorld.Z_ORDER_HUD, placing the snow directly under the HUD layer in
		// z order.
		snowEntity.setZOrder(BaseZombieWorld.Z_ORDER_HUD - 1);
		snowEntity.play();
	}

	@Override
	public void update() {
	}

	@Override
	public void onZombieTrapped(ZombieEntity zombie, TrapEntity trap) {
		world.playLevelEndEffects();
		zombie.stopAndIdle();
		world.addEntity(trap);
		playIceEffect(zombie, trap);
	}
}
