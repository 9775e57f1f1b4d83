/*
 * Sets up and runs the scene27a scene on the shared scene world. onPrepare looks up entities by
 * the ids listed in AssetInfo. It fills the background sky slots, sets idle tracks on the
 * foreground and fairy, wraps the yy skeleton and starts fire_idle on any skeleton that has it.
 * start creates three looping background sounds named in EffectInfo, then resets and plays the
 * cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.a.scene27a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;

public class AScene27aWorld extends BaseSceneWorld<AScene27aGame, AScene27aAsset> {

    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    public AScene27aWorld(AScene27aAsset asset) {
        super(asset);
    }

    /**
     * Starts the "fire_idle" animation on track 1 for spine entities that provide it.
     */
    private static void playFireIdle(Entity entity) {
        if (!(entity instanceof SpineAnimationEntity3)) {
            return;
        }
        SpineAnimationEntity3 spine = (SpineAnimationEntity3) entity;
        // Skeletons without a fire_idle animation are skipped, which lets onPrepare pass every
        // entity here without checking first.
        if (spine.findAnimation("fire_idle") == null) {
            return;
        }
        SpineAnimationEntity3 fire = (SpineAnimationEntity3) entity;
        fire.setSlotKeyword(1, "fire_idle");
    }
    
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        SpineAnimationEntity3 bg = (SpineAnimationEntity3) getEntity("scene_1_bg");
        // i runs from 0 to 2, so att_sky1, att_sky2 and att_sky3 all get the same scene_1_bg_sky
        // image.
        for (int i = 0; i < 3; i++) {
            bg.setRegion("att_sky" + (i+1), asset.getTextureRegion("scene_1_bg_sky"));
        }
        SpineAnimationEntity3 fg = (SpineAnimationEntity3) getEntity("scene_1_fg");
        fg.setSlotKeyword(1, "idle_1");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // Both this line and the next call getEntity("yy"), so the wrapper is built from the
        // skeleton before replaceEntity swaps it in; afterwards the field holds the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        getAllEntities().stream().forEach(entity -> playFireIdle(entity));
    }

    @Override
    public void init() {

        super.init();
    }

    @Override
    public void start() {
        super.start();

        // These names match the bg_idle entries in this package's EffectInfo, the only entries
        // there with file paths.
        createSoundNamed("bg_idle_water");
        createSoundNamed("bg_idle_bird");
        createSoundNamed("bg_idle_water_7");

        // The cutscene_1 animation is reset right before the stage of the same name is started.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
