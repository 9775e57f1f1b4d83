/*
 * Sets up the opening scene. onPrepare fetches the scene_1, sz_fairy and yy Spine entities,
 * assigns keywords to their numbered slots and swaps yy for a YangYangEntity wrapper. start then
 * resets cutscene_1 and hands a fluent Spine stage of that name to startStages.
 */
package com.obmebex.ai.obteno.game.s.scene00a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

@SuppressWarnings("rawtypes")
public class SScene00aWorld extends BaseSceneWorld<SScene00aGame, SScene00aAsset> {

    private SpineAnimationEntity3 sceneOne;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    public SScene00aWorld(SScene00aAsset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOne.setSlotKeyword(1, "idle_1");
        sceneOne.setSlotKeyword(2, "idle_2");
        sceneOne.setSlotKeyword(3, "idle_3");
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        // Both getEntity("yy") calls run before replaceEntity, so each returns the raw Spine
        // entity that the wrapper replaces.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before playIntroCutscene starts the stage with that same name.
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
