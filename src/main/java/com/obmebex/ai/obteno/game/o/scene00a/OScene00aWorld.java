/*
 * Runs the title cutscene of scene 00a. onPrepare fetches the "scene" and "sz_fairy" skeletons by
 * their AssetInfo keys, puts the sky image into the scene skeleton and sets the fairy's slot
 * keyword. start then resets the "cutscene_1" animation and starts a TitleCutscene stage of the
 * same name. That stage maps a named trigger to showing and speaking the game title and queues an
 * action that ends the title.
 */
package com.obmebex.ai.obteno.game.o.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 场次标题
 */
public class OScene00aWorld extends BaseSceneWorld<OScene00aGame, OScene00aAsset> {

	/** 场景实体 */
	private SpineAnimationEntity3 sceneEntity;
	/**
	 * Kept only so that onPrepare can set its slot keyword.
	 */
	private SpineAnimationEntity3 fairyEntity222;

	public OScene00aWorld(OScene00aAsset asset) {
		super(asset);
	}

	/** 场景1 */
	private void playCutscene() {
		// The stage name matches the animation reset just before in start.
		startStages(new TitleCutscene().withName("cutscene_1"));

	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity	 = (SpineAnimationEntity3)getEntity("scene");
		// Replaces the "sky" region of the scene skeleton with the separately loaded sky.jpg
		// texture.
		sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
		
		fairyEntity222 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity222.setSlotKeyword(1, "site_star");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Resetting first makes the cutscene begin from its start each time the world starts.
		resetAnimation("cutscene_1");
		playCutscene();

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
	
	
	/**
	 * Inner stage class that reaches back to the enclosing world to show and end the title.
	 */
	private class TitleCutscene extends FluentSpineStage{
		
		private void showGameTitle() {
			OScene00aWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.geographyKnowledgeTitle);
		}
		

		private Action createAfterTitleAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					OScene00aWorld.this.endTitle();
				}
			};
		}

		@Override
		public void prepare() {
			// When the stage meets "trigger_show_game_title", the title text from the word bank is
			// shown and spoken.
			putRunnable("trigger_show_game_title", false, ()->showGameTitle());
			// Queued on the stage after the trigger is registered; when it runs it calls endTitle
			// on the world at once.
			addAction(createAfterTitleAction());
		}

		
		
	}


}
