/*
 * Runs scene 23: onPrepare wires up the spine entities loaded from AssetInfo, and start resets the
 * cutscene_1 animation and then plays it through a spine stage. init and markGameStarted only call
 * their base versions.
 */
package com.obmebex.ai.obteno.game.y.scene23;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene23World extends BaseSceneWorld<YScene23Game, YScene23Asset> {

    private SpineAnimationEntity3 fairyBy;
    private SpineAnimationEntity3 fairySy;
    private SpineAnimationEntity3 szFairy;

    private YangYangEntity yangYang;

    public YScene23World(YScene23Asset asset) {
        super(asset);
    }

    private void showCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));
    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        // get spine
        SpineAnimationEntity3 scene;
        scene = (SpineAnimationEntity3) getEntity("scene");
        // The IMAGE asset bg fills the region named bg inside the scene skeleton.
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        fairyBy = (SpineAnimationEntity3) getEntity("fairy_by");
        fairyBy.setSlotKeyword(0, "idle");

        fairySy = (SpineAnimationEntity3) getEntity("fairy_sy");
        fairySy.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");

        // Besides idle at index 0, sz_fairy also gets the keyword site_star at index 1.
        szFairy.setSlotKeyword(1, "site_star");

        // The wrapper is built from the original entity before replaceEntity swaps the wrapper
        // into its place.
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

        // The reset runs before the stage starts, so cutscene_1 begins from its reset state.
        resetAnimation("cutscene_1");
        showCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
