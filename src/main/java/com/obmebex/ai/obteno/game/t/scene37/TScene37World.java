/*
 * Sets up and starts scene 37. onPrepare fetches the Spine entities by their AssetInfo names and
 * gives each one its idle slot keywords. It also wraps the yy entity in a YangYangEntity and hides
 * the turtle word card. start then resets the cutscene_1 animation and runs it as a
 * FluentSpineStage. The entity fields stay null until onPrepare fills them, so onPrepare must run
 * before anything uses them.
 */
package com.obmebex.ai.obteno.game.t.scene37;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene37World extends BaseSceneWorld<TScene37Game, TScene37Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneTableEntity;
    private SpineAnimationEntity3 fairyBtEntity;
    private SpineAnimationEntity3 fairyStEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;


    public TScene37World(TScene37Asset data) {
        super(data);
    }

    private void playIntroCutscene(){
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Hands the bg texture region from the asset to the scene skeleton under the name bg.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneTableEntity = (SpineAnimationEntity3) getEntity("scene_table");
        sceneTableEntity.setSlotKeyword(1, "idle_1");
        fairyBtEntity = (SpineAnimationEntity3) getEntity("fairy_bt");
        fairyBtEntity.setSlotKeyword(0, "idle");
        fairyStEntity = (SpineAnimationEntity3) getEntity("fairy_st");
        fairyStEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Both getEntity("yy") calls run before replaceEntity, so the wrapper is built around the
        // same entity that it then replaces.
        replaceEntity(getEntity("yy"), yangYangEntity);

        getEntity("word_card_turtle").hide();

        SpineAnimationEntity3 warrior1 = (SpineAnimationEntity3) getEntity("tiger_warrior_1");
        warrior1.setSlotKeyword(0,"idle");

        SpineAnimationEntity3 warrior2 = (SpineAnimationEntity3) getEntity("tiger_warrior_2");
        warrior2.setSlotKeyword(0,"idle");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before the stage plays it, so each start runs the cutscene from its
        // beginning.
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


}
