/*
 * Wires up this scene's Spine entities once assets are prepared, then plays two cutscenes on
 * start. onPrepare caches the scene, scene_2 and fairy skeletons and sets their slot keywords. It
 * also places the scene_2_bg image into scene_2's bg region, wraps yy in a YangYangEntity, and
 * hides scene_2 and scene_2_fg. start creates the bg_idle_forest_1 audio and passes both cutscene
 * stages to startStages.
 */
package com.obmebex.ai.obteno.game.x.scene9;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene9World extends BaseSceneWorld<XScene9Game, XScene9Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene2Entity;

    private SpineAnimationEntity3 fairyBxEntity;
    private SpineAnimationEntity3 fairySxEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public XScene9World(XScene9Asset asset) {
        super(asset);
    }

    /**
     * Passes cutscene_1 and cutscene_2 to startStages together, in that order.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Slots 1 to 3 of the scene skeleton each get their own idle keyword. Slot 0 is not set
        // here.
        this.sceneEntity.setSlotKeyword(1, "idle_1");
        this.sceneEntity.setSlotKeyword(2, "idle_2");
        this.sceneEntity.setSlotKeyword(3, "idle_3");

        this.scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        // Replaces the bg region of scene_2 with the image loaded under scene_2_bg, which appears
        // in AssetInfo only as an IMAGE entry.
        this.scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        this.fairyBxEntity = (SpineAnimationEntity3) getEntity("fairy_bx");
        this.fairyBxEntity.setSlotKeyword(0, "idle");

        this.fairySxEntity = (SpineAnimationEntity3) getEntity("fairy_sx");
        this.fairySxEntity.setSlotKeyword(0, "idle");

        this.szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.szFairyEntity.setSlotKeyword(0, "idle");
        this.szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built from the skeleton registered under yy, and replaceEntity is then
        // given that same lookup, so yy must still resolve to the original at this point.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(getEntity("yy"), this.yangYangEntity);

        // Both second-scene layers start hidden, so only the first scene's skeletons are visible
        // when the world begins. Nothing in this file calls show on them.
        this.getEntity("scene_2").hide();
        this.getEntity("scene_2_fg").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Only cutscene_1 is reset, not cutscene_2. This happens before the background audio is
        // created and before the stages start.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
