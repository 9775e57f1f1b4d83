/*
 * Runs scene 00a through two steps. onPrepare looks up the Spine entities loaded from AssetInfo,
 * puts the bg image into the scene skeleton and sets slot keywords on the scene and fairy
 * skeletons. start then resets cutscene_1, creates the three water loops listed in EffectInfo and
 * plays cutscene_1 as a stage.
 */
package com.obmebex.ai.obteno.game.u.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class UScene00aWorld extends BaseSceneWorld<UScene00aGame, UScene00aAsset> {

	private SpineAnimationEntity3 sceneSpine;
	private SpineAnimationEntity3 fairySpine;

	public UScene00aWorld(UScene00aAsset asset) {
		super(asset);
	}
	
	private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneSpine = (SpineAnimationEntity3)this.getEntity("scene");
		// Places the "bg" IMAGE asset into the scene skeleton's "bg" region.
		sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));
		// Slots 1 through 5 each get the keyword idle_N, with N equal to the slot index.
		sceneSpine.setSlotKeyword(1, "idle_1");
		sceneSpine.setSlotKeyword(2, "idle_2");
		sceneSpine.setSlotKeyword(3, "idle_3");
		sceneSpine.setSlotKeyword(4, "idle_4");
		sceneSpine.setSlotKeyword(5, "idle_5");

		fairySpine = (SpineAnimationEntity3)this.getEntity("sz_fairy");
		fairySpine.setSlotKeyword(1, "site_star");
	}

	@Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
		// Resets cutscene_1 so that the stage started at the end of this method plays it from a
		// reset state.
		this.resetAnimation("cutscene_1");
		this.createAudio("bg_idle_water");
		this.createAudio("bg_idle_water_3");
		this.createAudio("bg_idle_water_9");
		playCutscene();
    }

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
