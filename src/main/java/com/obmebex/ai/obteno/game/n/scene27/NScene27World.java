/*
 * Sets up and runs scene 27. onPrepare fetches the Spine entities listed in AssetInfo, gives the
 * scene skeleton its background image and idle slot keywords, and puts a YangYangEntity wrapper in
 * place of the yy skeleton. start then resets the cutscene_1 animation, starts two background
 * loops and launches cutscene_1 as a stage. The fields hold the fetched entities and stay null
 * until onPrepare has run.
 */
package com.obmebex.ai.obteno.game.n.scene27;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene27World extends BaseSceneWorld<NScene27Game, NScene27Asset> {

    public NScene27World(NScene27Asset asset) {
        super(asset);
    }

    // 动画
    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 scene1Spine;
    private SpineAnimationEntity3 fairyBnSpine;
    private SpineAnimationEntity3 fairySnSpine;
    private SpineAnimationEntity3 spareSpine;
    private SpineAnimationEntity3 szFairySpine;

    private YangYangEntity yangYangEntity;

    private void showCutscene() {
        // Runs cutscene_1 through the stage system as a FluentSpineStage. start calls it last,
        // after the animation reset and the audio setup.
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        /** 基础动画 */
        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        // Places the loaded bg image into the skeleton's bg region, so the skeleton shows that
        // image in that slot.
        sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));
        // Slots 1 to 4 get the keywords idle_1 to idle_4, one keyword per slot index.
        sceneSpine.setSlotKeyword(1, "idle_1");
        sceneSpine.setSlotKeyword(2, "idle_2");
        sceneSpine.setSlotKeyword(3, "idle_3");
        sceneSpine.setSlotKeyword(4, "idle_4");

        scene1Spine = (SpineAnimationEntity3) getEntity("scene_1");

        fairyBnSpine = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyBnSpine.setSlotKeyword(0, "idle");

        fairySnSpine = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairySnSpine.setSlotKeyword(0, "idle");

        szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairySpine.setSlotKeyword(0, "idle");
        // Slot 0 gets idle, as on the two fairy skeletons, while slot 1 gets site_star.
        szFairySpine.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice, once here to build the wrapper and once as the entity
        // to replace. Both calls must return the same skeleton for the swap to target the wrapped
        // entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The reset comes before showCutscene, so the cutscene stage starts from the reset state.
        resetAnimation("cutscene_1");

        /** 背景循环音效 */
        createAudio("bg_idle_water");
        createAudio("bg_idle_boat_2");

        showCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
