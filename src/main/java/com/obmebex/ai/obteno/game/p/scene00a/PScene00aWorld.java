/*
 * Sets up and plays the opening cutscenes of scene 00a. onPrepare fills the scene spine's four
 * background slots with the loaded images, sets a keyword on the fairy spine and hides both bears.
 * start then begins the background sound, resets cutscene_1 and runs cutscene_1 and cutscene_2 as
 * stages.
 */
package com.obmebex.ai.obteno.game.p.scene00a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PScene00aWorld extends BaseSceneWorld<PScene00aGame, PScene00aAsset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 fairySpine;
    private YangYangEntity yangYangEntity;

    public PScene00aWorld(PScene00aAsset asset) {
        super(asset);
    }

    private void playCutscenes() {
        // Both stages go to startStages in one call, cutscene_1 first.
        startStages(new FluentSpineStage().withName("cutscene_1"), new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 设置spine插槽图片
        sceneSpine = (SpineAnimationEntity3)getEntity("scene_1");
        sceneSpine.setRegion("bg_sky_1", asset.getTextureRegion("bg_sky_1"));
        sceneSpine.setRegion("bg_sky_2", asset.getTextureRegion("bg_sky_2"));
        sceneSpine.setRegion("bg_ground_1", asset.getTextureRegion("bg_ground_1"));
        sceneSpine.setRegion("bg_ground_2", asset.getTextureRegion("bg_ground_2"));

        fairySpine = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairySpine.setSlotKeyword(1, "site_star");

        // Both bear spines start hidden when the scene is prepared.
        getEntity("bear").hide();
        getEntity("bear2").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_forest_1");

        // cutscene_1 is reset here before playCutscenes hands it to the stages.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
