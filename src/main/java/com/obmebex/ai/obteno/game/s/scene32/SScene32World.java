/*
 * Sets up and runs scene32: onPrepare fetches the "scene_bg" skeleton, puts the "bg" image into
 * two of its regions and sets one slot keyword, then start resets and plays a single cutscene
 * stage.
 */
package com.obmebex.ai.obteno.game.s.scene32;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class SScene32World extends BaseSceneWorld<SScene32Game, SScene32Asset> {
    private SpineAnimationEntity3 sceneBg, szFairy;
    private YangYangEntity yangYang;

    public SScene32World(SScene32Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        // Runs one stage named "cutscene_1" with a duration of .2f; start calls this only after
        // resetting the animation of the same name.
        this.startStages(
                new FluentSpineStage().withName("cutscene_1").withDuration(.2f)
        );
    }

    @Override
    public void onPrepare() {
        // setup game elements
        super.onPrepare();

        // set up assets
        this.sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Both "bg1" and "bg2" receive the same "bg" texture from the asset holder.
        sceneBg.setRegion("bg1", asset.getTextureRegion("bg"));
        sceneBg.setRegion("bg2", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The reset must come before playIntroCutscene so that the stage starts "cutscene_1" from
        // its reset state.
        this.resetAnimation("cutscene_1");
        this.playIntroCutscene();
    }
}
