/*
 * Runs the g.scene4c scene. onPrepare fetches the loaded skeletons, sets their starting slot
 * keywords and swaps the yy skeleton for a YangYangEntity that wraps it. start resets the
 * cutscene_1 animation, and markGameStarted then plays it as a stage. The fields are only filled
 * in onPrepare, so they are null until it has run.
 */
package com.obmebex.ai.obteno.game.g.scene4c;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 绘本场景
 */
public class GScene4cWorld extends BaseSceneWorld<GScene4cGame, GScene4cAsset> {
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity117;

	public GScene4cWorld(GScene4cAsset asset) {
		super(asset);
	}

	/**
	 * 播放开场动画
	 */
	private void playCutscene () {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	private YangYangEntity yangYangEntity;

	@Override
	public void onPrepare () {
		super.onPrepare();
		//背景
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// The sky image comes from the asset list; the scene skeleton draws it in its "sky"
		// region.
		sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
		sceneEntity.setSlotKeyword(1, "idle_1");

		fairyEntity117 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity117.setSlotKeyword(0, "idle");
		fairyEntity117.setSlotKeyword(1, "site_star");

		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		this.replaceEntity(getEntity("yy"), yangYangEntity);
	}


	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();
		// Resetting here leaves cutscene_1 at its start, so markGameStarted can play it.
		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		playCutscene();
	}
}
