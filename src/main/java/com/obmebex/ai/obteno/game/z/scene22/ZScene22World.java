/*
 * Sets up and runs the scene. onPrepare fetches the scene and fairy Spine entities, puts the sky
 * image into the scene skeleton and sets their slot keywords. start then resets the cutscene_1
 * animation and starts one stage of the same name. That stage schedules the word-bank guide
 * sequence and registers a runnable that ends the game title when its trigger fires.
 */
package com.obmebex.ai.obteno.game.z.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene22World extends BaseSceneWorld<ZScene22Game, ZScene22Asset> {
	// 场景根节点
	private SpineAnimationEntity3 sceneEntity;
	// 仙女
	private SpineAnimationEntity3 fairyEntity373;

	public ZScene22World(ZScene22Asset asset) {
		super(asset);
	}

	private void playCutscene() {
		startStages(
				new TitleHideCutscene()
						.withName("cutscene_1")
		);
	}

	private class TitleHideCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			// The guide is scheduled while the stage prepares, before the title-hiding runnable is
			// registered.
			ZScene22World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.zigzagObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

			// 隐藏游戏标题
			putRunnable("trigger_hide_game_title", true, () -> {
				// Runs only when the trigger named trigger_hide_game_title is reached.
				hideGameTitle();
			});
		}

		/**
		 * 隐藏游戏标题
		 */
		private void hideGameTitle() {
			ZScene22World.this.endTitle();
		}
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 获取实体
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// sky is loaded as an IMAGE asset and set into the scene skeleton's region of that name.
		sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
		// 待机动画
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");
		// 获取实体
		fairyEntity373 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity373.setSlotKeyword(1, "site_star");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// The reset comes before playCutscene, so the stage named cutscene_1 starts from a reset
		// animation.
		resetAnimation("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
