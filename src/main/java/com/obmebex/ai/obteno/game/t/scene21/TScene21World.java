/*
 * Runs scene 21's world. onPrepare fetches the Spine entities by their AssetInfo keys, places the
 * bg image into the scene skeleton, sets idle keywords, wraps yy in a YangYangEntity and hides
 * bubble_1. start resets cutscene_1, creates the bg_idle_night audio and then passes three stages
 * to startStages. Two inner stage classes register runnables under trigger names, and these call
 * back into this world to show and end the title.
 */
package com.obmebex.ai.obteno.game.t.scene21;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene21World extends BaseSceneWorld<TScene21Game, TScene21Asset> {

    // entity

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBtEntity;
    private SpineAnimationEntity3 fairyStEntity;
    private SpineAnimationEntity3 turtlePriestEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public TScene21World(TScene21Asset asset) {
        super(asset);
    }

    // ------------------------------------------------------------------------
    // Animation
    // ------------------------------------------------------------------------

    private void playCutscenes() {
        // cutscene_1 is a plain stage with no runnables. cutscene_2 and cutscene_3 use the inner
        // classes so that their title triggers are registered.
        startStages(new FluentSpineStage().withName("cutscene_1"), new ShowGameTitleCutscene().withName("cutscene_2"),
                new HideGameTitleCutscene().withName("cutscene_3"));
    }

    // ------------------------------------------------------------------------
    // Override Method
    // ------------------------------------------------------------------------

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Unlike scene 20, only the scene skeleton gets a background image here.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyBtEntity = (SpineAnimationEntity3) getEntity("fairy_bt");
        fairyBtEntity.setSlotKeyword(0, "idle");

        fairyStEntity = (SpineAnimationEntity3) getEntity("fairy_st");
        fairyStEntity.setSlotKeyword(0, "idle");

        turtlePriestEntity = (SpineAnimationEntity3) getEntity("turtle_priest");
        turtlePriestEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        // sz_fairy alone gets a second keyword: "site_star" in slot 1.
        szFairyEntity.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The second getEntity("yy") names the entity that replaceEntity swaps for the wrapper.
        replaceEntity(getEntity("yy"), yangYangEntity);

        // bubble_1 starts hidden, and no code in this class shows it again.
        getEntity("bubble_1").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

        // Creates audio from the bg_idle_night effect key before any cutscene stage starts.
        createAudio("bg_idle_night");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stage for cutscene_3 that maps trigger_hide_game_title to endTitle on the enclosing world.
     */
    private class HideGameTitleCutscene extends FluentSpineStage {
        private void hideGameTitle() {
            TScene21World.this.endTitle();
        }

        @Override
        public void prepare() {
            // Passes true as the second argument, where the show stage passes false.
            putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
        }
    }

    /**
     * Stage for cutscene_2 that maps trigger_show_game_title to showing the title.
     */
    private class ShowGameTitleCutscene extends FluentSpineStage {
        private void showGameTitle() {
            // Shows and speaks ObtenoWordBank.natureScienceTitle, referenced by its fully
            // qualified name rather than through an import.
            TScene21World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.natureScienceTitle);
        }

        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", false, this::showGameTitle);
        }
    }
}
