/*
 * Runs scene11's opening. onPrepare fetches the Spine entities by name, sets their looping idle
 * tracks and replaces yy with a YangYangEntity wrapper. start then resets cutscene_1, creates the
 * bg_idle_forest_1 audio and launches that cutscene as a stage. init and markGameStarted only
 * defer to the base class.
 */
package com.obmebex.ai.obteno.game.y.scene11;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 世界逻辑
 *
 */
public class YScene11World extends BaseSceneWorld<YScene11Game, YScene11Asset> {
	private SpineAnimationEntity3
			sceneEntity,
			fairyByEntity,
			fairySyEntity,
			szFairyEntity;
	private YangYangEntity yangYangEntity;

	public YScene11World(YScene11Asset asset) {
		super(asset);
	}

	private void playCutscene() {
		this.startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Each cast assumes the named entity is a SpineAnimationEntity3; an entity of another type
		// throws ClassCastException here, before any tracks are set.
		sceneEntity = (SpineAnimationEntity3) this.findEntityByName("scene");
		sceneEntity.setRegion("bg", this.asset.getTextureRegion("bg"));
		sceneEntity.setTrackAnimation(1, "idle_1");
		sceneEntity.setTrackAnimation(2, "idle_2");
		sceneEntity.setTrackAnimation(3, "idle_3");

		fairyByEntity = (SpineAnimationEntity3) this.findEntityByName("fairy_by");
		fairyByEntity.setTrackAnimation(0, "idle");

		fairySyEntity = (SpineAnimationEntity3) this.findEntityByName("fairy_sy");
		fairySyEntity.setTrackAnimation(0, "idle");

		szFairyEntity = (SpineAnimationEntity3) this.findEntityByName("sz_fairy");
		szFairyEntity.setTrackAnimation(0, "idle");
		szFairyEntity.setTrackAnimation(1, "site_star");

		// Both findEntityByName calls run before replaceEntity, so the wrapper and the replacement
		// both refer to the original yy entity.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.findEntityByName("yy"));
		this.replaceEntity(this.findEntityByName("yy"), yangYangEntity);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Resetting cutscene_1 before playCutscene makes the stage start the animation from its
		// beginning.
		this.resetAnimation("cutscene_1");
		this.createAudio("bg_idle_forest_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
