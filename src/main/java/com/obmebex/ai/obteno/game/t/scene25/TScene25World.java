/*
 * Sets up scene 25's world. onPrepare looks up the scene's Spine entities by their asset ids, puts
 * four characters on idle, and swaps the yy entity for a YangYangEntity wrapper. start then resets
 * and plays the cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.t.scene25;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene25World extends BaseSceneWorld<TScene25Game, TScene25Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBtEntity;
    private SpineAnimationEntity3 fairyStEntity;
    private SpineAnimationEntity3 turtlePriestEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public TScene25World(TScene25Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        FluentSpineStage introStage = new FluentSpineStage()
                .withName("cutscene_1")
                ;
        startStages(introStage);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the entity for that id is a SpineAnimationEntity3; otherwise a
        // ClassCastException is thrown here.
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        fairyBtEntity = (SpineAnimationEntity3)getEntity("fairy_bt");
        fairyBtEntity.setSlotKeyword(0, "idle");
        fairyStEntity = (SpineAnimationEntity3)getEntity("fairy_st");
        fairyStEntity.setSlotKeyword(0, "idle");
        turtlePriestEntity = (SpineAnimationEntity3)getEntity("turtle_priest");
        turtlePriestEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        // Only sz_fairy also sets slot 1, to site_star.
        szFairyEntity.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls return the original entity, because replaceEntity runs only
        // after the wrapper is built around it.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The reset uses the same name, cutscene_1, that playIntroCutscene gives the stage it
        // starts.
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


}
