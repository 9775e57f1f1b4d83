/*
 * Sets up and runs the scene. onPrepare fetches the Spine entities by their AssetInfo names, sets
 * their starting slot keywords, wraps yy and hides the three bubbles. start resets cutscene_1, and
 * markGameStarted queues the two cutscene stages. Each stage binds runnables to voice ids from
 * VoiceInfo. The first stage ends the title from a runnable, and the second ends it through a
 * supplied finish action.
 */
package com.obmebex.ai.obteno.game.c.scene3;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene3World extends BaseSceneWorld<CScene3Game, CScene3Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;


    private SpineAnimationEntity3 cat;
    private SpineAnimationEntity3 fairy;


    private YangYangEntity yangYang;

    public CScene3World(CScene3Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // The bg attachment in the skeleton is swapped for the plain bg image region. Slot 1 then
        // gets idle_1, which matches the looping idle_1 entry in EffectInfo.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");


        cat = (SpineAnimationEntity3) getEntity("cat");
        cat.setSlotKeyword(0, "idle");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // The yy entity is fetched twice: once to build the wrapper and once as the entity
        // replaceEntity swaps out. The wrapper is therefore built before the swap.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // The bubbles start hidden, and no code in this class shows them again.
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();
        getEntity("bubble3").hide();

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // This only resets cutscene_1; the stages that play the cutscenes start later, in
        // markGameStarted.
        resetAnimation("cutscene_1");

    }

    private void playCutscenes() {
        // The stages are passed in order. Their names match the cutscene_1 and cutscene_2 entries
        // in EffectInfo.
        startStages(new CutsceneOneAction().withName("cutscene_1"), new CutsceneTwoAction().withName("cutscene_2"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The cutscenes are queued only after the base class has marked the game started.
        playCutscenes();
    }

    private class CutsceneOneAction extends FluentSpineStage {
        @Override
        public void prepare() {

            // The two runnables use different boolean flags: false for the c_scene3_2_cat key and
            // true for c_scene3_3_yangyang, the key that ends this cutscene.
            putRunnable("audio/c_scene3_2_cat", false, () -> playYangYangLine());
            putRunnable("audio/c_scene3_3_yangyang", true, () -> finishCutscene());
        }

        private void playYangYangLine() {
            // This is bound to the c_scene3_2_cat key. Both guide calls share
            // learnObtenoWordsTitle and differ only in the word field, catObtenoWord here and
            // carObtenoWord in the second stage.
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.catObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }

        private void finishCutscene() {
            endTitle();

        }

    }

    private class CutsceneTwoAction extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("audio/c_scene3_9_cat", false, () -> playCatLine());
            // This stage ends through a supplier instead of a final runnable. It builds an
            // InstantFunctionAction that calls endTitle.
            setFinishActionSupplier(() -> createFinishAction());
        }

        private void playCatLine() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.carObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }
}
