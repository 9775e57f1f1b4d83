/*
 * Runs the sixth Y scene. onPrepare binds the background images into the Spine scene skeletons and
 * sets a slot keyword on sz_fairy, then start resets cutscene_1, creates two background tracks and
 * queues two cutscene stages. Every entity lookup uses a key from AssetInfo, so the two lists must
 * stay in step.
 */
package com.obmebex.ai.obteno.game.y.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene6World extends BaseSceneWorld<YScene6Game, YScene6Asset> {

    private SpineAnimationEntity3 szFairy;

    public YScene6World(YScene6Asset asset) {
        super(asset);
    }

    private void playCutscenes() {
        FluentSpineStage cs1 = new FluentSpineStage().withName("cutscene_1");
        FluentSpineStage cs2 = new FluentSpineStage().withName("cutscene_2");

        // Stages are handed over in play order, cutscene_1 first and then cutscene_2.
        startStages(cs1, cs2);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        ((SpineAnimationEntity3) getEntity("scene_1")).setRegion("sky", asset.getTextureRegion("scene_1_sky"));

        ((SpineAnimationEntity3) getEntity("scene_2")).setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        ((SpineAnimationEntity3) getEntity("scene_3")).setRegion("bg", asset.getTextureRegion("scene_3_bg"));
        ((SpineAnimationEntity3) getEntity("scene_4")).setRegion("bg", asset.getTextureRegion("scene_4_bg"));

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Slot 1 of the fairy gets the site_star keyword, the same slot and keyword that scene 7
        // sets.
        szFairy.setSlotKeyword(1, "site_star");
    }

	@Override
	public void init() {
        super.init();
	}

	@Override
	public void start() {
        super.start();
        // cutscene_1 is reset before playCutscenes hands it to the first stage.
        resetAnimation("cutscene_1");


        // Background tracks are created by their EffectInfo keys, so each name here must exist in
        // that list.
        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_people");

        playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
