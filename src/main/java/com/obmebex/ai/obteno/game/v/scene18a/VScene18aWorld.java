/*
 * Sets up and starts the v.scene18a cutscene. onPrepare fetches the scene, driver, sz_fairy and yy
 * Spine entities and sets their slot keywords. It wraps yy in a YangYangEntity and hangs the three
 * characters from control bones of the scene skeleton. start then resets cutscene_1, creates the
 * forest background audio and launches cutscene_1 as a stage. The entity fields are filled in
 * onPrepare and are read nowhere else in this class.
 */
package com.obmebex.ai.obteno.game.v.scene18a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene18aWorld extends BaseSceneWorld<VScene18aGame, VScene18aAsset> {
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 driverEntity;
	private SpineAnimationEntity3 fairyEntity312;

	private YangYangEntity yangYangEntity;

	public VScene18aWorld(VScene18aAsset asset) {
		super(asset);
	}

	/**
	 * Runs cutscene_1 as one named FluentSpineStage; start resets the animation under that same
	 * name just before calling this.
	 */
	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setSlotKeyword(1, "idle_1");

		driverEntity = (SpineAnimationEntity3) getEntity("driver");
		driverEntity.setSlotKeyword(0, "idle");

		fairyEntity312 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity312.setSlotKeyword(0, "idle");
		fairyEntity312.setSlotKeyword(1, "site_star");

		// The wrapper replaces the raw yy entity, and the wrapper, not the skeleton, is attached
		// to yy_control below, so the scene carries the replaced entity.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

		// 绑定插槽
		sceneEntity.getBoneSlot("driver_control").attachChild(driverEntity, "driver_facade");
		sceneEntity.getBoneSlot("sz_control").attachChild(fairyEntity312, "sz_facade");
		sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");

	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();

		// 重置动画的脚步以及状态
		resetAnimation("cutscene_1");

		createAudio("bg_idle_forest_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}

}
