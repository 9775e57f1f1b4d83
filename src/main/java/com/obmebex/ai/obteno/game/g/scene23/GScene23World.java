/*
 * Sets up and runs the scene 23 cutscene: onPrepare swaps the bg_all texture into the scene
 * skeleton and caches the sz_fairy entity with two slot keywords, then start creates the
 * bg_idle_wind audio, resets cutscene_1 and starts a stage of that name. Every override calls its
 * superclass first.
 */
package com.obmebex.ai.obteno.game.g.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class GScene23World extends BaseSceneWorld<GScene23Game, GScene23Asset> {

    private SpineAnimationEntity3 fairy;

    public GScene23World(GScene23Asset asset) {
        super(asset);
    }

    private void playCutscene() {

        FluentSpineStage cutscene = new FluentSpineStage()
                .withName("cutscene_1");

        startStages(cutscene);    
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        ((SpineAnimationEntity3) getEntity("scene"))
            .setRegion("bg_all", asset.getTextureRegion("bg_all"));

        this.fairy = ((SpineAnimationEntity3) this.getEntity("sz_fairy"));
        this.fairy.setSlotKeyword(0, "idle");
        this.fairy.setSlotKeyword(1, "site_star"); 
    }

    @Override
    public void init() {
        super.init();
        
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_wind");  

        // Uses the same name that playCutscene gives its stage, and runs just before it.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
