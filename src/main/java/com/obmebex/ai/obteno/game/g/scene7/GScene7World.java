/*
 * Builds and runs scene 7. onPrepare looks up the Spine entities by name, starts their idle
 * tracks, wraps yy in a YangYangEntity and gives each content child a z-order from its position.
 * start resets cutscene_1, loops the wind sound and starts ChangeLayerCutscene. While that runs, a
 * change_layer runnable moves the cup's draw order and lifts both actors just above the cup.
 */
package com.obmebex.ai.obteno.game.g.scene7;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;

public class GScene7World extends BaseSceneWorld<GScene7Game, GScene7Asset>{

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 fairyEntity120;
    private YangYangEntity yangYangEntity;

    public GScene7World(GScene7Asset asset) {super(asset);}

    @Override
    public void onPrepare() {
        super.onPrepare();

        //bg
        sceneEntity = findEntityByName("scene");
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        // Three separate tracks, so idle_1, idle_2 and idle_3 all play at once on the scene
        // skeleton.
        sceneEntity.setTrackAnimation(1, "idle_1");
        sceneEntity.setTrackAnimation(2,"idle_2");
        sceneEntity.setTrackAnimation(3,"idle_3");

        sceneFgEntity = findEntityByName("scene_fg");
        sceneFgEntity.setTrackAnimation(1, "idle_1");


        //fairy
        fairyEntity120 = findEntityByName("sz_fairy");
        fairyEntity120.setTrackAnimation(0, "idle");
        fairyEntity120.setTrackAnimation(1,"site_star");

        //yangyang
        yangYangEntity = new YangYangEntity(findEntityByName("yy"));
        replaceEntity(findEntityByName("yy"), yangYangEntity);

        // z-order follows the position in the content list
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--){
            Entity  everyEntity=getContent().getChildren().get(i);
            everyEntity.setZOrder(i *10);
        }

    }



    @Override
    public void init() {
        super.init();


    }

    @Override
    public void start() {
        super.start();
        this.resetAnimation("cutscene_1");
        // Starts the looping wind sound before the cutscene, so it plays under the whole stage.
        this.createSoundNamed("bg_idle_wind").loop();
        this.playCutscene();
    }

    private void playCutscene() {
        // Uses the subclass so that the change_layer runnable is registered when the stage
        // prepares.
        FluentSpineStage stage = new ChangeLayerCutscene().withName("cutscene_1");
        this.startStages(stage);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    private class ChangeLayerCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Binds changeCupLayer to the name change_layer for this stage.
            this.putRunnable("change_layer", true, () -> changeCupLayer());
            // Clears YangYang's listener before the cutscene takes over.
            GScene7World.getYangYangEntity(GScene7World.this).setListener(null);
        }

        // puts the actors in front of the cup's actor layer
        private void changeCupLayer() {
            SpineAnimationEntity3 cupEnity = (SpineAnimationEntity3) GScene7World.this.findEntityByName("cup");
            // Splits the cup's slots at layer_actor. Track 0 covers slots 0 to the layer_actor
            // index, and track 2 starts at the next slot. If layer_actor is slot 4, the ranges are
            // (0, 0, 4) and (2, 5).
            cupEnity.setZOrderRanges(new AnimationTrack(0,0, cupEnity.indexOfSlotByName("layer_actor")), new AnimationTrack(2, cupEnity.indexOfSlotByName("layer_actor") + 1));

            // Cup z + 1 puts both actors over the cup: with the cup at 30, they sit at 31, still
            // under the child at 40.
            GScene7World.getYangYangEntity(GScene7World.this).setZOrder(cupEnity.getZOrder() + 1);
            GScene7World.getFairyEntity(GScene7World.this).setZOrder(cupEnity.getZOrder() + 1);
        }
    }

    /**
     * Static accessor that ChangeLayerCutscene calls with the enclosing world.
     */
    static SpineAnimationEntity3 getFairyEntity(GScene7World world) {
        return world.fairyEntity120;
    }

    /**
     * Static accessor that ChangeLayerCutscene calls with the enclosing world, used both for
     * clearing the listener and for setting the z-order.
     */
    static YangYangEntity getYangYangEntity(GScene7World world) {
        return world.yangYangEntity;
    }


}
