/*
 * Scene 7 world: onPrepare fetches and sets up the scene, fairy and yy spine entities, swaps a
 * YangYangEntity wrapper in for yy, and hides the word card and guard. start begins the bird
 * background loop, resets to cutscene_1 and passes two stages to startStages. The first is a
 * dialog that opens a title after one voice line and ends it after the next; the second is a 0.6
 * second cutscene_2.
 */
package com.obmebex.ai.obteno.game.k.scene7;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 场景 7：
 * 来到了 Kk kindergarten
 */
public class KScene7World extends BaseSceneWorld<KScene7Game, KScene7Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    public KScene7World(KScene7Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity(AssetInfo.SCENE);
        sceneEntity.setRegion("sky", asset.getTextureRegion(AssetInfo.SKY));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        fairyEntity = (SpineAnimationEntity3) getEntity(AssetInfo.FAIRY);
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built from the yy entity fetched here, and replaceEntity is given that
        // same entity, so the lookup has to come before the swap.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity(AssetInfo.YANGYANG));
        replaceEntity(getEntity(AssetInfo.YANGYANG), yangYangEntity);

        getEntity(AssetInfo.WORD_CARD).hide();
        getEntity(AssetInfo.SECURITY_GUARD).hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_bird_1");

        // Resets to the animation named cutscene_1, the same name given to the first stage below.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        // 场景7：来到了 Kk kindergarten
        startStages(new CutsceneDialog().withName("cutscene_1")
                , new FluentSpineStage().withName("cutscene_2").withDuration(0.6f)
        );
    }

    private class CutsceneDialog extends FluentSpineStage {

        @Override
        public void prepare() {
            // Both keys are scene 7 voice lines: k_scene7_1b_yangyang explains the word
            // kindergarten, and k_scene7_1c_z is the reply right after it.
            putRunnable("k_scene7_1b_yangyang", false, this::onFirstLineDone);
            putRunnable("k_scene7_1c_z", true, this::onSecondLineDone);
        }

        private void onFirstLineDone() {
            KScene7World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.lifeCommonSenseTitle);
        }

        private void onSecondLineDone() {
            KScene7World.this.endTitle();
        }
    }

}
