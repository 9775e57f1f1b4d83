/*
 * Runs scene d.scene00b in three steps. onPrepare puts the bg image into the scene skeleton and
 * keeps the fairy skeleton. start resets cutscene_1 and starts two ambient loops declared in
 * EffectInfo. markGameStarted then launches the cutscene, so it plays only once the base class has
 * marked the game started.
 */
package com.obmebex.ai.obteno.game.d.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class DScene00bWorld extends BaseSceneWorld<DScene00bGame, DScene00bAsset> {

    /**
     * Assigned in onPrepare from the sz_fairy entry.
     */
    private SpineAnimationEntity3 fairySprite;

    public DScene00bWorld(DScene00bAsset jadeAsset) {
        super(jadeAsset);
    }

    private void playCutscene() {
        // Wraps cutscene_1 in a single named stage for the base class to run.
        FluentSpineStage intro = new FluentSpineStage().withName("cutscene_1");
        this.startStages(intro);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        //背景
        SpineAnimationEntity3 scene = (SpineAnimationEntity3)getEntity("scene");
        // Fills the skeleton region named bg with the bg image. The cast assumes the scene entry
        // is the SPINE asset listed in AssetInfo.
        scene.setRegion("bg",asset.getTextureRegion("bg"));

        //精灵
        this.fairySprite = (SpineAnimationEntity3) getEntity("sz_fairy");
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

		getMediaByName("bg_idle_forest_1").play();
		getMediaByName("bg_idle_water").play();

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

        playCutscene();
	}
}
