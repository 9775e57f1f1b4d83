/*
 * Defines the contract each stage theme implements. Each subclass is built from the world and can
 * load its Spine assets through the asset object cast from the world. The world drives it through
 * four methods: init, playAmbientEffects, update, and onZombieTrapped, which receives the trapped
 * zombie and its trap. Every subclass in this package also sets the world's trapAnimation in its
 * constructor.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.animation;

import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieAsset;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.word.TrapEntity;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie.ZombieEntity;
import com.obmebex.gdx.animation.SpineAnimationEntity;

/**
 * 用于跟舞台主题相关的动画特效。
 *
 */
public abstract class StageAnimation {

	public static final String NAME = "BaseStageAnimation";

	protected BaseZombieWorld<?, ?> world;
	protected BaseZombieAsset asset;

	private SpineAnimationEntity animation;

	public StageAnimation(BaseZombieWorld<?, ?> world) {
		this.world = world;
		// The world's asset must be a BaseZombieAsset; any other type makes this cast throw.
		this.asset = (BaseZombieAsset) world.getAsset();
	}

	/**
	 * 触发环境动画的播放。
	 */
	public abstract void playAmbientEffects();

	/**
	 * 关卡初始化进行资源准备与动画效果渲染。
	 */
	public abstract void init();

	/**
	 * Only PoolStageAnimation gives update a body among the stages here; the others leave it
	 * empty.
	 */
	public abstract void update();

	/**
	 * 僵尸被陷阱困住时，可触发动画特效。
	 */
	public abstract void onZombieTrapped(ZombieEntity zombie, TrapEntity trap);

}
