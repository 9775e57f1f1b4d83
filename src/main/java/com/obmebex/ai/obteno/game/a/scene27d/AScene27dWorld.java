/*
 * Prepares the scene's Spine entities and, when the world starts, plays two background sounds and
 * the two cutscene stages. onPrepare looks entities up by the ids declared in AssetInfo, sets
 * their textures and slot keywords, and wraps the yy entity. Its last step sweeps all entities for
 * a fire idle animation. That sweep runs after the slot 1 keywords set above, so if the scene or
 * the fairy has fire_idle, fire_idle is the last value set on slot 1, after idle_1 or site_star.
 */
package com.obmebex.ai.obteno.game.a.scene27d;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;

public class AScene27dWorld extends BaseSceneWorld<AScene27dGame, AScene27dAsset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity13;
	private YangYangEntity yangYangEntity;
	private SpineAnimationEntity3 guardBaSideEntity;
	private SpineAnimationEntity3 guardSaSideEntity;
	private SpineAnimationEntity3 islandResidentEntity;

	public AScene27dWorld(AScene27dAsset asset) {
		super(asset);
	}

	/**
	 * Skips any entity that is not a Spine entity or that lacks fire_idle, so the sweep never asks
	 * for an animation that is missing.
	 */
	private static void playFireIdle(Entity e) {
		if (e instanceof SpineAnimationEntity3) {
			SpineAnimationEntity3 spineEntity = (SpineAnimationEntity3) e;
			if (spineEntity.findAnimation("fire_idle") != null) {
				spineEntity.setSlotKeyword(1, "fire_idle");
			}
		}
	}

	private void playCutscenes() {
		startStages(
				new FluentSpineStage()
						.withName("cutscene_1"),
				new FluentSpineStage()
						.withName("cutscene_2")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Scene
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// Each cast throws a ClassCastException if its id names an entity that is not a
		// SpineAnimationEntity3.
		sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");
		sceneEntity.setSlotKeyword(3, "idle_3");

		SpineAnimationEntity3 scene1Bg = (SpineAnimationEntity3) getEntity("scene_1_bg");
		// i runs from 0 to 2, so att_sky1, att_sky2 and att_sky3 all get the same scene_1_bg_sky
		// image.
		for (int i = 0; i < 3; i++) {
			scene1Bg.setRegion("att_sky" + (i + 1), asset.getTextureRegion("scene_1_bg_sky"));
		}

		SpineAnimationEntity3 scene1Fg = (SpineAnimationEntity3) getEntity("scene_fg");
		scene1Fg.setSlotKeyword(1, "idle_1");
		scene1Fg.setSlotKeyword(2, "idle_2");

		// Spirits
		fairyEntity13 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity13.setSlotKeyword(0, "idle");
		fairyEntity13.setSlotKeyword(1, "site_star");

		// 洋洋
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// This getEntity call runs before the swap, so it still finds the original yy entity that
		// the wrapper was built from.
		replaceEntity(getEntity("yy"), yangYangEntity);

		guardBaSideEntity = (SpineAnimationEntity3) getEntity("guard_ba_side");
		guardBaSideEntity.setDefaultSlotKeyword("idle");
		guardSaSideEntity = (SpineAnimationEntity3) getEntity("guard_sa_side");
		guardSaSideEntity.setDefaultSlotKeyword("idle");
		islandResidentEntity = (SpineAnimationEntity3) getEntity("islandresident");
		islandResidentEntity.setDefaultSlotKeyword("idle");

		// 所有带火焰动画的实体播放火焰待机动画
		getAllEntities().stream().forEach(e -> playFireIdle(e));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Both ids are background entries in EffectInfo, and they are the only entries there with
		// their own file paths.
		createAudio("bg_idle_bird_1");
		createAudio("bg_idle_bird_2");

		resetAnimation("cutscene_1");
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
