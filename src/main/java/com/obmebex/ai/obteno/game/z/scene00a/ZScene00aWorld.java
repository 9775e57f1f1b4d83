/*
 * Runs the opening of scene 00a. onPrepare puts the sky image into the scene_1 skeleton and sets a
 * slot keyword on the fairy skeleton; start then resets cutscene_1, starts the forest music and
 * plays that cutscene through a GameTitleTriggers stage. That stage's Spine triggers show and hide
 * the game title by calling back into the enclosing world, so the title timing is set by the
 * animation's events, not by code here.
 */
package com.obmebex.ai.obteno.game.z.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 场景_一般场景
 */
public class ZScene00aWorld extends BaseSceneWorld<ZScene00aGame, ZScene00aAsset> {

	private SpineAnimationEntity3 fairyEntity367;

	public ZScene00aWorld(ZScene00aAsset asset) {
		super(asset);
	}

	/**
	 * Uses the title-trigger stage, not a plain one, so events inside cutscene_1 can drive the
	 * game title.
	 */
	private void playIntroCutscene() {
    	// Opening
        startStages(new GameTitleTriggers()
                .withName("cutscene_1"));
	}

    @Override
    public void onPrepare() {
        super.onPrepare();

        ((SpineAnimationEntity3) getEntity("scene_1"))
                .setRegion("sky", asset.getTextureRegion("sky"));

		// Looked up by the sz_fairy key from AssetInfo and kept in a field; slot 1 is then tagged
		// with the keyword site_star.
		fairyEntity367 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity367.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

		// The animation is reset and the music created before playIntroCutscene starts the stage
		// of the same name, cutscene_1.
		resetAnimation("cutscene_1");
		createAudio("bg_idle_forest_1");

         playIntroCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

	// 游戏标题sound触发
	private class GameTitleTriggers extends FluentSpineStage {

		@Override
		public void prepare() {
			// Maps each Spine event name to a runnable; the show trigger is registered with false
			// and the hide trigger with true.
			putRunnable("trigger_show_game_title", false, () -> showGameTitle());
			putRunnable("trigger_hide_game_title", true, () -> hideGameTitle());
		}

		private void showGameTitle() {
			// The stage is an inner class, so it reaches the world's title methods through
			// ZScene00aWorld.this; the title is shown in NORMAL style.
			ZScene00aWorld.this.showTitleAndSpeak(GameTitle.Style.NORMAL);
		}

		private void hideGameTitle() {
			ZScene00aWorld.this.endTitle();
		}
	}
}
