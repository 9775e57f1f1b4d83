/*
 * Prepares and plays the scene00b cutscene. onPrepare fetches the scene Spine entity, puts the bg
 * texture into its bg region and calls setSlotKeyword on it with 1 and idle_1. It then makes the
 * same call on the fairy with 1 and site_star. start resets cutscene_1 and starts one stage under
 * that same name.
 */
package com.obmebex.ai.obteno.game.r.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class RScene00bWorld extends BaseSceneWorld<RScene00bGame, RScene00bAsset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 fairySpine;

    public RScene00bWorld(RScene00bAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));
        sceneSpine.setSlotKeyword(1, "idle_1");
        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(1, "site_star");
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

	private void playCutscene() {
		startStages(new FluentSpineStage()
				.withName("cutscene_1")
		);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
