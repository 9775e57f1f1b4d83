/*
 * Sets up the scene 3 Spine entities and plays a single cutscene. Unlike scene 29, the entity
 * setup runs in init after super.init, while onPrepare only defers to the base class. start resets
 * cutscene_1, creates the bird background audio and then starts the stage.
 */
package com.obmebex.ai.obteno.game.t.scene3;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene3World extends BaseSceneWorld<TScene3Game, TScene3Asset> {

    private SpineAnimationEntity3 securityEntity;
    private SpineAnimationEntity3 szFairyEntity;

    private YangYangEntity yangYangEntity;

    public TScene3World(TScene3Asset asset) {
        super(asset);
    }

    //region Cutscenes

    private void playCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));
    }

    //endregion

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void init() {
        super.init();

        // The security rig gets keywords in slots 1 and 2, and slot 0 is left as it is.
        this.securityEntity = (SpineAnimationEntity3) this.getEntity("security");
        this.securityEntity.setSlotKeyword(1, "idle_1");
        this.securityEntity.setSlotKeyword(2, "idle_2");

        this.szFairyEntity = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.szFairyEntity.setSlotKeyword(0, "idle");
        this.szFairyEntity.setSlotKeyword(1, "site_star");



        // The wrapper is created from the original yy entity before replaceEntity runs, because
        // replaceEntity takes that original as its first argument.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), yangYangEntity);
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_bird_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
