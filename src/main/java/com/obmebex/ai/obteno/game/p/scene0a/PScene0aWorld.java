/*
 * Runs scene 0a's opening. onPrepare fetches the scene, story, sz_fairy and yy Spine entities and
 * fills their image slots from the asset holder. It also wraps yy in a YangYangEntity that
 * replaces yy in the world. start resets cutscene_1, starts both water loops and plays three
 * stages in order. Named runnables in those stages show the first title, hide it, schedule a guide
 * sequence and then hide the second title. The entity fields are assigned only in onPrepare, which
 * must run before start.
 */
package com.obmebex.ai.obteno.game.p.scene0a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PScene0aWorld extends BaseSceneWorld<PScene0aGame, PScene0aAsset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity;
	/**
	 * onPrepare puts this wrapper in place of the raw yy entity.
	 */
	private YangYangEntity yangYangEntity;


	public PScene0aWorld(PScene0aAsset asset) {
		super(asset);
	}


	/**
	 * The stages are passed in order. cutscene_1 carries the triggers that show title 1, hide it
	 * and show title 2. cutscene_2 adds no runnables of its own, and cutscene_3 hides the second
	 * title.
	 */
	private void playCutscenes() {
		startStages(
				new GameTitleTrigger().withName("cutscene_1"),
				new FluentSpineStage().withName("cutscene_2"),
				new HideTitleTrigger().withName("cutscene_3")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// ===scene===
		sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
		// One image can back several slots: scene_sky goes to sky1 and sky2, and scene_sea goes to
		// sea1 through sea3.
		sceneEntity.setRegion("sky1", asset.getTextureRegion("scene_sky"));
		sceneEntity.setRegion("sky2", asset.getTextureRegion("scene_sky"));
		sceneEntity.setRegion("sea1", asset.getTextureRegion("scene_sea"));
		sceneEntity.setRegion("sea2", asset.getTextureRegion("scene_sea"));
		sceneEntity.setRegion("sea3", asset.getTextureRegion("scene_sea"));
		// Index 1 of the scene's slot keywords becomes idle_1. The fairy below sets indexes 0 and
		// 1 in the same way.
		sceneEntity.setSlotKeyword(1, "idle_1");

		// ===story===
		SpineAnimationEntity3 entity = (SpineAnimationEntity3) findEntityByName("story");
		entity.setRegion("scene2_sky", asset.getTextureRegion("story_scene2_sky"));
		entity.setRegion("scene3_sky", asset.getTextureRegion("story_scene3_sky"));
		entity.setRegion("scene4_bg", asset.getTextureRegion("story_scene4_bg"));

		// scene5_sky reuses the scene-2 sky image, because no separate scene-5 sky asset is
		// declared.
		entity.setRegion("scene5_sky", asset.getTextureRegion("story_scene2_sky"));
		entity.setRegion("scene5_water", asset.getTextureRegion("story_scene5_water"));
		entity.setRegion("scene6_ground", asset.getTextureRegion("story_scene6_ground"));
		entity.setRegion("scene6_sea", asset.getTextureRegion("story_scene6_sea"));
		entity.setRegion("scene6_sky", asset.getTextureRegion("story_scene6_sky"));
		// ===fairyEntity===
		fairyEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
		fairyEntity.setSlotKeyword(0,"idle");
		fairyEntity.setSlotKeyword(1, "site_star");
		// ===yyEntity===
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
		this.replaceEntity(findEntityByName("yy"), yangYangEntity);
	}


	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");
		// ===播放音乐===
		createAudio("bg_idle_water");
		// Both water loops are requested back to back, before any stage starts.
		createAudio("bg_idle_water_7");
		playCutscenes();
	}

	/**
	 * 控制game title的显示和隐藏
	 */
	private class GameTitleTrigger extends FluentSpineStage {

		private void showGameTitle1() {
			// Shows the scene title from ObtenoWordBank and has it spoken.
			PScene0aWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoPTitle);
		}

		private void hideGameTitle1() {
			PScene0aWorld.this.endTitle();
		}

		private void showGameTitle2() {
			// Hands a word and a title from ObtenoWordBank to the guide scheduler as the second
			// title.
			PScene0aWorld.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.portugalObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
		}

		@Override
		public void prepare() {
			// The second argument is true for the hide runnable and false for the show runnables.
			// Its effect is defined in FluentSpineStage.
			this.putRunnable("trigger_show_game_title_1", false, this::showGameTitle1);
			this.putRunnable("trigger_hide_game_title_1", true, this::hideGameTitle1);
			this.putRunnable("trigger_show_game_title_2", false, this::showGameTitle2);
		}
	}

	/**
	 * A separate stage, so title 2 is hidden only when cutscene_3 runs, after cutscene_2.
	 */
	private class HideTitleTrigger extends FluentSpineStage {

		private void hideGameTitle2() {
			PScene0aWorld.this.endTitle();
		}

		@Override
		public void prepare() {
			// The hide runnable passes true, matching the hide trigger in GameTitleTrigger.
			this.putRunnable("trigger_hide_game_title_2", true, this::hideGameTitle2);
		}
	}
}
