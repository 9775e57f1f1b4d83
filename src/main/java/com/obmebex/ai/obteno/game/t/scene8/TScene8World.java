/*
 * Runs scene 8. onPrepare looks up the Spine entities declared in AssetInfo, attaches background
 * textures and sets starting slot keywords. It also wraps the yy skeleton in a YangYangEntity that
 * takes its place. start then resets the cutscene_1 animation, starts the bg_idle_night sound and
 * launches a stage named cutscene_1. The fields are assigned only in onPrepare, so code that reads
 * them must run after it.
 */
package com.obmebex.ai.obteno.game.t.scene8;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene8World extends BaseSceneWorld<TScene8Game, TScene8Asset> {

	/**
	 * 场景使用的Entity
	 */
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 scene1Entity;

	private SpineAnimationEntity3 fairyBtEntity;
	private SpineAnimationEntity3 fairyStEntity;
	private SpineAnimationEntity3 securityEntity;
	private SpineAnimationEntity3 szFairyEntity;

	private YangYangEntity yangYangEntity;

	public TScene8World(TScene8Asset data) {
		super(data);
	}

	/**
	 * The stage is set up with nothing but its name before it is handed to startStages.
	 */
	private void runCutscene1() {

		FluentSpineStage cutscene_1 = new FluentSpineStage().withName("cutscene_1");

		startStages(cutscene_1);

	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// The cast holds because AssetInfo declares the key scene as SPINE; every other getEntity
		// key here is likewise a SPINE row.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
		// The keyword index is the slot number, so slots 1, 2 and 3 of the scene skeleton each get
		// their own idle keyword.
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");
		sceneEntity.setSlotKeyword(3, "idle_3");

		scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
		scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

		// 仙女
		fairyBtEntity = (SpineAnimationEntity3) getEntity("fairy_bt");
		fairyBtEntity.setSlotKeyword(0, "idle");
		fairyStEntity = (SpineAnimationEntity3) getEntity("fairy_st");
		fairyStEntity.setSlotKeyword(0, "idle");

		securityEntity = (SpineAnimationEntity3) getEntity("security");
		securityEntity.setSlotKeyword(0, "idle");

		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		// sz_fairy gets two keywords: idle on slot 0 and site_star on slot 1.
		szFairyEntity.setSlotKeyword(1, "site_star");

		// 扬扬姿态
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// The wrapper is built first from the yy entity, so replaceEntity can then swap that same
		// entity for it.
		replaceEntity(getEntity("yy"), yangYangEntity);

	}

	@Override
	public void init() {
		// Adds nothing to the base class behaviour.
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Runs in order: reset the animation, start the background sound, then launch the stage of
		// the same name.
		resetAnimation("cutscene_1");

		createAudio("bg_idle_night");

		runCutscene1();

	}

	@Override
	public void markGameStarted() {
		// Adds nothing to the base class behaviour.
		super.markGameStarted();
	}
}
