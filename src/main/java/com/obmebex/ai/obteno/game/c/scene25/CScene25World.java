/*
 * Sets up and runs scene 25. onPrepare puts the image assets into the two scene skeletons, wraps
 * the yy skeleton in a YangYangEntity and attaches each character to a control bone slot of the
 * jeep skeleton, so they follow that skeleton's bones. Unlike scene 24, start both rewinds and
 * plays cutscene_1, so markGameStarted adds nothing.
 */
package com.obmebex.ai.obteno.game.c.scene25;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene25World extends BaseSceneWorld<CScene25Game, CScene25Asset> {

    private SpineAnimationEntity3 jeepEntity;
    private SpineAnimationEntity3 fairyEntity43;
    private YangYangEntity yangyangEntity;

    public CScene25World (CScene25Asset asset) {
        super(asset);
    }

    private void playCutscene () {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));
    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        SpineAnimationEntity3 sceneEndEntity = (SpineAnimationEntity3) getEntity("scene_end");
        sceneEndEntity.setRegion("bg2", asset.getTextureRegion("bg2"));
        SpineAnimationEntity3 sceneLoopEntity = (SpineAnimationEntity3) getEntity("scene_loop");
        sceneLoopEntity.setRegion("sky1", asset.getTextureRegion("sky"));
        sceneLoopEntity.setRegion("sky2", asset.getTextureRegion("sky"));

        jeepEntity = (SpineAnimationEntity3) getEntity("jeep");

        fairyEntity43 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity43.setSlotKeyword(0,"idle");
        fairyEntity43.setSlotKeyword(1,"site_star");

        // getEntity("yy") is read twice, both times before replaceEntity runs, so each call still
        // returns the original Spine entity that the wrapper is built around.
        yangyangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangyangEntity);

        // Each character goes onto the jeep bone slot named for it, with a facade name.
        // yangyangEntity and fairyEntity43 are passed as assigned above, so those assignments must
        // come first.
        jeepEntity.getBoneSlot("fox_husband_control").attachChild((SpineAnimationEntity3)getEntity("fox_husband"),"fox_husband_facade");
        jeepEntity.getBoneSlot("fox_wife_control").attachChild((SpineAnimationEntity3)getEntity("fox_wife"),"fox_wife_facade");
        jeepEntity.getBoneSlot("cat_control").attachChild((SpineAnimationEntity3)getEntity("cat"),"cat_facade");
        jeepEntity.getBoneSlot("yy_control").attachChild(yangyangEntity,"yy_facade");
        jeepEntity.getBoneSlot("sz_control").attachChild(fairyEntity43,"sz_facade");

    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start () {
        super.start();

        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_snow").loop();
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
