/*
 * Sets up and starts scene 14. onPrepare fetches the spine entities by their asset keys, binds the
 * sky texture into the background skeleton, assigns slot keywords, and wraps the yy entity in a
 * YangYangEntity that takes its place. start then resets the cutscene_1 animation, plays the
 * background effect and runs cutscene_1 as a half-second stage.
 */
package com.obmebex.ai.obteno.game.h.scene14;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class HScene14World extends BaseSceneWorld<HScene14Game, HScene14Asset> {

	private SpineAnimationEntity3 sceneBgEntity;
	private SpineAnimationEntity3 sceneFgEntity;
	private SpineAnimationEntity3 szFairyEntity;
	private SpineAnimationEntity3 fairyBhEntity;
	private SpineAnimationEntity3 fairyShEntity;
	private YangYangEntity yangYangEntity;

	public HScene14World(HScene14Asset asset) {
		super(asset);
	}

	/**
	 * Runs one FluentSpineStage named cutscene_1 with a 0.5 duration. start resets that animation
	 * before calling this.
	 */
	private void playCutscene() {
		this.startStages(new FluentSpineStage().withName("cutscene_1").withDuration(0.5f));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// Each cast expects a SPINE entity under the key; an entity of another type makes the cast
		// throw ClassCastException.
		this.sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBgEntity.setRegion("sky", asset.getTextureRegion("sky"));
		// Background slot indexes 1 through 7 each get the matching idle keyword, and index 0 is
		// left unset here. The fairy entities below instead use index 0 for idle.
		sceneBgEntity.setSlotKeyword(1, "idle_1");
		sceneBgEntity.setSlotKeyword(2, "idle_2");
		sceneBgEntity.setSlotKeyword(3, "idle_3");
		sceneBgEntity.setSlotKeyword(4, "idle_4");
		sceneBgEntity.setSlotKeyword(5, "idle_5");
		sceneBgEntity.setSlotKeyword(6, "idle_6");
		sceneBgEntity.setSlotKeyword(7, "idle_7");


		this.sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
		sceneFgEntity.setSlotKeyword(1, "idle_1");

		this.szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");

		this.fairyBhEntity = (SpineAnimationEntity3) getEntity("fairy_bh");
		fairyBhEntity.setSlotKeyword(0, "idle");

		this.fairyShEntity = (SpineAnimationEntity3) getEntity("fairy_sh");
		fairyShEntity.setSlotKeyword(0, "idle");

		// The wrapper is built from the original yy entity, and replaceEntity then swaps it in
		// under the world.
		this.yangYangEntity = new YangYangEntity( (SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

	}

	@Override
	public void init() {
		super.init();



	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		getMediaByName("bg_idle_forest_1").play();
		playCutscene();

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
