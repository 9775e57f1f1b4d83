/*
 * Provides the Halloween stage's effects. The constructor loads a pumpkin asset and stores the
 * shared trap asset on the world. playAmbientEffects builds four bats, each positioned on a
 * same-named placeholder entity in the world. It then starts them and the moon looping, each after
 * its own random delay. A trapped zombie gets the level-end effects, is idled, and has the trap
 * added. A pumpkin "drop" animation then plays over the zombie while it dies, and the defeat and
 * drop-box return follow the zombie's death animation.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.animation;

import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.word.TrapEntity;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie.ZombieEntity;
import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

public class HalloweenStageAnimation extends StageAnimation {

	private SpineAssets2 pumpkinAnimation;

	public HalloweenStageAnimation(BaseZombieWorld world) {
		super(world);
		pumpkinAnimation = asset.getSpine2("pumpkim");
		world.trapAnimation = asset.getSpine2("trap");
	}

	private void playPumpkinEffect(final ZombieEntity zombie, final TrapEntity trap) {

		final SpineAnimationEntity2 pumpkinEntity = new SpineAnimationEntity2(pumpkinAnimation);
		pumpkinEntity.setPosition(zombie.getPosition());
		pumpkinEntity.setZOrder(zombie.getZOrder() + 1);
		world.addEntity(pumpkinEntity);

		pumpkinEntity.setAnimationName("drop");
		pumpkinEntity.play();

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

		List<SpineAnimationEntity2> entities = new ArrayList<SpineAnimationEntity2>();

		// The moon's z order is read once and later applied to the moon and every bat in the loop
		// below, so all five share one layer.
		int z = world.getEntity("moon").getZOrder();

		// 月亮
		entities.add((SpineAnimationEntity2) world.getEntity("moon"));
		// Shifts the moon by the world's Y offset, subtracted from its current Y; each call to
		// this method moves it again.
		world.getEntity("moon").setY(world.getEntity("moon").getY() - world.getOffsetY());

		// 蝙蝠们
		SpineAssets2 batAnimation = asset.getSpine2("bat");

		SpineAnimationEntity2 bat1 = new SpineAnimationEntity2(batAnimation);
		// Only the placeholder's position is copied; the placeholder stays in the world and the
		// bat is a new entity on top of it.
		bat1.setPosition(world.getEntity("bat1").getPosition());
		// Bats 1, 2 and 4 activate the root bone and get their own scale. Bat 3 keeps the
		// skeleton's defaults.
		bat1.getSkeleton2().findBone("root").setActive(true);
		bat1.setScale(0.5f);
		bat1.setZOrder(z); // 与月亮同层
		world.addEntity(bat1);

		entities.add(bat1);

		SpineAnimationEntity2 bat2 = new SpineAnimationEntity2(batAnimation);
		bat2.setPosition(world.getEntity("bat2").getPosition());
		bat2.getSkeleton2().findBone("root").setActive(true);
		bat2.setScale(0.8f);
		bat2.setZOrder(z); // 与月亮同层
		world.addEntity(bat2);

		entities.add(bat2);

		SpineAnimationEntity2 bat3 = new SpineAnimationEntity2(batAnimation);
		bat3.setPosition(world.getEntity("bat3").getPosition());
		// No z order is set for bat3 or bat4 here; the loop below gives them the moon's layer like
		// the others.
		world.addEntity(bat3);

		entities.add(bat3);

		SpineAnimationEntity2 bat4 = new SpineAnimationEntity2(batAnimation);
		bat4.setPosition(world.getEntity("bat4").getPosition());
		bat4.getSkeleton2().findBone("root").setActive(true);
		bat4.setScale(0.4f);
		world.addEntity(bat4);

		entities.add(bat4);

		// 万圣节背景动画播放，随机延迟开始
		for (final SpineAnimationEntity2 animation : entities) {
			animation.setAnimationName("effect");
			animation.setRepeatCount(Integer.MAX_VALUE);
			// This also sets bat1 and bat2 to z again, the same value they already received.
			animation.setZOrder(z);

			world.delayRun(new Runnable() {		

				@Override
				public void run() {
					animation.play();
				}
			}, RandomUtil.nextFloatRange(0, 1));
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
		playPumpkinEffect(zombie, trap);
	}
}
