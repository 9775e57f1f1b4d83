/*
 * Sets up and runs scene 2. initEntities looks up the Spine entities by their AssetInfo keys,
 * injects the background texture and slot keywords, and swaps "yy" for a YangYangEntity wrapper.
 * start then creates the "bg_idle_1" audio, resets "cutscene_1" and runs it as one stage with no
 * triggers bound.
 */
package com.obmebex.ai.obteno.game.s.scene2;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class SScene2World extends BaseSceneWorld<SScene2Game, SScene2Asset> {
    // --------------------------------------------------------------------------------------------- 生命周期部分开始
    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 szFairyEntity;

    private SpineAnimationEntity3 fairySsEntity;

    private SpineAnimationEntity3 fairyBsEntity;

    private YangYangEntity yangYangEntity;

    public SScene2World(SScene2Asset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void initEntities() {
        super.initEntities();

        // "bg" is an IMAGE asset, so it is fetched as a texture region and set into the "bg"
        // region of the "scene" skeleton.
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        szFairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");
        // The two other fairies set only slot 1 to "idle", while sz_fairy sets both slots 0 and 1.
        fairySsEntity = (SpineAnimationEntity3)getEntity("fairy_ss");
        fairySsEntity.setSlotKeyword(1, "idle");
        fairyBsEntity = (SpineAnimationEntity3)getEntity("fairy_bs");
        fairyBsEntity.setSlotKeyword(1, "idle");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        // The wrapper is built around the original "yy" entity and takes its place in the world.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void start() {
        super.start();
        // The background loop is created before the cutscene is reset and started.
        createAudio("bg_idle_1");
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    // --------------------------------------------------------------------------------------------- 生命周期部分结束

    // --------------------------------------------------------------------------------------------- 剧情部分开始

    private void playCutscene() {
        // Only one plain stage runs, so unlike scene 19 no title triggers are bound.
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }
    // --------------------------------------------------------------------------------------------- 剧情部分结束
}
