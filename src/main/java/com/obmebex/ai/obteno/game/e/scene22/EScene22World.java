/*
 * Runs scene 22 as a single cutscene. onPrepare binds the background, foreground and fairy Spine
 * entities, fills the background's bg attachment, and wraps the yy skeleton in a YangYangEntity
 * that takes its place. start resets the cutscene_1 animation, and markGameStarted then queues one
 * FluentSpineStage named cutscene_1.
 */
package com.obmebex.ai.obteno.game.e.scene22;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class EScene22World extends BaseSceneWorld<EScene22Game, EScene22Asset> {

    public EScene22World(EScene22Asset data) {
        super(data);
    }
    
    // 背景动画节点
    private SpineAnimationEntity3 bgEntity;
    // 前景动画节点
    private SpineAnimationEntity3 fgEntity;

    // 仙子动画节点
    private SpineAnimationEntity3 fairyEntity75;
    // yangyang
    private YangYangEntity yangyangEntity;

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 获得背景动画
        bgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        bgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // 获得前景动画
        fgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        // 获得仙子动画
        fairyEntity75 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity75.setSlotKeyword(0, "idle");
        fairyEntity75.setSlotKeyword(1, "site_star");


        // yangyang
        yangyangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Both getEntity calls run before the replacement, so the wrapper is built around the
        // original yy skeleton and then swapped in for it.
        this.replaceEntity(getEntity("yy"), yangyangEntity);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // 播放过场动画
        playCutscene();

    }

    // 播放过场动画
    private void playCutscene() {
        startStages(
                // cutscene的FluentSpine Stage
                new FluentSpineStage().withName("cutscene_1")
        );
    }
}
