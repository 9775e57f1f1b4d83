/*
 * Prepares and starts scene 19. onPrepare fetches Spine entities by key, sets slot keywords on the
 * snow and fairy spines, and swaps the raw yy spine for a YangYangEntity. start then creates the
 * snow background audio, resets cutscene_1 and launches the two cutscene stages. init and
 * markGameStarted only defer to the base class.
 */
package com.obmebex.ai.obteno.game.p.scene19;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PScene19World extends BaseSceneWorld<PScene19Game, PScene19Asset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 szFairySpine;
    private YangYangEntity yangYang;

    public PScene19World(PScene19Asset asset) {
        super(asset);
    }

    /**
     * Both stages go to startStages in one call, in the order cutscene_1 then cutscene_2.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        ((SpineAnimationEntity3) getEntity("snow")).setSlotKeyword(1, "idle_1");
        szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Slot 0 and slot 1 of the fairy get separate keywords, idle and site_star.
        szFairySpine.setSlotKeyword(0, "idle");
        szFairySpine.setSlotKeyword(1, "site_star");
        // wrap the raw "yy" spine in a YangYangEntity and swap it into the world
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The original yy entity is passed as the one to replace, so the wrapper has to be built
        // from it before this call.
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_snow");
        // Resets cutscene_1, which playCutscenes then passes as the first stage.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
