/*
 * Builds and runs scene 6a. onPrepare finds the Spine entities by name, sets the background region
 * and the fairy's animations, and wraps yy in a YangYangEntity. start then resets and plays
 * cutscene_1.
 */
package com.obmebex.ai.obteno.game.g.scene6a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class GScene6aWorld extends BaseSceneWorld<GScene6aGame, GScene6aAsset>{

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity119;
    private YangYangEntity yangYangEntity;

    public GScene6aWorld(GScene6aAsset asset) {super(asset);}

    @Override
    public void onPrepare() {
        super.onPrepare();

        //bg
        sceneEntity = findEntityByName("scene");
        // Puts the bg_all image into the scene skeleton's bg_all region.
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        //fairy
        fairyEntity119 = findEntityByName("sz_fairy");
        fairyEntity119.setTrackAnimation(0, "idle");
        // Track 0 and track 1 are separate Spine tracks, so site_star plays on top of idle instead
        // of replacing it.
        fairyEntity119.setTrackAnimation(1,"site_star");

        //yangyang
        yangYangEntity = new YangYangEntity(findEntityByName("yy"));
        // Swaps the raw yy entity for its wrapper, so the world holds the YangYangEntity in its
        // place.
        replaceEntity(findEntityByName("yy"), yangYangEntity);


    }

    @Override
    public void init() {
        super.init();


    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 first, so the stage started next, which has the same name, begins from
        // a clean state.
        this.resetAnimation("cutscene_1");
        this.playCutscene();
    }

    private void playCutscene() {
        FluentSpineStage stage = new FluentSpineStage().withName("cutscene_1");
        this.startStages(stage);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


}
