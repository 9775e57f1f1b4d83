/*
 * Sets up scene 31. It fetches the Spine entities by their asset keys, paints the background into
 * the scene skeleton, and mounts the two foxes, the cat, yy and sz_fairy on "_control" bone slots
 * of the jeep. start resets "cutscene_1" and starts the snow loop, and markGameStarted then runs a
 * stage of the same name. When that stage reaches its "facade_end" key, the cat, yy and sz_fairy
 * are detached, removed and restored to the snapshots taken in onPrepare.
 */
package com.obmebex.ai.obteno.game.c.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene31World extends BaseSceneWorld<CScene31Game, CScene31Asset> {

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 jeep;

    private SpineAnimationEntity3 foxHusband;
    private SpineAnimationEntity3 foxWife;

    private SpineAnimationEntity3 cat;
    private SpineAnimationEntity3 yy;
    private SpineAnimationEntity3 szFairy;

    /**
     * Only these three slots are kept as fields, because onFacadeEnd detaches them later. The fox
     * slots are used once in onPrepare and stay attached.
     */
    private BoneSlotEntity catControl;
    private BoneSlotEntity yyControl;
    private BoneSlotEntity szControl;

    public CScene31World(CScene31Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // entity
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        jeep = (SpineAnimationEntity3) getEntity("jeep");

        foxHusband = (SpineAnimationEntity3) getEntity("fox_husband");
        foxHusband.setSlotKeyword(0, "idle");

        foxWife = (SpineAnimationEntity3) getEntity("fox_wife");
        foxWife.setSlotKeyword(0, "idle");

        cat = (SpineAnimationEntity3) getEntity("cat");
        // The snapshot is taken before the cat is attached to the jeep at the end of onPrepare, so
        // it holds the unmounted state.
        cat.snapshot("snapshot");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(1, "site_star");
        szFairy.snapshot("snapshot");

        yy = (SpineAnimationEntity3) getEntity("yy");
        yy.snapshot("snapshot");

        // Each entity is attached under its own "_facade" name to the jeep slot with the matching
        // "_control" name.
        jeep.getBoneSlot("fox_husband_control").attachChild(foxHusband, "fox_husband_facade");
        jeep.getBoneSlot("fox_wife_control").attachChild(foxWife, "fox_wife_facade");
        catControl = jeep.getBoneSlot("cat_control");
        catControl.attachChild(cat, "cat_facade");
        yyControl = jeep.getBoneSlot("yy_control");
        yyControl.attachChild(yy, "yy_facade");
        szControl = jeep.getBoneSlot("sz_control");
        szControl.attachChild(szFairy, "sz_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // This only resets the "cutscene_1" animation; the stage of that name starts later, in
        // markGameStarted.
        resetAnimation("cutscene_1");

        // 雪景
        getMediaByName("bg_idle_snow").play();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playCutscene();
    }

    //----------------------------------------------------------------------------------------------------------------
    // cutscene
    //----------------------------------------------------------------------------------------------------------------

    private void playCutscene () {
        // The stage is named "cutscene_1", the same name that start passes to resetAnimation.
        startStages(new FacadeEndCutscene().withName("cutscene_1"));
    }

    private class FacadeEndCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Binds onFacadeEnd to the stage's "facade_end" key.
            putRunnable("facade_end", true, this::onFacadeEnd);
        }

        private void onFacadeEnd () {
            // detach
            catControl.detachChild();
            yyControl.detachChild();
            szControl.detachChild();

            // remove entity
            removeEntity(cat);
            // Brings back the state saved by snapshot("snapshot") in onPrepare, once the cat has
            // left the world.
            cat.restoreSnapshot("snapshot");

            removeEntity(yy);
            yy.restoreSnapshot("snapshot");

            removeEntity(szFairy);
            szFairy.restoreSnapshot("snapshot");
        }
    }
}
