/*
 * Builds scene 4 in onPrepare and runs it in start. In onPrepare, the scene skeleton's numbered
 * sky, ground and sea regions get their images, and the villager and fairy get slot keywords. The
 * "yy" spine is wrapped in a YangYangEntity, and the fairy and the wrapper are attached under the
 * villager's bones. start() resets to cutscene_1 and then plays the stage of that name.
 */
package com.obmebex.ai.obteno.game.v.scene4;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene4World extends BaseSceneWorld<VScene4Game, VScene4Asset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 villagerSpine;
    private SpineAnimationEntity3 fairySpine;
    private YangYangEntity yangYangEntity;

    public VScene4World(VScene4Asset asset) {
        super(asset);
    }
    
    @Override
    public void onPrepare () {
        super.onPrepare();
        // bg
        sceneSpine = (SpineAnimationEntity3)getEntity("scene");

        // Fills sky_1 and sky_2 with the single "sky" image; the next two loops do the same for
        // ground_1 to ground_3 and sea_1 to sea_3.
        for (int i = 1; i<=2; i++){
            sceneSpine.setRegion("sky_" + i, asset.getTextureRegion("sky"));
        }

        for (int i = 1;i<=3;i++){
            sceneSpine.setRegion("ground_"+i, asset.getTextureRegion("ground"));
        }

        for (int i = 1;i<=3;i++){
            sceneSpine.setRegion("sea_"+i, asset.getTextureRegion("sea"));
        }

        villagerSpine = (SpineAnimationEntity3)getEntity("villager");
        villagerSpine.setSlotKeyword(1,"boat_idle");

        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(1, "site_star");

        // yangyang
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        // The wrapper takes the original "yy" entity, which is still registered at this point;
        // this call then puts the wrapper in its place.
        replaceEntity(getEntity("yy"), yangYangEntity);

        // attach the fairy and yangyang to the villager's boat
        villagerSpine.getBoneSlot("sz_control").attachChild(fairySpine, "sz_facade");
        // Attaching after the swap means the wrapper, not the raw spine, is hung on the yy_control
        // bone.
        villagerSpine.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");

    }

    @Override
    public void init () {
        super.init();
    }
    
    @Override
    public void start() {
        super.start();
        // Resets to the same cutscene_1 name that playCutscene then runs as a stage.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted(); // call at the first
    }
    
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }
}
