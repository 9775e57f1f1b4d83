/*
 * Prepares and starts the scene00a cutscene. In onPrepare it fetches Spine entities by the names
 * declared in AssetInfo and puts the background images into their slots. It also sets the fairy's
 * slot keywords and replaces the plain yy skeleton with a YangYangEntity wrapper. start then
 * resets the animation named cutscene_1 and launches a stage of that name.
 */
package com.obmebex.ai.obteno.game.l.scene00a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class LScene00aWorld extends BaseSceneWorld<LScene00aGame, LScene00aAsset> {

    private SpineAnimationEntity3 sceneOneSpine;  //动画实体对象
    private SpineAnimationEntity3 fairySpine;     //动画实体对象
    /**
     * Wraps the "yy" skeleton and takes its place in the world's entities during onPrepare.
     */
    private YangYangEntity yangYangEntity;

    public LScene00aWorld(LScene00aAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        this.startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        //设置背景图片
        sceneOneSpine =(SpineAnimationEntity3)getEntity("scene1");
        // Both scene1 backgrounds use the same string for the slot name and the texture key.
        sceneOneSpine.setSlotRegion("bg_1", asset.getTextureRegion("bg_1"));
        sceneOneSpine.setSlotRegion("bg_2_all", asset.getTextureRegion("bg_2_all"));
        SpineAnimationEntity3 sceneTwoSpine =(SpineAnimationEntity3)getEntity("scene2");
        // scene2 receives its single bg image through setRegion rather than setSlotRegion.
        sceneTwoSpine.setRegion("bg",asset.getTextureRegion("bg"));
        fairySpine =(SpineAnimationEntity3)getEntity("sz_fairy");
        // Keywords are set by slot index: index 0 gets "idle" and index 1 gets "site_star".
        fairySpine.setSlotKeyword(0,"idle");
        fairySpine.setSlotKeyword(1,"site_star");
        // The wrapper is built from the original yy entity before replaceEntity runs, so both
        // getEntity("yy") calls still return that original.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"),yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {	// 游戏模块开始时执行
        super.start();
        // cutscene_1 is reset before the stage of the same name starts, so each start begins from
        // its reset state.
        resetAnimation("cutscene_1");
        playCutscene();
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
