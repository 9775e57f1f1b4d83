/*
 * Prepares and starts this scene's single cutscene. After the base preparation, onPrepare puts the
 * bg image into the "bg" region of the scene_bg skeleton. It also looks up the sz_fairy skeleton,
 * keeps it, and sets keyword "site_star" on its slot 1. start runs the base start, resets the
 * "cutscene_1" animation, then launches it as one FluentSpineStage.
 */
package com.obmebex.ai.obteno.game.f.scene2a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class FScene2aWorld extends BaseSceneWorld<FScene2aGame, FScene2aAsset> {

	private SpineAnimationEntity3 szFairy;

    public FScene2aWorld(FScene2aAsset assets) {
        super(assets);
    }

	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

    @Override
    public void onPrepare() {
        super.onPrepare();
        ((SpineAnimationEntity3) getEntity("scene_bg")).setRegion("bg", asset.getTextureRegion("bg"));
		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }
    
    @Override
	public void start() {
    	super.start();
		resetAnimation("cutscene_1");
		playCutscene();
	}

    @Override
    public void markGameStarted() {
        super.markGameStarted();
	}

}
