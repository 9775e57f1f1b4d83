/*
 * Runs scene 00c. onPrepare gives four skeletons their own background image in a region named bg,
 * hides scene_3 and bubble3, and sets slot keywords on scene_4 and the fairy. start only resets
 * cutscene_1 and plays the bird loop; the cutscene_1 and cutscene_2 stages begin from
 * markGameStarted.
 */
package com.obmebex.ai.obteno.game.c.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene00cWorld extends BaseSceneWorld<CScene00cGame, CScene00cAsset> {

	/** 注册实体 */
	private SpineAnimationEntity3 sceneBgEntity;
	private SpineAnimationEntity3 scene2Entity;
	private SpineAnimationEntity3 scene3Entity;
	private SpineAnimationEntity3 scene4Entity;
    private SpineAnimationEntity3 fairyEntity35;

    public CScene00cWorld(CScene00cAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

        // 查找实体
		sceneBgEntity  = (SpineAnimationEntity3) getEntity("scene_bg");
        // The region name stays bg on all four skeletons, so only the texture key decides which
        // image shows.
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));

		scene2Entity  = (SpineAnimationEntity3) getEntity("scene_2");
        // Example: scene_2's bg region receives the texture keyed bg2.
        scene2Entity.setRegion("bg", asset.getTextureRegion("bg2"));

        scene3Entity  = (SpineAnimationEntity3) getEntity("scene_3");
		scene3Entity.setRegion("bg", asset.getTextureRegion("bg3"));
		// scene_3 starts hidden, and nothing in this class shows it again.
		scene3Entity.hide();

		scene4Entity  = (SpineAnimationEntity3) getEntity("scene_4");
		scene4Entity.setRegion("bg", asset.getTextureRegion("bg4"));
		// Only scene_4 and the fairy get slot keywords here.
		scene4Entity.setSlotKeyword(1,"idle_1");

        fairyEntity35  = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity35.setSlotKeyword(1,"site_star");

        // bubble3 is fetched without a cast because hide is the only call made on it.
        getEntity("bubble3").hide();

	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		// No stage starts here, unlike scenes 00a and 00b.
		getMediaByName("bg_idle_bird_1").play();
	}

	/**
	 * 为Cutscene添加Stage
	 */
	private void playCutscene() {
		// Both stages go to one startStages call in the order cutscene_1, cutscene_2.
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new FluentSpineStage().withName("cutscene_2")
        );
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		// The cutscene stages start only after super.markGameStarted has run, so the scene waits
		// for that call.
		playCutscene();
	}

}
