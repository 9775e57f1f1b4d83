/*
 * Runs the opening of scene 00b in the same order as scene 00a: onPrepare puts the sky image into
 * the scene skeleton and tags slot 1 of the fairy skeleton with site_star, then start resets
 * cutscene_1, starts the forest music and plays the cutscene. Unlike 00a, the cutscene runs on a
 * plain FluentSpineStage, so no title triggers are registered.
 */
package com.obmebex.ai.obteno.game.z.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 场景_一般场景
 */
public class ZScene00bWorld extends BaseSceneWorld<ZScene00bGame, ZScene00bAsset> {

	private SpineAnimationEntity3 fairyEntity368;

	public ZScene00bWorld(ZScene00bAsset asset) {
		super(asset);
	}

	private void playIntroCutscene() {
    	// Opening
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));
	}

    @Override
    public void onPrepare() {
        super.onPrepare();

        ((SpineAnimationEntity3) getEntity("scene"))
                .setRegion("sky", asset.getTextureRegion("sky"));

		fairyEntity368 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity368.setSlotKeyword(1, "site_star");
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
}
