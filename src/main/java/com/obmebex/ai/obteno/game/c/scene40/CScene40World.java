/*
 * Prepares and runs this scene's cutscene. onPrepare fetches the Spine entities, sets the bg image
 * and the idle slot keywords, and swaps the entity under key yy for a YangYangEntity wrapper.
 * start then resets cutscene_1, plays the snow background sound and starts the cutscene stage
 * straight away.
 */
package com.obmebex.ai.obteno.game.c.scene40;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene40World extends BaseSceneWorld<CScene40Game, CScene40Asset> {
    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 snowEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity49;
    private YangYangEntity yangYangEntity;

    public CScene40World(CScene40Asset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));

        snowEntity = (SpineAnimationEntity3) getEntity("snow");
        snowEntity.setSlotKeyword(1, "idle_1");

        catEntity = (SpineAnimationEntity3) getEntity("cat");
        catEntity.setSlotKeyword(0, "idle");

        fairyEntity49 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity49.setSlotKeyword(0, "idle");
        fairyEntity49.setSlotKeyword(1, "site_star");

        // The wrapper is built from the loaded entity before replaceEntity swaps it in, so both
        // lookups under the old key happen before the swap.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

        getMediaByName("bg_idle_snow").play();
        
        // Unlike in scene 4, the cutscene starts here, right after the reset, rather than from
        // markGameStarted.
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
