/*
 * Sets up and runs the scene 44 world. onPrepare fetches Spine entities by their AssetInfo keys,
 * pastes bg1 and bg2 into the two scene skeletons and sets starting slot keywords. It also swaps
 * the yy entity for a YangYangEntity built around it. start resets cutscene_1 and plays it at
 * once, and markGameStarted adds nothing.
 */
package com.obmebex.ai.obteno.game.c.scene44;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene44World extends BaseSceneWorld<CScene44Game, CScene44Asset> {

    private SpineAnimationEntity3 sceneEntity;// 背景元素
    private SpineAnimationEntity3 scene2Entity;

    private SpineAnimationEntity3 littleBoyEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity52;
    private YangYangEntity yangYangEntity;

    public CScene44World(CScene44Asset asset) {
        super(asset);
    }

    // 过场动画
    private void playCutscene() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1")
        );

    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        // bg1 and bg2 are IMAGE entries in AssetInfo; each goes into the region of the same name
        // in its scene skeleton.
        sceneEntity.setRegion("bg1", asset.getTextureRegion("bg1"));

        scene2Entity = (SpineAnimationEntity3) this.getEntity("scene_2");
        scene2Entity.setRegion("bg2", asset.getTextureRegion("bg2"));

        littleBoyEntity = (SpineAnimationEntity3) this.getEntity("littleboy");
        littleBoyEntity.setSlotKeyword(0, "idle");

        catEntity = (SpineAnimationEntity3) this.getEntity("cat");
        catEntity.setSlotKeyword(0, "idle");

        fairyEntity52 = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        fairyEntity52.setSlotKeyword(0, "idle");
        fairyEntity52.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") lookups run before replaceEntity, so the wrapper and the entity
        // being replaced are the same lookup.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        // ---------替换 yangyang----------------
        this.replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The reset runs before playCutscene, so the stage starts cutscene_1 from its reset state.
        resetAnimation("cutscene_1");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();


    }

}
