/*
 * Runs scene 18: onPrepare looks up the chief and fairy Spine entities and sets their slot
 * keywords, then wraps the yy entity in a YangYangEntity and swaps it into the world. start then
 * resets the cutscene_1 animation, creates the forest background audio and launches the cutscene_1
 * stage. The three entity fields stay null until onPrepare runs, so they are only filled once
 * preparation has happened.
 */
package com.obmebex.ai.obteno.game.q.scene18;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class QScene18World extends BaseSceneWorld<QScene18Game, QScene18Asset> {

    private SpineAnimationEntity3 chiefEntity;
    /**
     * Set in onPrepare from the sz_fairy asset; slots 0 and 1 are given separate keywords there.
     */
    private SpineAnimationEntity3 fairyEntity250;

    // 杨杨
    private YangYangEntity yangyangEntity;

    public QScene18World(QScene18Asset asset) {
        super(asset);
    }

    // 开场动画
    private void playCutscene1() {
        // The stage name matches the animation start resets just before this call.
        startStages(new FluentSpineStage()
                .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 首领
        chiefEntity = (SpineAnimationEntity3) this.getEntity("chief");
        chiefEntity.setSlotKeyword(0, "idle");
        // 仙女
        fairyEntity250 = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        fairyEntity250.setSlotKeyword(0, "idle");
        // Slot 1 gets its own keyword, while slot 0 idles like the chief.
        fairyEntity250.setSlotKeyword(1, "site_star");
        // 杨杨
        yangyangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(getEntity("yy"), yangyangEntity);
    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Reset comes before playCutscene1 so the cutscene_1 stage begins from a fresh animation
        // state.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscene1();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
