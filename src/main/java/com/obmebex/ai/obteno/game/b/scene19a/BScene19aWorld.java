/*
 * Sets up scene19a's world. onPrepare fetches the scene_bg entity, places the bg image in its bg
 * region, keys slots 1 and 2 to idle animations and hides bubble_1. start resets the cutscene_1
 * animation. markGameStarted then runs the two cutscene stages in one call.
 */
package com.obmebex.ai.obteno.game.b.scene19a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 主要世界 - 所有的组件及逻辑均在此实现
 *
 */
public class BScene19aWorld extends BaseSceneWorld<BScene19aGame, BScene19aAsset> {

	// 背景
	private SpineAnimationEntity3 sceneBg;

	public BScene19aWorld(BScene19aAsset assets) {
		super(assets);
	}

	/**
	 * 播放过场动画
	 */
	private void playCutscenes(){
		// cutscene_1 is passed first and cutscene_2 second. These names match the cutscene entries
		// in EffectInfo.
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new FluentSpineStage().withName("cutscene_2")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Any entity type other than SpineAnimationEntity3 under this key makes the cast throw
		// ClassCastException.
		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
		sceneBg.setSlotKeyword(1, "idle_1");
		sceneBg.setSlotKeyword(2, "idle_2");

		getEntity("bubble_1").hide();

	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted(){
		super.markGameStarted();
		playCutscenes();
	}

}
