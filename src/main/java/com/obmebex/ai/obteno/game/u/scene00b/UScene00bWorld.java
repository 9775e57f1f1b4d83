/*
 * Runs scene 00b through two steps. onPrepare fills the background regions of both scene skeletons
 * and sets slot keywords on scene_1 and on the fairy skeleton. start then resets cutscene_1,
 * creates the three water loops and plays cutscene_1 as a stage.
 */
package com.obmebex.ai.obteno.game.u.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class UScene00bWorld extends BaseSceneWorld<UScene00bGame, UScene00bAsset> {

	private SpineAnimationEntity3 sceneSpine;
	private SpineAnimationEntity3 fairySpine;

	public UScene00bWorld(UScene00bAsset asset) {
		super(asset);
	}
	
	private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

	@Override
	public void onPrepare() {
		super.onPrepare();
		// Only scene_1 is kept in a field, while scene_2 is fetched just once to get its
		// background.
		sceneSpine = (SpineAnimationEntity3)this.getEntity("scene_1");
		sceneSpine.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
		// Only slot 1 of scene_1 gets a keyword, compared with five slots in scene 00a.
		sceneSpine.setSlotKeyword(1, "idle_1");

		((SpineAnimationEntity3)this.getEntity("scene_2")).setRegion("bg", asset.getTextureRegion("scene_2_bg"));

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
		// The reset comes before playCutscene so that the stage begins from a reset cutscene_1.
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
