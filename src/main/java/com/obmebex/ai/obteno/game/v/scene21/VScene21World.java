/*
 * Sets up and starts scene 21. onPrepare fetches and casts the scene, fairy_bv, fairy_sv and
 * sz_fairy Spine entities, puts the sky texture into the scene's sky region, sets slot keywords,
 * and swaps the yy entity for a YangYangEntity wrapper. start resets cutscene_1, opens the forest
 * background sound and runs cutscene_1 as a stage with no duration set, unlike scene 20's 0.4
 * seconds.
 */
package com.obmebex.ai.obteno.game.v.scene21;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene21World extends BaseSceneWorld<VScene21Game, VScene21Asset> {

	//-----------------------------------------------------
	// 场景元素
	//-----------------------------------------------------
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyBvEntity;
	private SpineAnimationEntity3 fairySvEntity;
	private SpineAnimationEntity3 szFairyEntity;
	private YangYangEntity yangYangEntity;

	public VScene21World(VScene21Asset asset) {
		super(asset);
	}

	private void playCutscene() {
		FluentSpineStage spineStage = new FluentSpineStage().withName("cutscene_1");
		startStages(spineStage);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		this.sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
		// Scene slots 1 to 3 take idle keywords, while each fairy entity uses slot 0.
		this.sceneEntity.setSlotKeyword(1, "idle_1");
		this.sceneEntity.setSlotKeyword(2, "idle_2");
		this.sceneEntity.setSlotKeyword(3, "idle_3");
		this.fairyBvEntity = (SpineAnimationEntity3) getEntity("fairy_bv");
		this.fairyBvEntity.setSlotKeyword(0, "idle");
		this.fairySvEntity = (SpineAnimationEntity3) getEntity("fairy_sv");
		this.fairySvEntity.setSlotKeyword(0, "idle");
		this.szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		this.szFairyEntity.setSlotKeyword(0, "idle");
		this.szFairyEntity.setSlotKeyword(1, "site_star");

		// wrap the "yy" spine entity in a YangYangEntity
		this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// Runs after the wrapper is built, so both getEntity("yy") calls happen before the swap
		// and see the entity registered under yy before replacement.
		replaceEntity(getEntity("yy"), this.yangYangEntity);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		this.resetAnimation("cutscene_1");
		createAudio("bg_idle_forest_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
