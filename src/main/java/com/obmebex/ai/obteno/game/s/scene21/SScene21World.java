/*
 * Sets up scene 21 and runs it. onPrepare takes entities by their asset keys, binds textures and
 * slot keywords, wraps the yy entity and hides the card and bubbles. start then resets cutscene_1
 * and runs two named stages in order.
 */
package com.obmebex.ai.obteno.game.s.scene21;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class SScene21World extends BaseSceneWorld<SScene21Game, SScene21Asset> {

    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private SpineAnimationEntity3 scene1Entity;

    public SScene21World(SScene21Asset asset){
        super(asset);
    }

    private void playCutscenes() {
        // The name cutscene_1 given here matches the animation that start resets just before this
        // call.
        startStages(
                new Cutscene1Step().withName("cutscene_1"), new Cutscene2Step().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast throws ClassCastException if the entity is not a SpineAnimationEntity3. The bg
        // region here is filled from the IMAGE asset that is also keyed bg.
        SpineAnimationEntity3 sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // 场景 scene_1
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");

        // 仙子绑定动画
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Slot indexes 0 and 1 are bound to the keywords idle and site_star.
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // 羊羊绑定动画
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper is built from the original entity first and swapped in afterwards, so both
        // getEntity calls return the unwrapped entity.
        replaceEntity(getEntity("yy"), yangYangEntity);

        // These three entities start hidden once preparation ends.
        getEntity("word_card_sleep").hide();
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
        // The reset runs after super.start and before startStages, so the reset comes before the
        // stages are queued.
        this.resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class Cutscene1Step extends FluentSpineStage {

        @Override
        public void prepare() {
            // The first stage schedules the guide sequence with the sleep word and the learn title
            // taken from ObtenoWordBank.
            SScene21World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.sleepObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }
    }

    private class Cutscene2Step extends FluentSpineStage {

        @Override
        public void prepare() {
            // The second stage only ends the title that the first stage's guide sequence started.
            SScene21World.this.endTitle();
        }
    }
}
