/*
 * Builds and runs k.scene23 as one cutscene. onPrepare fetches Spine entities by their AssetInfo
 * keys, textures the background, sets the fairy's slot keywords and swaps the yy entity for a
 * YangYangEntity; start begins the forest loop, resets cutscene_1 and runs it as the only stage.
 */
package com.obmebex.ai.obteno.game.k.scene23;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * k.scene23 游戏世界
 */
public class KScene23World extends BaseSceneWorld<KScene23Game,KScene23Asset> {

    // 状态机
    enum GameState {
    }

    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyEntity171;
    private YangYangEntity yangYangEntity;
    public KScene23World ( KScene23Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Requires scene_bg to be a Spine entity, as AssetInfo declares, or the cast throws
        // ClassCastException.
        SpineAnimationEntity3 bg= (SpineAnimationEntity3) getEntity("scene_bg");
        bg.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        bg.setSlotKeyword(1, "idle_1");
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        fairyEntity171 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity171.setSlotKeyword(0, "idle");
        fairyEntity171.setSlotKeyword(1, "site_star");
        // Built from the original yy entity, which replaceEntity then swaps out for this wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"),yangYangEntity);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_forest_1");
        // cutscene_1 is reset before playCutscene starts the stage of the same name.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
