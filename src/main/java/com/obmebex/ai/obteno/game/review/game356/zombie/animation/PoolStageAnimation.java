/*
 * Runs the pool stage, where each drop box is covered by a leaf. init creates one leaf per drop
 * box in world.dropBoxes and records it both by box and in an ordered list. update rebuilds the
 * set of leaves any zombie overlaps. It shakes those leaves and returns the rest to idle, skipping
 * leaves whose box is in world.blockedBoxes. A trapped zombie starts a chain of callbacks: the
 * leaf dismisses, then the zombie dies while a monster plays "eat". The monster's animation event
 * brings the leaf back, and once the leaf finishes showing, its box leaves blockedBoxes. When the
 * monster's animation ends, the monster is removed.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.animation;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.word.TrapEntity;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie.ZombieEntity;
import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.animation.AnimationEventListener;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.drag.DropBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PoolStageAnimation extends StageAnimation {

	public static final int LEAF_Z_ORDER = 30;
	/**
	 * Used for the monster, which is drawn 20 units above its drop box's position.
	 */
	public static final float LEAF_Y_OFFSET = 20; // 怪物相对格子位置的 Y 偏移量

	/**
	 * Filled once in createLeaves; dismissLeaf relies on the trapped box having an entry here.
	 */
	private Map<DropBox, LeafEntity> leafByBox = new HashMap<DropBox, LeafEntity>();
	private List<LeafEntity> leaves = new ArrayList<LeafEntity>();
	/**
	 * Holds only the leaves overlapped during the current update call.
	 */
	private Set<LeafEntity> touchedLeaves = new HashSet<LeafEntity>(); // 当前被僵尸碰到的叶子

	private SpineAssets2 monsterAnimation;

	public PoolStageAnimation(BaseZombieWorld world) {
		super(world);
		monsterAnimation = asset.getSpine2("monster_1");
		world.trapAnimation = asset.getSpine2("trap");
	}

	/**
	 * Must run after world.dropBoxes is populated, since only boxes present at this moment get a
	 * leaf; init is where it is called.
	 */
	private void createLeaves() {
		SpineAssets2 leafAnimation = asset.getSpine2("leaf");
		for (DropBox dropBox : world.dropBoxes) {
			LeafEntity entity = new LeafEntity(leafAnimation, dropBox);
			world.addEntity(entity);
			entity.idle();
			leafByBox.put(dropBox, entity);
			leaves.add(entity);
		}
	}

	private void dismissLeaf(final ZombieEntity zombie, final TrapEntity trap) {
		final DropBox dropBox = trap.getDropBox();
		// The trap's drop box must be one that createLeaves gave a leaf, or the lookup returns
		// null.
		final LeafEntity leaf = leafByBox.get(dropBox);
		leaf.dismiss(new AnimationEndListener() {

			@Override
			public void onAnimationEnd(Entity entity) {
				// Detached first, so this dismiss handler is no longer attached when the leaf
				// later plays its show animation.
				leaf.clearAnimationListener();

				zombie.die(new AnimationEndListener() {

					@Override
					public void onAnimationEnd(Entity entity) {
						world.onZombieDefeated(zombie);
						if (trap != null) {
							world.dropBoxes.add(trap.getDropBox());
						}
					}
				});

				final SpineAnimationEntity2 monster = new SpineAnimationEntity2(monsterAnimation);
				Vector2 position = dropBox.getPosition();
				monster.setX(position.x);
				// For a drop box at (100, 200) the monster is placed at (100, 220).
				monster.setY(position.y + LEAF_Y_OFFSET);
				monster.setZOrder(zombie.getZOrder() + 1);
				world.addEntity(monster);
				monster
						.setAnimationName("eat");
				monster.play();

				// Any event fired by the monster's animation, whatever its name or type, restarts
				// the leaf's show animation.
				monster.setEventListener2(new AnimationEventListener() {
					@Override
					public void onAnimationEvent(Entity entity, String name, String type) {
						leaf.showLeaf();
						leaf.setAnimationListener(new AnimationEndListener() {
							@Override
							public void onAnimationEnd(Entity entity) {
								// Unblocking the box lets update manage this leaf again, so
								// shaking resumes only after the leaf has fully reappeared.
								world.blockedBoxes.remove(dropBox);
								leaf.clearAnimationListener();
							}
						});
					}
				});
				monster.setAnimationListener(new AnimationEndListener() {

					@Override
					public void onAnimationEnd(Entity entity) {
						monster.clearAnimationListener();
						world.removeEntity(monster);
					}

				});
			}

		});
	}

	@Override
	public void init() {
		createLeaves();
	}

	@Override
	public void playAmbientEffects() {
		// 环境背景动画播放
		String[] names = { "flower", "pool" };
		for (int i = 0; i < names.length; i++) {
			String groundName = names[i];
			SpineAnimationEntity2 background = (SpineAnimationEntity2) world.getEntity(groundName);
			background.setAnimationName("effect");
			background.setRepeatCount(Integer.MAX_VALUE);
			background.play();
		}
		// The umbrella is placed 50 z steps above Z_ORDER_ROW1_ZOMBIE.
		world.getEntity("umbrella").setZOrder(BaseZombieWorld.Z_ORDER_ROW1_ZOMBIE + 50);
	}

	@Override
	public void update() {

		// Cleared before the null check, so a frame without zombies or traps leaves no stale
		// contacts.
		touchedLeaves.clear();

		if (world.zombies == null || world.traps == null)
			return;

		for (int i = 0; i < world.zombies.size(); i++) {
			ZombieEntity zombie = world.zombies.get(i);

			for (int j = 0; j < leaves.size(); j++) {
				LeafEntity leaf = leaves.get(j);

				// Overlap is tested against LeafEntity.getArea, which is the drop box's area, not
				// the leaf sprite's bounds.
				if (zombie.intersectsEntity(leaf)) {
					touchedLeaves.add(leaf);
				}
			}
		}

		// 被僵尸碰到的叶子摇晃，其余恢复静止
		for (int i = 0; i < leaves.size(); i++) {
			LeafEntity leaf = leaves.get(i);

			// Blocked leaves are skipped so the shake and idle calls cannot replace a running
			// dismiss or show animation.
			if (world.blockedBoxes.contains(leaf.getDropBox())) {
				continue;
			}

			// The animation changes only when the touched state flips, so a looping shake or idle
			// is not restarted every frame.
			if (touchedLeaves.contains(leaf)) {
				if (!leaf.isShaking()) {
					leaf.shake();
				}
			} else {
				if (leaf.isShaking()) {
					leaf.idle();
				}
			}
		}
	}

	@Override
	public void onZombieTrapped(ZombieEntity zombie, TrapEntity trap) {
		world.playLevelEndEffects();
		// The pool stage adds the named "death_pool_2" effect, which the other stages do not play.
		world.playEffectNamed("death_pool_2");
		zombie.stopAndIdle();
		world.addEntity(trap);
		dismissLeaf(zombie, trap);
	}

	/**
	 * Each state method stops the current animation, updates isShaking, selects the animation and
	 * plays it. isShaking is true only after shake() and false after any other state method. The
	 * leaf's hit area is its drop box's area.
	 */
	class LeafEntity extends SpineAnimationEntity2 {

		private DropBox mDropBox;
		private boolean isShaking;

		public LeafEntity(SpineAssets2 animation, DropBox dropBox) {
			super(animation);
			this.mDropBox = dropBox;
			this.setPosition(dropBox.getPosition());
			this.setZOrder(LEAF_Z_ORDER);
		}

		@Override
		public Shape2D getArea() {
			return mDropBox.getArea();
		}

		public void showLeaf() {
			super.stop();
			this.isShaking = false;
			this.setAnimationName("show");
			this.play();
		}

		public void dismiss(AnimationEndListener listener) {
			super.stop();
			this.isShaking = false;
			this.setAnimationName("dismiss");
			this.play();
			// Attached after play() so the caller's listener receives the end of the dismiss
			// animation.
			this.setAnimationListener(listener);
		}

		public DropBox getDropBox() {
			return mDropBox;
		}

		public void idle() {
			super.stop();
			this.isShaking = false;
			this.setAnimationName("idle");
			this.setRepeatCount(Integer.MAX_VALUE);
			this.play();
		}

		public boolean isShaking() {
			return isShaking;
		}

		public void shake() {
			super.stop();
			this.isShaking = true;
			this.setAnimationName("shake");
			this.setRepeatCount(Integer.MAX_VALUE);
			this.play();
		}

	}

}
