/*
 * Builds and runs scene 22f. onPrepare looks up the Spine entities named in AssetInfo, binds the
 * background region, sets their idle slot keywords and swaps a YangYangEntity wrapper in for the
 * yy skeleton. start then begins the background track, resets cutscene_1 and runs one cutscene
 * stage. That stage attaches callbacks to two voice keys: one shows a title with speech and the
 * other ends it.
 */
package com.obmebex.ai.obteno.game.k.scene22f;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import app.garvivio.ObtenoWordBank;

public class KScene22fWorld extends BaseSceneWorld<KScene22fGame, KScene22fAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity168;
    private YangYangEntity yangYangEntity;

    public KScene22fWorld(KScene22fAsset asset) {
        super(asset);
    }

    /**
     * Runs only the cutscene stage; the stage name must match the animation that start resets just
     * before.
     */
    private void playIntroCutscene() {
        startStages(
                new CutsceneStage().withName("cutscene_1"));
    }

    private class CutsceneStage extends FluentSpineStage {

        private void onPainterStep() {
            showTitleAndSpeak(
                    ObtenoWordBank.humanitiesHistoryTitle);
        }

        private void onYangYangStep() {
            endTitle();
        }

        @Override
        public void prepare() {
            // These keys are voice entries in VoiceInfo, so the title appears with the fourth
            // voice line and is cleared at the sixth; renaming either key detaches its callback.
            putRunnable("k_scene22f_4_painter", false,
                    () -> onPainterStep());
            putRunnable("k_scene22f_6_yangyang", true,
                    () -> onYangYangStep());
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = getEntity("scene_1");
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        sceneEntity.setSlotKeyword(1, "idle_1");

        fairyEntity168 = getEntity("sz_fairy");
        fairyEntity168.setSlotKeyword(0, "idle");
        fairyEntity168.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice here, so both calls must return the same entity for
        // replaceEntity to find the one being swapped out.
        yangYangEntity = new YangYangEntity(getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        SpineAnimationEntity3 koala = getEntity("koala");
        koala.setSlotKeyword(0, "idle");

        ((SpineAnimationEntity3) getEntity("painter1")).setDefaultSlotKeyword("idle");
        ((SpineAnimationEntity3) getEntity("painter2")).setDefaultSlotKeyword("idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Starts the background track before the cutscene so that it plays under it.
        createAudio("bg_idle_bird");

        resetAnimation("cutscene_1");

        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
