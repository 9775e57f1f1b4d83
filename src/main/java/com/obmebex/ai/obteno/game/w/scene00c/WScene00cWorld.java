/*
 * Sets up and plays the scene 00c cutscene. onPrepare fills the scene skeleton's bg region with
 * the background image, sets the fairy's two slot keywords, and wraps the yy skeleton in a
 * YangYangEntity that takes its place. start resets cutscene_1 and runs it as a single stage.
 */
package com.obmebex.ai.obteno.game.w.scene00c;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene00cWorld extends BaseSceneWorld<WScene00cGame, WScene00cAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    public WScene00cWorld(WScene00cAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built from the original yy entity, and the second getEntity runs as an
        // argument before replaceEntity swaps it, so both lookups return that same entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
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

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }
}
