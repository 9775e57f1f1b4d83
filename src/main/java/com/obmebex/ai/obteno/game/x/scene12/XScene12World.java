/*
 * Runs the scene. onPrepare fetches the Spine entities listed in AssetInfo, fills the two scene
 * skeletons' "bg" regions with the background images and puts "idle" on slot 0 of the mayor and
 * the three fairies. It also wraps the "yy" entity in a YangYangEntity and hides "bubble_1". start
 * then resets cutscene_1, starts the forest background sound and passes three stages to
 * startStages. The third stage clears the idle slot of two fairies through the fields set in
 * onPrepare, so onPrepare must run before start.
 */
package com.obmebex.ai.obteno.game.x.scene12;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene12World extends BaseSceneWorld<XScene12Game, XScene12Asset> {

    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 mayorFoxEntity;
    private SpineAnimationEntity3 fairyBxEntity;
    private SpineAnimationEntity3 fairySxEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public XScene12World(XScene12Asset data) {
        super(data);
    }

    private void playCutscenes() {
        // The stages are given in order cutscene_1, cutscene_2, cutscene_3, and only the last uses
        // a custom subclass.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new FairyCutsceneStep().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast assumes each id in AssetInfo declared as SPINE yields a SpineAnimationEntity3.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        mayorFoxEntity = (SpineAnimationEntity3) getEntity("mayor_fox");
        mayorFoxEntity.setSlotKeyword(0, "idle");
        fairyBxEntity = (SpineAnimationEntity3) getEntity("fairy_bx");
        fairyBxEntity.setSlotKeyword(0, "idle");
        fairySxEntity = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairySxEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        // Only this fairy gets a second keyword, "site_star" on slot 1, in addition to "idle" on
        // slot 0.
        szFairyEntity.setSlotKeyword(1, "site_star");
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Both getEntity("yy") lookups must come before replaceEntity, which swaps the raw Spine
        // entity for the wrapper built around it.
        replaceEntity(getEntity("yy"), yangYangEntity);
        getEntity("bubble_1").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the animation named like the first stage, so cutscene_1 begins from its start
        // each time start runs.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Static accessors for the inner stage; they return null until onPrepare has assigned the
     * fields.
     */
    static SpineAnimationEntity3 getFairyBxEntity(XScene12World world) {
        return world.fairyBxEntity;
    }

    static SpineAnimationEntity3 getFairySxEntity(XScene12World world) {
        return world.fairySxEntity;
    }

    // Stops the idle animation of both fairies when cutscene_3 runs.
    private class FairyCutsceneStep extends FluentSpineStage {
        @Override
        public void prepare() {
            // Passing null on slot 0 replaces the "idle" keyword set in onPrepare, for fairy_bx
            // here and fairy_sx below; sz_fairy and the mayor keep theirs.
            getFairyBxEntity(XScene12World.this).setSlotKeyword(0, null);
            getFairySxEntity(XScene12World.this).setSlotKeyword(0, null);
        }
    }
}
