/*
 * Wires up this scene's Spine entities once assets are prepared, then plays one cutscene on start.
 * onPrepare caches the three fairy skeletons and gives them idle slot keywords. It also wraps the
 * yy skeleton in a YangYangEntity. start runs after that: it resets cutscene_1 and hands it to
 * startStages.
 */
package com.obmebex.ai.obteno.game.x.scene8;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene8World extends BaseSceneWorld<XScene8Game, XScene8Asset> {
    private SpineAnimationEntity3 fairyBxEntity;
    private SpineAnimationEntity3 fairySxEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public XScene8World(XScene8Asset asset) {
        super(asset);
    }

    /**
     * Runs a single FluentSpineStage named cutscene_1 through startStages.
     */
    private void playCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.fairyBxEntity = (SpineAnimationEntity3) getEntity("fairy_bx");
        this.fairyBxEntity.setSlotKeyword(0, "idle");

        this.fairySxEntity = (SpineAnimationEntity3) getEntity("fairy_sx");
        this.fairySxEntity.setSlotKeyword(0, "idle");

        this.szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.szFairyEntity.setSlotKeyword(0, "idle");
        // sz_fairy is the only skeleton here with a second slot keyword, set alongside its idle
        // one.
        this.szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built from the skeleton registered under yy, and replaceEntity is then
        // given that same lookup. The original must therefore still be registered under yy when
        // this line runs.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(getEntity("yy"), this.yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // super.start runs first, then cutscene_1 is reset before the stage that plays it is
        // started.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
