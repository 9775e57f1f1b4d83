/*
 * Runs scene00c. Before start, it puts the bg image into the scene skeleton and sets a slot
 * keyword on the sz_fairy skeleton. On start, it resets the cutscene_1 animation and then runs it
 * as a FluentSpineStage.
 */
package com.obmebex.ai.obteno.game.z.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene00cWorld extends BaseSceneWorld<ZScene00cGame, ZScene00cAsset> {

    private SpineAnimationEntity3 fairyEntity369;

    public ZScene00cWorld(ZScene00cAsset assets) {
        super(assets);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        SpineAnimationEntity3 sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The skeleton's region named bg receives the texture loaded under the bg key of this
        // scene's asset table.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        fairyEntity369 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity369.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The reset runs before playCutscene, so the stage always begins from a reset cutscene_1.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
