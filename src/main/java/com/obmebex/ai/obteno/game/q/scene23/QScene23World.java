/*
 * Runs scene 23 as a single cutscene. onPrepare fetches the scene and sz_fairy Spine entities,
 * puts the bg texture into the scene and sets sz_fairy's slot 1 keyword. start then resets to
 * cutscene_1 and starts one stage of that name.
 */
package com.obmebex.ai.obteno.game.q.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class QScene23World extends BaseSceneWorld<QScene23Game, QScene23Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 szFairyEntity;

    public QScene23World(QScene23Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        this.sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        this.szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Unlike scene 22, slot 0 gets no idle keyword here, and fairy_sq, fairy_bq and yy are
        // never fetched.
        this.szFairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        playCutscene();
    }

    private void playCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
