/*
 * Runs scene 1c in two steps. onPrepare loads textures into the sky region and the three ground
 * regions of the scene_bg skeleton and sets keyword site_star on the fairy's slot 1. start then
 * resets cutscene_1, loops the bird sound and queues cutscene_1 as a stage with duration 0.5.
 */
package com.obmebex.ai.obteno.game.d.scene1c;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏内容主体
 */
public class DScene1cWorld extends BaseSceneWorld<DScene1cGame, DScene1cAsset> {

	private SpineAnimationEntity3 fairy ;

    public DScene1cWorld(DScene1cAsset asset) {
        super(asset);
    }

    private void queueCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1").withDuration(0.5f));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        SpineAnimationEntity3 sceneBg = (SpineAnimationEntity3) getEntity("scene_bg") ;
        sceneBg.setRegion("sky", asset.getTextureRegion("sky"));
        // All three ground regions share the single ground texture.
        sceneBg.setRegion("ground1", asset.getTextureRegion("ground"));
        sceneBg.setRegion("ground2", asset.getTextureRegion("ground"));
        sceneBg.setRegion("ground3", asset.getTextureRegion("ground"));

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy") ;
        fairy.setSlotKeyword(1, "site_star");
	}

	@Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // This reset runs before queueCutscene, so cutscene_1 has been reset by the time its stage
        // is queued.
        resetAnimation("cutscene_1");

		createSoundNamed("bg_idle_bird").loop();

		queueCutscene();
    }

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
