/*
 * Sets up and runs scene 29b. onPrepare fetches entities built from the asset table, configures
 * them and keeps some in fields. start then launches two background sounds and plays the
 * cutscene_1 stage. The fields are filled only in onPrepare, so that method must run before
 * anything that reads them.
 */
package com.obmebex.ai.obteno.game.l.scene29b;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class LScene29bWorld extends BaseSceneWorld<LScene29bGame, LScene29bAsset> {
    enum GameState {

    }

    public LScene29bWorld(LScene29bAsset gameAssetWorld) {
        super(gameAssetWorld);
    }

    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyEntity189;
    private YangYangEntity yangYangEntity;

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 背景
        SpineAnimationEntity3 light = (SpineAnimationEntity3) getEntity("scene_bg");
        light.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        light.setSlotKeyword(1, "idle_bubble");
        light.setSlotKeyword(2, "idle_grass");
        light.setSlotKeyword(3, "idle_candle");

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");

        fairyEntity189 = (SpineAnimationEntity3) getEntity("sz_fairy");
        // The fairy's slots 0 and 1 get the idle and site_star keywords.
        fairyEntity189.setSlotKeyword(0, "idle");
        fairyEntity189.setSlotKeyword(1, "site_star");

        // Wraps the yy skeleton in a YangYangEntity, then replaces the raw entity with that
        // wrapper in the world.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        getEntity("word_card_lobster").hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // 背景音
        createAudio("bg_idle_water_2");
        // Both background loops declared in EffectInfo start together here.
        createAudio("bg_idle_water_9");

        // 播放过场动画
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

}
