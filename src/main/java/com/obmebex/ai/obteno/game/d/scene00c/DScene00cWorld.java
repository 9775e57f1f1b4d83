/*
 * Runs scene d.scene00c. onPrepare puts the bg image into the scene skeleton, and start resets
 * cutscene_1, starts the bird ambient loop and launches the cutscene right away.
 */
package com.obmebex.ai.obteno.game.d.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class DScene00cWorld extends BaseSceneWorld<DScene00cGame, DScene00cAsset> {

    public DScene00cWorld(DScene00cAsset jadeAsset) {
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
        SpineAnimationEntity3 scene = (SpineAnimationEntity3)getEntity("scene");
        // The cast assumes the scene entry is the SPINE asset listed in AssetInfo.
        scene.setRegion("bg",asset.getTextureRegion("bg"));

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

		resetAnimation("cutscene_1");

		getMediaByName("bg_idle_bird_1").play();



        // Unlike scenes 00b and 00d, the cutscene starts here in start, so it does not wait for
        // markGameStarted.
        playCutscene();

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}
}
