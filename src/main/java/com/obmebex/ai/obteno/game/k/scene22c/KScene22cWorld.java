/*
 * Sets up and runs scene 22c. onPrepare fetches the loaded Spine entities by their asset keys,
 * gives them starting slot keywords, and swaps the "yy" entity for a YangYangEntity wrapper. start
 * opens the background bird loop, resets "cutscene_1" and plays it as a FluentSpineStage.
 */
package com.obmebex.ai.obteno.game.k.scene22c;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 第二十二章第三小节 场景逻辑
 *
 */
public class KScene22cWorld extends BaseSceneWorld<KScene22cGame, KScene22cAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity167;

    private YangYangEntity yangYangEntity;

    public KScene22cWorld(KScene22cAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast holds because AssetInfo declares "scene_1" as SPINE; loading it as any other
        // type would throw ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Draws the "bg" image inside the scene skeleton's "bg" region instead of as a separate
        // entity.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        fairyEntity167 = (SpineAnimationEntity3) getEntity("sz_fairy");
        // The fairy gets keywords on slots 0 and 1, while the koala and driver below set only slot
        // 0.
        fairyEntity167.setSlotKeyword(0, "idle");
        fairyEntity167.setSlotKeyword(1, "site_star");

        // The wrapper is built from the raw "yy" entity, and that entity is looked up again by key
        // for replaceEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        ((SpineAnimationEntity3) getEntity("koala")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("driver")).setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_bird");
        // The animation is reset before the stage with the same name is started.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
