/*
 * Builds and runs scene 17. onPrepare fetches the scene and five character entities, puts the "bg"
 * image into the scene's bg region, sets their slot keywords and swaps the yy entity for a
 * YangYangEntity wrapper. start resets to "cutscene_1", starts the forest background audio and
 * runs one Spine stage named "cutscene_1".
 */
package com.obmebex.ai.obteno.game.x.scene17;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene17World extends BaseSceneWorld<XScene17Game, XScene17Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 mayorFoxEntity;
	private SpineAnimationEntity3 fairyBxEntity;
	private SpineAnimationEntity3 fairySxEntity;
	private SpineAnimationEntity3 szFairyEntity;
	private YangYangEntity yangYangEntity;

	public XScene17World(XScene17Asset asset) {
		super(asset);
	}

	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");

		mayorFoxEntity = (SpineAnimationEntity3) getEntity("mayor_fox");
		mayorFoxEntity.setSlotKeyword(0, "idle");

		fairyBxEntity = (SpineAnimationEntity3) getEntity("fairy_bx");
		fairyBxEntity.setSlotKeyword(0, "idle");

		fairySxEntity = (SpineAnimationEntity3) getEntity("fairy_sx");
		fairySxEntity.setSlotKeyword(0, "idle");

		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");

		// Both getEntity calls come before replaceEntity, so the wrapper is built around the
		// entity loaded for "yy" and then takes its place.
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
		createAudio("bg_idle_forest_1");
		playCutscene();

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}

}
