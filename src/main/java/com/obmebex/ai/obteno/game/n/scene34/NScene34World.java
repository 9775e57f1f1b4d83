/*
 * Sets up scene 34's Spine entities in onPrepare, storing three of them in fields. In start it
 * resets the first cutscene, creates the background audio and then starts both cutscene stages.
 */
package com.obmebex.ai.obteno.game.n.scene34;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene34World extends BaseSceneWorld< NScene34Game, NScene34Asset > {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity216ForSceneFairy;
    private YangYangEntity yangYangEntity;
    public NScene34World(NScene34Asset asset) { super(asset); }


    /**
     * Starts the two stages in a single startStages call, with cutscene_1 before cutscene_2.
     */
    private void loadCutscenes(){ startStages( new FluentSpineStage().withName("cutscene_1"),new FluentSpineStage().withName("cutscene_2")); }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException unless the scene entity is a SpineAnimationEntity3.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        fairyEntity216ForSceneFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity216ForSceneFairy.setSlotKeyword(0, "idle");
        fairyEntity216ForSceneFairy.setSlotKeyword(1, "site_star");
        // Both getEntity("yy") calls return the same unwrapped entity, because replaceEntity runs
        // only after the wrapper is built.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        getEntity("word_card_nut").hide();

    }



    @Override
    public void init() {
        super.init(); }

    @Override
    public void start() { super.start();

        // Resets cutscene_1 before loadCutscenes starts the stages.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        loadCutscenes();


    }

    @Override
    public void markGameStarted(){
        super.markGameStarted();
    }
}
