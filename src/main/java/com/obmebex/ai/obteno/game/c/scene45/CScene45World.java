/*
 * Prepares the entities for scene 45 and plays its cutscene with title callbacks. onPrepare caches
 * the skeleton entities, sets their starting slot keywords, swaps the "yy" entity for a
 * YangYangEntity and hides both bubbles. start resets "cutscene_1", plays the bg_idle_snow effect
 * and then starts the cutscene through CutsceneCallbacks. Those callbacks, tied to the
 * c_scene45_4_dad and c_scene45_5_z audio keys, show a title and later end it.
 */
package com.obmebex.ai.obteno.game.c.scene45;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene45World extends BaseSceneWorld<CScene45Game, CScene45Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 snowEntity;
    private SpineAnimationEntity3 dadEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity54;
    private YangYangEntity yangYangEntity;

    public CScene45World(CScene45Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new CutsceneCallbacks().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // The scene and snow skeletons get "idle_1" on slot index 1, while dad and cat get "idle"
        // on index 0. The fairy sets both indexes.
        sceneEntity.setSlotKeyword(1, "idle_1");

        snowEntity = (SpineAnimationEntity3) getEntity("snow");
        snowEntity.setSlotKeyword(1,"idle_1");

        dadEntity = (SpineAnimationEntity3) getEntity("dad");
        dadEntity.setSlotKeyword(0,"idle");

        catEntity = (SpineAnimationEntity3) getEntity("cat");
        catEntity.setSlotKeyword(0,"idle");

        fairyEntity54 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity54.setSlotKeyword(0,"idle");
        fairyEntity54.setSlotKeyword(1,"site_star");

        // wrap the plain spine entity so it behaves as Yang Yang
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper is built from the entity registered as "yy", and replaceEntity then puts the
        // wrapper in its place.
        replaceEntity(getEntity("yy"),yangYangEntity);


        // Both bubble skeletons begin hidden.
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();


    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        // This name matches the one EffectInfo entry that carries a file path. It plays before the
        // cutscene stage starts.
        getMediaByName("bg_idle_snow").play();

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stage named "cutscene_1". Its prepare step registers runnables keyed by audio names, and
     * each runnable calls back into the outer world to show or end the title.
     */
    private class CutsceneCallbacks extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("audio/c_scene45_4_dad", false, () -> {
                onDadAudioFinished();
            });

            putRunnable("audio/c_scene45_5_z", true, () -> {
                onZAudioFinished();
            });
        }

        private void onDadAudioFinished() {
            CScene45World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.culturalFeaturesTitle);
        }

        private void onZAudioFinished() {
            CScene45World.this.endTitle();
        }
    }
}
