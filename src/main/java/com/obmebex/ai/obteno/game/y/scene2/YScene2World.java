/*
 * Builds scene2 from spine entities in the asset list. On prepare, it swaps loaded images into
 * their regions and sets slot keywords on each entity it uses. On start, it resets to cutscene_1,
 * creates the bg_idle_forest_1 audio and runs cutscene_1 as the only stage.
 */
package com.obmebex.ai.obteno.game.y.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene2World extends BaseSceneWorld<YScene2Game, YScene2Asset> {

    // scene1 entity
    private SpineAnimationEntity3 scene1Entity;

    private SpineAnimationEntity3 scene2Entity;
    // 售票员
    private SpineAnimationEntity3 ticketSellerEntity;

    private SpineAnimationEntity3 fairyEntity362;

    public YScene2World(YScene2Asset yScene2Asset) {
        super(yScene2Asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The sky region takes the separately loaded scene_1_sky image, and keywords 1 to 3 map to
        // idle_1, idle_2 and idle_3.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("sky", asset.getTextureRegion("scene_1_sky"));
        scene1Entity.setSlotKeyword(1, "idle_1");
        scene1Entity.setSlotKeyword(2, "idle_2");
        scene1Entity.setSlotKeyword(3, "idle_3");

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");

        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        ticketSellerEntity = (SpineAnimationEntity3) getEntity("ticket_seller");
        ticketSellerEntity.setSlotKeyword(1, "idle_1");


        fairyEntity362 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity362.setSlotKeyword(1, "site_star");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset here before playIntroCutscene runs it as a stage.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");


        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

}
