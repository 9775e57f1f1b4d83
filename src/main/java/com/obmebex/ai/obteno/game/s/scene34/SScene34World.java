/*
 * Sets up and runs scene34: onPrepare binds the "bg" texture into the "scene" skeleton, sets its
 * idle slot keywords and the fairy's keywords, and wraps "yy" in a YangYangEntity; start then
 * resets and plays "cutscene_1" as a plain stage with no title triggers.
 */
package com.obmebex.ai.obteno.game.s.scene34;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class SScene34World extends BaseSceneWorld<SScene34Game, SScene34Asset> {
    private SpineAnimationEntity3 sceneBg, szFairy;
    private YangYangEntity yangYang;

    public SScene34World(SScene34Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        this.startStages(
                new FluentSpineStage().withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        // setup game elements
        super.onPrepare();

        // set up assets

        // bg scene
        this.sceneBg = (SpineAnimationEntity3) getEntity("scene");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        // Maps slots 1 to 5 to keywords "idle_1" to "idle_5": i = 0 gives slot 1 and "idle_1", i =
        // 4 gives slot 5 and "idle_5"; slot 0 is not touched.
        for (int i = 0; i < 5; i++) {
            sceneBg.setSlotKeyword(i + 1, "idle_" + (i + 1));
        }

        // sz fairy
        this.szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.szFairy.setSlotKeyword(0, "idle");
        this.szFairy.setSlotKeyword(1, "site_star");

        //yangyang
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Both getEntity calls read "yy" before the swap, so the wrapper and the entity it
        // replaces wrap the same skeleton.
        replaceEntity(getEntity("yy"),yangYang);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The reset must come before playCutscene so that the stage starts "cutscene_1" from its
        // reset state.
        this.resetAnimation("cutscene_1");
        this.playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
