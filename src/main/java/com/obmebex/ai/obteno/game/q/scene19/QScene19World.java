/*
 * Sets up and runs the scene. onPrepare gives the fairy and both actors their starting slot
 * keywords. start then resets "cutscene_1", starts the looping forest background audio and
 * launches the cutscene stage. Entities are found by the keys registered in the asset table.
 */
package com.obmebex.ai.obteno.game.q.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class QScene19World extends BaseSceneWorld<QScene19Game, QScene19Asset> {
    
    private SpineAnimationEntity3 szFairy;

    public QScene19World(QScene19Asset asset) {
        super(asset);
    }
    
    private void playCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        
        // The cast needs the "sz_fairy" entity to be a Spine entity. Only this entity is kept in a
        // field; the two actors are looked up and set in place.
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(1, "site_star");
        ((SpineAnimationEntity3) getEntity("actor_1")).setSlotKeyword(1, "idle");
        ((SpineAnimationEntity3) getEntity("actor_2")).setSlotKeyword(1, "idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The animation is reset before the stage of the same name starts, so the stage does not
        // pick up a leftover animation state.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
