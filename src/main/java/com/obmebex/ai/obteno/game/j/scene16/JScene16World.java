/*
 * Drives scene j.scene16. On prepare it puts the background image into the scene_bg skeleton and
 * sets a slot keyword on the fairy. On start it rewinds the one intro cutscene and then runs it as
 * a stage.
 */
package com.obmebex.ai.obteno.game.j.scene16;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class JScene16World extends BaseSceneWorld<JScene16Game, JScene16Asset> {
    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 fairyEntity150;
    private YangYangEntity yangYangEntity;

    public JScene16World(JScene16Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneBgEntity = (SpineAnimationEntity3) this.getEntity("scene_bg");
        // Puts the separately loaded bg.jpg texture into the skeleton's "bg" region, so the
        // backdrop is drawn inside the Spine scene.
        this.sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));

        this.fairyEntity150 = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.fairyEntity150.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 before the stage plays it, so it begins from its start.
        this.resetAnimation("cutscene_1");
        this.playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
