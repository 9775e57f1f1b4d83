/*
 * Runs scene 25. onPrepare looks up the loaded Spine entities, fills the scene's sky region, sets
 * slot keywords and swaps the yy entity for a YangYangEntity wrapper. start then resets the
 * cutscene_1 animation, starts the background audio and launches two named cutscene stages. The
 * first stage's trigger shows the game title and speaks it, and the second stage's trigger ends
 * the title. The three entity fields are set only in onPrepare and stay null until it runs.
 */
package com.obmebex.ai.obteno.game.v.scene25;

import app.garvivio.ObtenoWordBank;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene25World extends BaseSceneWorld<VScene25Game, VScene25Asset> {

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 fairyEntity318;

    private YangYangEntity yangYangEntity;

    public VScene25World(VScene25Asset asset) {
        super(asset);
    }

    /**
     * Starts both stages in one call and names them cutscene_1 and cutscene_2; start resets the
     * cutscene_1 animation just before calling this.
     */
    private void playCutscenes() {
        startStages(new ShowGameTitleCutscene().withName("cutscene_1"),
                new HideGameTitleCutscene().withName("cutscene_2")
        );
    }

    private class ShowGameTitleCutscene extends FluentSpineStage {
        private void showGameTitle() {
            VScene25World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.lifeCommonSenseTitle);
        }

        @Override
        public void prepare() {
            // Binds showGameTitle to the trigger_show_game_title key with false, while the hide
            // stage passes true for its own key.
            putRunnable("trigger_show_game_title", false, this::showGameTitle);
        }
    }

    private class HideGameTitleCutscene extends FluentSpineStage {
        private void hideGameTitle() {
            VScene25World.this.endTitle();
        }

        @Override
        public void prepare() {
            putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast assumes the "scene" entity is a Spine 3 entity; AssetInfo declares that key as
        // SPINE with a .skel3 file.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        fairyEntity318 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity318.setSlotKeyword(0, "idle");
        fairyEntity318.setSlotKeyword(1, "site_star");
        // The wrapper is built from the same yy entity that it then replaces, so from here on the
        // world holds the wrapper in that entity's place.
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
        // Resets cutscene_1 before playCutscenes starts the stage that carries that name.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscenes();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
