/*
 * Sets up and runs the opening of scene 24a. onPrepare looks up the Spine entities keyed in
 * AssetInfo, gives two of them the water texture and sets each one's starting slot keywords. It
 * also wraps the yy skeleton in a YangYangEntity. start resets cutscene_1, starts the
 * bg_idle_water_2 audio and hands two stages to startStages. The second stage shows and hides the
 * game title on named triggers.
 */
package com.obmebex.ai.obteno.game.o.scene24a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class OScene24aWorld extends BaseSceneWorld<OScene24aGame, OScene24aAsset> {

    /**
     * Each entity field is assigned only in onPrepare, so all of them stay null until it has run.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyBoEntity;
    private SpineAnimationEntity3 fairySoEntity;
    private SpineAnimationEntity3 octopusEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public OScene24aWorld(OScene24aAsset asset) {
        super(asset);
    }

    // Shows and hides the game title on the cutscene's triggers.
    private class GameTitleCutscene extends FluentSpineStage {

        private void showGameTitle() {
            // Reaches the enclosing world through OScene24aWorld.this because the stage is an
            // inner class.
            OScene24aWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.environmentKnowledgeTitle);
        }

        private void hideGameTitle() {
            OScene24aWorld.this.endTitle();
        }

        @Override
        public void prepare() {
            // The show handler is registered with false as the second argument and the hide
            // handler with true.
            putRunnable("trigger_show_game_title", false, this::showGameTitle);
            putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The scene skeleton's water region takes the texture loaded for the water image asset,
        // and scene_1 gets the same texture below.
        sceneEntity.setRegion("water", asset.getTextureRegion("water"));

        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("water", asset.getTextureRegion("water"));
        scene1Entity.setSlotKeyword(1, "idle_1");
        scene1Entity.setSlotKeyword(2, "idle_2");
        scene1Entity.setSlotKeyword(3, "idle_3");

        fairyBoEntity = (SpineAnimationEntity3) getEntity("fairy_bo");
        fairyBoEntity.setSlotKeyword(0, "idle");
        fairySoEntity = (SpineAnimationEntity3) getEntity("fairy_so");
        fairySoEntity.setSlotKeyword(0, "idle");
        octopusEntity = (SpineAnimationEntity3) getEntity("octopus");
        octopusEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls come before replaceEntity. The wrapper is therefore built
        // around the entity loaded for yy and then takes its place in the world.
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

        // cutscene_1 is reset before the audio and the stages start, and it is also the name given
        // to the first stage below.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water_2");
        playCutscenes();
    }

    private void playCutscenes() {
        // The stages are passed in order: a plain stage named cutscene_1, then the title stage
        // named cutscene_2.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new GameTitleCutscene().withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
