/*
 * Runs scene d.scene00d. onPrepare puts bg1 and bg2 into their two background skeletons and keeps
 * the fairy skeleton. start resets cutscene_1 and starts three ambient loops. markGameStarted then
 * launches the cutscene, so it waits until the base class has marked the game started.
 */
package com.obmebex.ai.obteno.game.d.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class DScene00dWorld extends BaseSceneWorld<DScene00dGame, DScene00dAsset> {

    /**
     * Assigned in onPrepare from the sz_fairy entry.
     */
    private SpineAnimationEntity3 fairySprite;

    public DScene00dWorld(DScene00dAsset jadeAsset) {
        super(jadeAsset);
    }

    private void playCutscene() {
        FluentSpineStage intro = new FluentSpineStage().withName("cutscene_1");
        this.startStages(intro);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        //背景
        SpineAnimationEntity3 scene1 = (SpineAnimationEntity3)getEntity("scene_1_bg");
        // Each image goes into the skeleton whose AssetInfo comment tags it: bg1 into the picture
        // background and bg2 into the lower background.
        scene1.setRegion("bg1",asset.getTextureRegion("bg1"));

		SpineAnimationEntity3 scene2 = (SpineAnimationEntity3) getEntity("scene_2");
		scene2.setRegion("bg2", asset.getTextureRegion("bg2"));

        //精灵
        this.fairySprite = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Slot 1 of the fairy skeleton gets the keyword site_star, as in scene 00b.
        this.fairySprite.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

		resetAnimation("cutscene_1");

		// All three names match the EffectInfo entries that have file paths.
		getMediaByName("bg_idle_forest_1").play();
		getMediaByName("bg_idle_water_2").play();
		getMediaByName("bg_idle_water_1").play();

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

        // Called after super.markGameStarted, so the cutscene stage starts only once the base
        // class has done its part.
        playCutscene();
	}
}
