/*
 * Sets up and starts the scene00a cutscene. After the superclass step, onPrepare fetches the
 * scene_1, scene_2 and sz_fairy Spine entities and fills the ground and sky regions of the first
 * two with the matching textures from AssetInfo. It then calls setSlotKeyword on the fairy with 1
 * and site_star. start resets cutscene_1 and starts one FluentSpineStage under that same name.
 */
package com.obmebex.ai.obteno.game.r.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class RScene00aWorld extends BaseSceneWorld<RScene00aGame, RScene00aAsset> {

	private SpineAnimationEntity3 scene1Spine;
	private SpineAnimationEntity3 scene2Spine;
	private SpineAnimationEntity3 fairySpine;

	public RScene00aWorld(RScene00aAsset asset) {
		super(asset);
	}

	@Override
    public void onPrepare() {
        super.onPrepare();
        // The cast throws ClassCastException if the entity under this key is not a
        // SpineAnimationEntity3.
        scene1Spine = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Spine.setRegion("ground", asset.getTextureRegion("scene_1_ground"));
        scene1Spine.setRegion("sky", asset.getTextureRegion("scene_1_sky"));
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
				.withName("cutscene_1"));
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
