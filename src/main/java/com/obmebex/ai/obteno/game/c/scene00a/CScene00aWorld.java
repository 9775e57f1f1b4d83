/*
 * Runs scene 00a. onPrepare fetches three Spine entities, fills their named regions with images
 * listed in AssetInfo and sets slot keywords. start then resets cutscene_1, plays bg_idle_bird_1,
 * which EffectInfo lists with its flag set to true, and launches one cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.c.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene00aWorld extends BaseSceneWorld<CScene00aGame, CScene00aAsset> {

	/** 注册实体 */
	private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 fairyEntity33;

    public CScene00aWorld(CScene00aAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

        // 查找实体
		scene1Entity  = (SpineAnimationEntity3) getEntity("scene_1");
        // The cast in the line above throws ClassCastException if the scene_1 entity is not a
        // SpineAnimationEntity3; the sky texture then fills the region of the same name.
        scene1Entity.setRegion("sky", asset.getTextureRegion("sky"));
		scene1Entity.setSlotKeyword(1, "idle_1");

		scene2Entity  = (SpineAnimationEntity3) getEntity("scene_2");
        // scene_2 takes two images, each into the region whose name matches its texture key.
        scene2Entity.setRegion("bg_p1", asset.getTextureRegion("bg_p1"));
        scene2Entity.setRegion("bg_p2", asset.getTextureRegion("bg_p2"));

        fairyEntity33  = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity33.setSlotKeyword(1,"site_star");

	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();
		// Resets cutscene_1 before the stage of the same name starts, after super.start has run.
		resetAnimation("cutscene_1");
		getMediaByName("bg_idle_bird_1").play();
		// Here the stage starts in start, whereas scene 00c waits for markGameStarted.
		playCutscene();
	}

	/**
	 * 为Cutscene添加Stage
	 */
	private void playCutscene() {
		startStages(
				new FluentSpineStage().withName("cutscene_1")
				);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
