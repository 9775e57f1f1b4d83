/*
 * Sets up and runs the scene's single cutscene: onPrepare fills a region of the background
 * skeleton and sets a keyword on the fairy, start resets the cutscene and plays the forest loop,
 * and markGameStarted then plays the cutscene.
 */
package com.obmebex.ai.obteno.game.j.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class JScene00aWorld extends BaseSceneWorld<JScene00aGame, JScene00aAsset> {

    private SpineAnimationEntity3 sceneFairy;

    public JScene00aWorld(JScene00aAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        SpineAnimationEntity3 scene_bg = (SpineAnimationEntity3) getEntity("scene_bg");
        // The texture key "bg" is the IMAGE entry declared in AssetInfo.
        scene_bg.setRegion("bg", asset.getTextureRegion("bg"));

        // 精灵
        sceneFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        sceneFairy.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        getMediaByName("bg_idle_forest_1").play();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Unlike scenes 00b and 00c, the cutscene waits for markGameStarted here rather than
        // playing in start.
        playCutscene();
    }

}
