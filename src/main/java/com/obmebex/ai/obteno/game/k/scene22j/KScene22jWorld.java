/*
 * Sets up and runs the k.scene22j scene. onPrepare binds the loaded Spine entities and gives them
 * their starting keywords, and it puts the background texture into the scene skeleton. start
 * begins the bird background loop and plays cutscene_1 as the only stage. The yy skeleton is
 * wrapped in a YangYangEntity and swapped into the world, so later lookups of that entity get the
 * wrapper.
 */
package com.obmebex.ai.obteno.game.k.scene22j;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏主关卡。
 */
public class KScene22jWorld extends BaseSceneWorld<KScene22jGame, KScene22jAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity169;
    private YangYangEntity yangYangEntity;

    public KScene22jWorld(KScene22jAsset asset) {
        super(asset);
    }

    // 设置所有的实体。
    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast relies on "scene_1" being declared as SPINE in AssetInfo; any other type would
        // throw ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");

        // Places the bg_all image, declared as IMAGE, into the scene skeleton's bg_all region.
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        fairyEntity169 = (SpineAnimationEntity3) getEntity("sz_fairy");

        // 仙子挂上。
        fairyEntity169.setSlotKeyword(0, "idle");
        fairyEntity169.setSlotKeyword(1, "site_star");
        final SpineAnimationEntity3 yangYang3 = (SpineAnimationEntity3) getEntity("yy");
        yangYangEntity = new YangYangEntity(yangYang3);
        // The wrapper is built around the same skeleton it replaces, so the world keeps one yy
        // entity.
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 画家
        SpineAnimationEntity3 painter3 = (SpineAnimationEntity3) getEntity("painter3");
        // painter3 gets a default keyword, not the numbered slot keywords used for the scene and
        // the fairy.
        painter3.setDefaultSlotKeyword("idle");
    }


    @Override
    public void init() {

        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 场景音乐。
        createAudio("bg_idle_bird");

        // 播放开场动画。
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {

        super.markGameStarted();
    }

    private void playIntroCutscene() {
        // Passes cutscene_1 as the only stage, so no game step follows it in this scene.
        startStages(
                new FluentSpineStage().withName("cutscene_1")
        );
    }

}
