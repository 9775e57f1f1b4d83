/*
 * Sets up and starts scene 26a. onPrepare puts the loaded "bg" image into the "scene" skeleton,
 * sets two slot keywords on the "sz_fairy" skeleton and swaps the "yy" skeleton for a
 * YangYangEntity wrapper. start then resets the "cutscene_1" animation and runs it as the only
 * stage.
 */
package com.obmebex.ai.obteno.game.p.scene26a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PScene26aWorld extends BaseSceneWorld<PScene26aGame, PScene26aAsset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    public PScene26aWorld(PScene26aAsset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // Both calls fetch the same "yy" entity: one to build the wrapper around, one to tell
        // replaceEntity which entity to swap out.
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

        // The reset comes before playIntroCutscene, which starts a stage with the same
        // "cutscene_1" name.
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

}
