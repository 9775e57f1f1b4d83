/*
 * Prepares scene 11's Spine entities and plays its opening cutscene. onPrepare fetches the
 * entities by their AssetInfo keys, sets their slot keywords and swaps yy for a YangYangEntity
 * wrapper. start then resets cutscene_1, creates the bg_idle_night audio and launches that
 * cutscene. The fields stay null until onPrepare has run.
 */
package com.obmebex.ai.obteno.game.t.scene11;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 主世界
 */
public class TScene11World extends BaseSceneWorld<TScene11Game, TScene11Asset> {

	private SpineAnimationEntity3 sceneEntity;

	private SpineAnimationEntity3 fairyBtEntity;
	private SpineAnimationEntity3 fairyStEntity;

	private SpineAnimationEntity3 szFairyEntity;

	private YangYangEntity yangYangEntity;

	public TScene11World(TScene11Asset asset) {
		super(asset);
	}

	/**
	 * Runs the cutscene_1 animation as a single FluentSpineStage.
	 */
	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Each cast assumes its key maps to a SpineAnimationEntity3; any other entity type throws
		// ClassCastException here.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");

		fairyBtEntity = (SpineAnimationEntity3) getEntity("fairy_bt");
		fairyBtEntity.setSlotKeyword(0, "idle");

		fairyStEntity = (SpineAnimationEntity3) getEntity("fairy_st");
		fairyStEntity.setSlotKeyword(0, "idle");

		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");

		// Both getEntity("yy") calls run before replaceEntity takes effect, so the entity that is
		// wrapped and the entity that is replaced are the same original yy entity.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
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
		createAudio("bg_idle_night");

		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
