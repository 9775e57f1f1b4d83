/*
 * Sets up and runs scene 7. onPrepare fetches each Spine entity by its asset key, fills the scene
 * skeleton's bg region with the background image, and sets slot keyword 0 to idle on every
 * character. The raw yy entity is wrapped in a YangYangEntity and swapped out for that wrapper.
 * start runs the base start, then resets and plays the cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.q.scene7;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class QScene7World extends BaseSceneWorld<QScene7Game, QScene7Asset> {

    //场景
    private SpineAnimationEntity3 sceneSpine;
    /**
     * Skeletons registered as fairy_bq and fairy_sq; both get the idle keyword in onPrepare.
     */
    private SpineAnimationEntity3 fairyBqSpine;
    private SpineAnimationEntity3 fairySqSpine;
    //馆长
    private SpineAnimationEntity3 curatorSpine;
    //鹌鹑
    private SpineAnimationEntity3 quailSpine;
    /**
     * Skeleton registered as sz_fairy, the only entity that also gets a keyword on slot 1.
     */
    private SpineAnimationEntity3 szFairySpine;
    //阳阳
    private YangYangEntity yangYang;

    public QScene7World(QScene7Asset asset) {
        super(asset);
    }

    /**
     * Starts a single FluentSpineStage named cutscene_1. start() resets that animation before calling
     * this.
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 设置角色和背景
        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        // The cast assumes getEntity returns a SpineAnimationEntity3 for this key; any other type
        // throws ClassCastException.
        sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));

        fairyBqSpine = (SpineAnimationEntity3) getEntity("fairy_bq");
        fairyBqSpine.setSlotKeyword(0, "idle");

        fairySqSpine = (SpineAnimationEntity3) getEntity("fairy_sq");
        fairySqSpine.setSlotKeyword(0, "idle");

        curatorSpine = (SpineAnimationEntity3) getEntity("curator");
        curatorSpine.setSlotKeyword(0, "idle");

        quailSpine = (SpineAnimationEntity3) getEntity("quail");
        quailSpine.setSlotKeyword(0, "idle");

        szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairySpine.setSlotKeyword(0, "idle");
        // Slot 0 stays on idle while slot 1 gets its own keyword, so both apply to this skeleton.
        szFairySpine.setSlotKeyword(1, "site_star");

        // 阳阳
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // getEntity("yy") is called a second time here to name the raw entity that replaceEntity
        // swaps for the wrapper built from it.
        replaceEntity(getEntity("yy"), yangYang);

    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // The reset runs only after super.start() has returned, and before the stage is started.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
