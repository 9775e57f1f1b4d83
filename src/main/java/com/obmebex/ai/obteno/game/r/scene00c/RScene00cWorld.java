/*
 * Prepares and plays the scene00c cutscene. After the superclass step, onPrepare fetches the
 * scene_2 Spine entity and fills its ground and sky regions with the scene_2 images. It then calls
 * setSlotKeyword on the fairy with 1 and site_star. start resets cutscene_1 and then starts one
 * FluentSpineStage under that name, in that order.
 */
package com.obmebex.ai.obteno.game.r.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class RScene00cWorld extends BaseSceneWorld<RScene00cGame, RScene00cAsset> {

    private SpineAnimationEntity3 scene2Spine;
    private SpineAnimationEntity3 fairySpine;

    public RScene00cWorld(RScene00cAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene2Spine = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Spine.setRegion("ground", asset.getTextureRegion("scene_2_ground"));
        scene2Spine.setRegion("sky", asset.getTextureRegion("scene_2_sky"));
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
