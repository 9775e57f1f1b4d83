/*
 * Sets up and starts scene 35. onPrepare fetches Spine entities by asset key, assigns the
 * background texture, sets slot keywords and wraps the yy entity. start then plays bg_idle_snow
 * and runs the cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.p.scene35;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PScene35World extends BaseSceneWorld<PScene35Game, PScene35Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity237 ;
    private YangYangEntity yangYangEntity;

    public PScene35World(PScene35Asset asset) {
        super(asset);
    }

    private void startCutscene1() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast holds because scene is a SPINE entry in AssetInfo.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        ((SpineAnimationEntity3) getEntity("snow")).setSlotKeyword(1, "idle_1");
        fairyEntity237 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity237.setSlotKeyword(0, "idle");
        fairyEntity237.setSlotKeyword(1, "site_star");


        // wrap the "yy" spine entity in a YangYangEntity and swap it into the world
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Both getEntity calls run before the replacement, so each one returns the original Spine
        // entity.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_snow");
        // Resets the cutscene_1 animation before startCutscene1 starts the stage of the same name.
        resetAnimation("cutscene_1");

        startCutscene1();
    }


}
