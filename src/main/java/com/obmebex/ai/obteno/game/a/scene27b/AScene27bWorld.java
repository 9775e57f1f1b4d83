/*
 * Sets up the entities of one animated scene and then starts its opening cutscene. onPrepare looks
 * up Spine entities by name and gives them textures and slot keywords. It wraps the yy entity in a
 * YangYangEntity that takes its place in the world, switches each entity that has a fire_idle
 * animation to it, and hides the bubble. start then creates the two bird audio effects, resets the
 * cutscene_1 animation and starts a stage named cutscene_1. The names looked up here also appear
 * as keys in AssetInfo and EffectInfo.
 */
package com.obmebex.ai.obteno.game.a.scene27b;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;

public class AScene27bWorld extends BaseSceneWorld<AScene27bGame, AScene27bAsset> {

	private SpineAnimationEntity3 scene;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;

	public AScene27bWorld(AScene27bAsset asset) {
		super(asset);
	}

	/**
	 * Called once per entity from onPrepare. Entities that are not SpineAnimationEntity3, and
	 * Spine entities with no fire_idle animation, are left unchanged, so it can be applied to the
	 * whole entity list.
	 */
	private static void playFireIdle(Entity entity) {
		if (entity instanceof SpineAnimationEntity3) {
			SpineAnimationEntity3 spineEntity = (SpineAnimationEntity3) entity;
			if (spineEntity.findAnimation("fire_idle") != null) {
				spineEntity.setSlotKeyword(1, "fire_idle");
			}
		}
	}

	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Each cast assumes the named entity is a SpineAnimationEntity3; any other type throws
		// ClassCastException here and stops the preparation.
		scene = (SpineAnimationEntity3) getEntity("scene");
		scene.setRegion("sky", asset.getTextureRegion("sky"));
		scene.setSlotKeyword(1, "idle_1");
		scene.setSlotKeyword(2, "idle_2");
		scene.setSlotKeyword(3, "idle_3");

		SpineAnimationEntity3 sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
		sceneFg.setSlotKeyword(1, "idle_1");
		sceneFg.setSlotKeyword(2, "idle_2");

		SpineAnimationEntity3 scene1Bg = (SpineAnimationEntity3) getEntity("scene_1_bg");
		// Runs for i = 0, 1 and 2, so regions att_sky1, att_sky2 and att_sky3 all receive the same
		// scene_1_bg_sky texture.
		for (int i = 0; i < 3; i++) {
			scene1Bg.setRegion("att_sky" + (i + 1), asset.getTextureRegion("scene_1_bg_sky"));
		}

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		// Both getEntity("yy") calls run before replaceEntity, so the wrapper and the replaced
		// target are looked up under the same name before any swap.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);

		SpineAnimationEntity3 guardBaSide = (SpineAnimationEntity3) getEntity("guard_ba_side");
		guardBaSide.setDefaultSlotKeyword("idle");

		SpineAnimationEntity3 guardSaSide = (SpineAnimationEntity3) getEntity("guard_sa_side");
		guardSaSide.setDefaultSlotKeyword("idle");

		SpineAnimationEntity3 islandresident = (SpineAnimationEntity3) getEntity("islandresident");
		islandresident.setDefaultSlotKeyword("idle");

		// Runs after the slot keywords above. Where scene or fairy has a fire_idle animation, it
		// overwrites slot 1 (idle_1 or site_star).
		getAllEntities().stream().forEach(AScene27bWorld::playFireIdle);

		Entity bubble = getEntity("bubble");
		bubble.hide();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		createAudio("bg_idle_bird_1");
		createAudio("bg_idle_bird_2");
		// The cutscene_1 animation is reset before playCutscene starts the stage of the same name.
		resetAnimation("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
