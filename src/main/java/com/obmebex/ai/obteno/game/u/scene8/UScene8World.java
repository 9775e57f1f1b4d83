/*
 * Scene eight world. Once the base preparation is done, it puts the bg image texture into the bg
 * region of the scene skeleton and sets a slot keyword on the fairy. On start, it resets
 * cutscene_1 and then plays it as a named Spine stage.
 */
package com.obmebex.ai.obteno.game.u.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class UScene8World extends BaseSceneWorld<UScene8Game, UScene8Asset> {

    private SpineAnimationEntity3 fairy;

    public UScene8World(UScene8Asset assets) {
        super(assets);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        // The base preparation runs first, so the entities and textures fetched below come after
        // it.
        super.onPrepare();

        ((SpineAnimationEntity3) getEntity("scene")).setRegion("bg", asset.getTextureRegion("bg"));

        // The cast assumes that sz_fairy is a Spine entity, which matches its SPINE entry in
        // AssetInfo.
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The reset runs before the stage with the same name starts.
        resetAnimation("cutscene_1");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
