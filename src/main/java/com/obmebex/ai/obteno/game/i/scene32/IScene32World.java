/*
 * Sets up the i.scene32 world. onPrepare fetches the Spine entities, binds the background image
 * and slot keywords, and swaps the yy entity for a YangYangEntity wrapper. start resets the
 * cutscene_1 animation, and markGameStarted then plays it as a 0.6 second stage, so the cutscene
 * runs only once the game is marked started.
 */
package com.obmebex.ai.obteno.game.i.scene32;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class IScene32World extends BaseSceneWorld<IScene32Game, IScene32Asset> {

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 fairyEntity141;
    private YangYangEntity yangYangEntity;

    public IScene32World(IScene32Asset asset) {
        super(asset);
    }

    private void playCutscene() {

        startStages(new FluentSpineStage()
                .withName("cutscene_1")
                .withDuration(0.6f));

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts throw ClassCastException if a key maps to something other than a
        // SpineAnimationEntity3.
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_flame");
        sceneBgEntity.setSlotKeyword(2, "idle_light");
        sceneBgEntity.setSlotKeyword(3, "idle_light_ice");

        fairyEntity141 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity141.setSlotKeyword(0, "idle");
        fairyEntity141.setSlotKeyword(1, "site_star");

        // The wrapper is built from the entity still registered under yy, and replaceEntity then
        // puts the wrapper in its place.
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
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscene();
    }


}
