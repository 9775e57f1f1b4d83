/*
 * Prepares the scene's Spine entities, plays the opening cutscene on start, and queues three
 * cutscene stages once the game is marked started. The entity fields are filled only in onPrepare,
 * so they stay null until it has run.
 */
package com.obmebex.ai.obteno.game.d.scene10;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class DScene10World extends BaseSceneWorld<DScene10Game, DScene10Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 fairy;
    private SpineAnimationEntity3 dog;
    private SpineAnimationEntity3 book;
    private YangYangEntity yangYang;
    
    public DScene10World(DScene10Asset asset) {
        super(asset);
    }


    private void loadCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new FluentSpineStage().withName("cutscene_3")
        );
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each key here matches an AssetInfo entry declared as SPINE, which is what the casts to
        // SpineAnimationEntity3 rely on.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");
        sceneBg.setSlotKeyword(4, "idle_4");
        
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        
        dog = (SpineAnimationEntity3) getEntity("dog");
        dog.setSlotKeyword(0, "idle");
        
        book = (SpineAnimationEntity3) getEntity("book");
        book.setSlotKeyword(0, "idle");
        
        // Both getEntity("yy") calls run before replaceEntity, so both return the raw Spine
        // entity. That entity is wrapped first and then swapped out for the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        getEntity("bubble1").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");   // 开场动画
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The base class marks the start first, then the stages cutscene_1 to cutscene_3 are
        // handed over in that order.
        loadCutscenes();
    }
}
