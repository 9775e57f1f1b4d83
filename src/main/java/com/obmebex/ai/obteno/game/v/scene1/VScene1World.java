/*
 * Builds the scene's entities in onPrepare and plays cutscene_1 from start. onPrepare binds the
 * sky image and sets idle slot keywords on the scene, foreground, boat and fairy. It wraps the yy
 * skeleton in a YangYangEntity, then attaches the fairy and that wrapper to control bones on the
 * boat. It also schedules a repeating task that makes one villager at a time play action, drawn
 * from a ShuffleBag.
 */
package com.obmebex.ai.obteno.game.v.scene1;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.List;

import app.collect.ObjectListFactory;

public class VScene1World extends BaseSceneWorld<VScene1Game, VScene1Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 boatEntity;
    private SpineAnimationEntity3 fairyEntity304;
    private YangYangEntity yangYangEntity;

    public VScene1World(VScene1Asset asset) {
        super(asset);
    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneFgEntity = (SpineAnimationEntity3)getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");

        boatEntity = (SpineAnimationEntity3)getEntity("boat");
        boatEntity.setSlotKeyword(1, "idle_1");

        fairyEntity304 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity304.setSlotKeyword(0, "idle");
        fairyEntity304.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));

        // replaceEntity swaps the raw yy skeleton for the wrapper in the world, and the wrapper is
        // also what the boat's yy_control bone receives below.
        replaceEntity(getEntity("yy"), yangYangEntity);

        List<SpineAnimationEntity3> list = ObjectListFactory.listOf(
                (SpineAnimationEntity3) getEntity("villager_1"),
                (SpineAnimationEntity3) getEntity("villager_2"),
                (SpineAnimationEntity3) getEntity("villager_3"),
                (SpineAnimationEntity3) getEntity("villager_4"),
                (SpineAnimationEntity3) getEntity("villager_5")
        );
        for (SpineAnimationEntity3 entity : list) {
            entity.setSlotKeyword(1, "idle");
            // Mix durations of 0.5 in both directions blend each villager between idle and action
            // rather than switching instantly.
            entity.setMixDuration("idle", "action", 0.5f);
            entity.setMixDuration("action", "idle", 0.5f);
        }

        ShuffleBag shuffleBag = new ShuffleBag(list);
        // The interval argument 1f/1.5f * 4 evaluates to about 2.67. The lambda captures the one
        // local shuffleBag, so its state carries over from one repeat to the next.
        scheduleRepeat(()->playVillagerAction(shuffleBag), 0, 1f/1.5f * 4);

        boatEntity.getBoneSlot("sz_control").attachChild(fairyEntity304, "sz_facade");
        boatEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
    }
    /**
     * The cast holds because the bag was built only from SpineAnimationEntity3 villagers.
     */
    private  static void playVillagerAction(ShuffleBag shuffleBag) {
        ((SpineAnimationEntity3) shuffleBag.next()).setTrackAnimation(1, "action");
    }
    @Override
    public void init() {
        super.init();
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void start() {
        super.start();
        // The reset runs before the stage starts; unlike scene00d, no background music is started
        // here.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
