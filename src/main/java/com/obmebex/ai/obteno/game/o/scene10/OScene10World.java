/*
 * Prepares and starts the scene 10 world. onPrepare fetches the Spine entities by the names listed
 * in AssetInfo, puts the bg image into the scene skeleton and assigns slot keywords. start then
 * resets cutscene_1, starts three background sounds whose names match EffectInfo entries with file
 * paths, and finally plays cutscene_1 as a stage. The reset comes before playCutscene, which
 * starts a stage with the same name.
 */
package com.obmebex.ai.obteno.game.o.scene10;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 场景 - 海盗船
 */
public class OScene10World extends BaseSceneWorld<OScene10Game, OScene10Asset> {

	private SpineAnimationEntity3 sceneEntity;

	private SpineAnimationEntity3 fairyBoEntity;
	private SpineAnimationEntity3 fairySoEntity;
	private SpineAnimationEntity3 szFairyEntity;
	private YangYangEntity yangYangEntity;

	public OScene10World(OScene10Asset asset) {
		super(asset);
	}

	/** 开场动画 */
	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Each cast assumes the named asset was loaded as a Spine entity; any other entity type
		// throws ClassCastException here.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// Places the separately loaded bg image into the scene skeleton's bg region.
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");
		sceneEntity.setSlotKeyword(3, "idle_3");
		sceneEntity.setSlotKeyword(4, "idle_4");

		fairyBoEntity = (SpineAnimationEntity3) getEntity("fairy_bo");
		fairyBoEntity.setSlotKeyword(0, "idle");

		fairySoEntity = (SpineAnimationEntity3) getEntity("fairy_so");
		fairySoEntity.setSlotKeyword(0, "idle");

		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(1, "site_star");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");

		// 开启循环音效
		createAudio("bg_idle_water");
		createAudio("bg_idle_bird_1");
		createAudio("bg_idle_water_7");

		// 播放开场动画
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
