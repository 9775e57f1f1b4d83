/*
 * Runs scene 37. onPrepare fetches the Spine entities listed in AssetInfo and sets their starting
 * slot keywords. start then queues the first cutscene, a find stage whose single target is the
 * recorder bone slot, and a second cutscene. When that find stage completes, every pirate switches
 * from idle_snake to idle_human and the title ends. The inner stage reads the world's fields
 * through the static accessors at the end, so those fields must be filled in onPrepare before the
 * stages run.
 */
package com.obmebex.ai.obteno.game.n.scene37;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.ArrayList;
import java.util.List;

public class NScene37World extends BaseSceneWorld<NScene37Game, NScene37Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 recorderEntity;
    private SpineAnimationEntity3 fairyBnEntity;
    private SpineAnimationEntity3 fairySnEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;
    /**
     * Holds the five pirates in a fixed order. Each one gets idle_snake here and idle_human when
     * the find stage completes.
     */
    private List<SpineAnimationEntity3> pirateEntities;

    public NScene37World(NScene37Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Slot indices differ by entity: the scene uses 1 to 4, the foreground uses 1, and the
        // fairies and pirates start at 0.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");

        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");

        recorderEntity = (SpineAnimationEntity3) getEntity("recorder");

        fairyBnEntity = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyBnEntity.setSlotKeyword(0, "idle");

        fairySnEntity = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairySnEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper replaces the raw yy entity in the world. Both talk calls in CutsceneStage go
        // through this field.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        pirateEntities = new ArrayList<>();
        pirateEntities.add((SpineAnimationEntity3) getEntity("pirate_swabbie"));
        pirateEntities.add((SpineAnimationEntity3) getEntity("pirate_captain"));
        pirateEntities.add((SpineAnimationEntity3) getEntity("pirate_carpenter"));
        pirateEntities.add((SpineAnimationEntity3) getEntity("pirate_quartermaster"));
        pirateEntities.add((SpineAnimationEntity3) getEntity("pirate_powdermonkey"));

        for (SpineAnimationEntity3 entity : pirateEntities) {
            // 恢复成蛇
            entity.setSlotKeyword(0, "idle_snake");
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets to cutscene_1 before the background loops start, which matches the first stage
        // queued in playCutscenes.
        resetAnimation("cutscene_1");

        // Each name must match an entry in EffectInfo.
        createAudio("bg_idle_water_7");
        createAudio("bg_idle_water");
        createAudio("bg_idle_boat_2");

        playCutscenes();
    }

    private void playCutscenes() {
        // The stages are passed in play order: cutscene_1, then the recorder stage, then
        // cutscene_2.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new CutsceneStage(),
                new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class CutsceneStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);

            getYangYangEntity(NScene37World.this).talk("n_scene37_5_yangyang");

            // Kept in a local so the lambdas below can call this stage's private methods. Each
            // call to a supplier makes a new action.
            CutsceneStage stage = this;

            // The idle supplier speaks the hint line, VoiceInfo index 4, not the opening prompt at
            // index 3.
            setIdleActionSupplier(() -> stage.getHintAction());

            // The recorder bone slot, taken from the recorder entity, is the only target of this
            // stage.
            setSingleEntity(getRecorderEntity(NScene37World.this).getBoneSlot("recorder"));

            setCompleteActionSupplier(() -> stage.createHumanIdleAction());
        }

        private Action getHintAction() {
            return getYangYangEntity(NScene37World.this).talk("n_scene37_6_yangyang");
        }

        /**
         * Runs at once on completion. It turns every pirate to idle_human, undoing the idle_snake
         * set in onPrepare, and then closes the title that setupStage opened.
         */
        private Action createHumanIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The raw List from getPirateEntities is cast back to its element type.
                    for (SpineAnimationEntity3 entity : (List<SpineAnimationEntity3>) getPirateEntities(NScene37World.this)) {
                        entity.setSlotKeyword(0, "idle_human");
                    }
                    endTitle();
                }
            };
        }
    }

    /**
     * These static accessors pass the world in explicitly, so the inner stage reaches its fields
     * through a NScene37World argument.
     */
    static List getPirateEntities(NScene37World world) {
        return world.pirateEntities;
    }

    static SpineAnimationEntity3 getRecorderEntity(NScene37World world) {
        return world.recorderEntity;
    }

    static YangYangEntity getYangYangEntity(NScene37World world) {
        return world.yangYangEntity;
    }

}
