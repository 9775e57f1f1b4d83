/*
 * Runs this scene. onPrepare sets up the scene, uncle_u and sz_fairy Spine entities and swaps the
 * yy entity for a YangYangEntity wrapper. start resets cutscene_1 and then runs it through
 * CutsceneTriggers. That stage maps two named triggers to showing and hiding the game title.
 */
package com.obmebex.ai.obteno.game.u.scene13;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class UScene13World extends BaseSceneWorld<UScene13Game, UScene13Asset> {

	private SpineAnimationEntity3 sceneEntity;

	private SpineAnimationEntity3 uncleEntity;

	private SpineAnimationEntity3 fairyEntity;

	private YangYangEntity yangYangEntity;

	public UScene13World(UScene13Asset asset) {
		super(asset);
	}

// 小剧场
	private void playCutscene() {

		// Uses CutsceneTriggers rather than a plain FluentSpineStage, so its prepare registers the
		// title triggers on this stage.
		startStages(new CutsceneTriggers().
				withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");

		// 将slot 与 png绑定
		for (int i = 1; i <= 4; i++) {
			// The loop runs for i = 1 to 4 and binds the same bg texture region to slots bg_1,
			// bg_2, bg_3 and bg_4.
			this.sceneEntity.setRegion("bg_" + i, asset.getTextureRegion("bg"));
		}
		this.sceneEntity.setSlotKeyword(1, "idle_1");

		// Besides the "idle" keyword at slot index 0 set below, nothing else in this world uses
		// the uncle_u entity.
		this.uncleEntity = (SpineAnimationEntity3) getEntity("uncle_u");
		// 切换idle动画
		this.uncleEntity.setSlotKeyword(0, "idle");

		this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		this.fairyEntity.setSlotKeyword(0, "idle");
		// The fairy gets two keywords: "idle" at slot index 0 and "site_star" at slot index 1.
		this.fairyEntity.setSlotKeyword(1, "site_star");

		// Both getEntity("yy") calls run before replaceEntity, so each one returns the entity that
		// was registered under yy at that moment.
		this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");

		// 剧情
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	// 小剧场
	private class CutsceneTriggers extends FluentSpineStage {

		// 显示标题
		private void showGameTitle() {
			// Qualifies with UScene13World.this to reach the enclosing world from this inner
			// stage. It passes two word-bank values.
			UScene13World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.undergroundObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
		}
		// 隐藏标题
		private void hideGameTitle() {
			// Calls the enclosing world's endTitle.
			UScene13World.this.endTitle();
		}


		@Override
		public void prepare() {
			// Maps trigger_show_game_title to showGameTitle with flag false, and
			// trigger_hide_game_title to hideGameTitle with flag true.
			this.putRunnable("trigger_show_game_title", false, this::showGameTitle);

			this.putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
		}
	}
}
