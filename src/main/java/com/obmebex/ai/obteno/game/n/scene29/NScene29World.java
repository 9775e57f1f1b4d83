/*
 * Runs scene 29. On prepare it looks up the scene and foreground Spine entities and sets slot
 * keyword 1 to "idle_1" on both. On start it resets "cutscene_1", creates two background sounds
 * and then launches the cutscene stage. Every override calls its super method first.
 */
package com.obmebex.ai.obteno.game.n.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene29World extends BaseSceneWorld<NScene29Game, NScene29Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 sceneFgEntity;

	public NScene29World(NScene29Asset asset) {
		super(asset);

	}

	private void playCutscene() {
		
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// If the entity under this key is not a SpineAnimationEntity3, this cast throws
		// ClassCastException.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setSlotKeyword(1, "idle_1");
		
		sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
		sceneFgEntity.setSlotKeyword(1, "idle_1");
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();

		// This call resets "cutscene_1", the same name playCutscene gives its stage, so it must
		// stay ahead of playCutscene.
		resetAnimation("cutscene_1");
		
		// 区域音效
		createAudio("bg_idle_water");
		createAudio("bg_idle_forest_1");
		
		// 剧情
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}
}
