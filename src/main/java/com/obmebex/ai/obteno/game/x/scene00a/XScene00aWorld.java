/*
 * Sets up and plays the opening cutscene of scene x.scene00a. onPrepare fetches the Spine entities
 * by their AssetInfo keys, puts the sky image into the scene skeleton, sets the fairy's slot
 * keywords and replaces the yy entity with a YangYangEntity wrapper. start then resets cutscene_1,
 * starts the forest background music and runs the cutscene as a stage.
 */
package com.obmebex.ai.obteno.game.x.scene00a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界
 */
public class XScene00aWorld extends BaseSceneWorld<XScene00aGame, XScene00aAsset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    public XScene00aWorld(XScene00aAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The sky texture is fetched by key and placed into the scene skeleton's region of the
        // same name.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper takes the raw entity's place in the world.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before the stage of that name starts it, and the music starts first.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
