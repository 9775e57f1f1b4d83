/*
 * Runs scene 28. onPrepare gives the scene entity the bg texture and sets idle on slot 0 of both
 * fairies; start then resets cutscene_1 and starts a stage of that name. Unlike scene 27, the
 * fairy entities are held only in local variables, so this world keeps no entity fields.
 */
package com.obmebex.ai.obteno.game.y.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene28World extends BaseSceneWorld<YScene28Game, YScene28Asset> {

    public YScene28World (YScene28Asset asset) {
        super(asset);
    }


    /** 剧情动画 */
    private void playCutscene () {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }


    @Override
    public void onPrepare () {
        super.onPrepare();
        SpineAnimationEntity3 scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        SpineAnimationEntity3 fairyBy = (SpineAnimationEntity3) getEntity("fairy_by");
        fairyBy.setSlotKeyword(0, "idle");
        SpineAnimationEntity3 fairySy = (SpineAnimationEntity3) getEntity("fairy_sy");
        fairySy.setSlotKeyword(0, "idle");
    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start () {
        super.start();
        // The reset comes before the stage of the same name is started.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
