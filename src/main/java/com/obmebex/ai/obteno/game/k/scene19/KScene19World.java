/*
 * Runs scene 19. onPrepare binds the Spine entities declared in AssetInfo: it installs the lift
 * texture regions, sets slot keywords on the fairy and koala, and wraps "yy" in a YangYangEntity.
 * start resets the cutscene_1 animation and hands three stages to startStages: the cutscene_1
 * Spine stage, an elevator button game and the cutscene_2 Spine stage. In the button game, the
 * "1_control" and "2_control" bone slots of the scene skeleton are the targets. Presses play a
 * click, success plays the door sound, the fairy's reply and the "match" track, and failure plays
 * YangYang's correction and the "fail" track. Static accessors give the inner stage the fields
 * filled by onPrepare.
 */
package com.obmebex.ai.obteno.game.k.scene19;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

public class KScene19World extends BaseSceneWorld<KScene19Game, KScene19Asset> {

    /**
     * The success and failure clips go on tracks 11 and 12, so "match" and "fail" occupy separate
     * Spine tracks of the scene skeleton.
     */
    private static final int MATCH_TRACK = 11;
    private static final int FAIL_TRACK = 12;

    /**
     * Assigned in onPrepare. The stage reads this field and the two Spine fields below, so it
     * depends on onPrepare having run first.
     */
    private YangYangEntity yangYangEntity;

    private SpineAnimationEntity3 fairyEntity164;
    private SpineAnimationEntity3 sceneEntity;

    /**
     * ElevatorStage reaches these fields only through these static accessors, passing
     * KScene19World.this.
     */
    static SpineAnimationEntity3 getSceneEntity(KScene19World world) {
        return world.sceneEntity;
    }

    static SpineAnimationEntity3 getFairyEntity(KScene19World world) {
        return world.fairyEntity164;
    }

    static YangYangEntity getYangYangEntity(KScene19World world) {
        return world.yangYangEntity;
    }

    public KScene19World(final KScene19Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 背景相关
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Region names match the AssetInfo image keys one for one. Each call takes the asset's
        // texture under that key and puts it into the same-named region of the scene skeleton.
        sceneEntity.setRegion("lift_inside", asset.getTextureRegion("lift_inside"));
        sceneEntity.setRegion("lift_door2", asset.getTextureRegion("lift_door2"));
        sceneEntity.setRegion("lift_door1", asset.getTextureRegion("lift_door1"));

        // 玩偶相关
        fairyEntity164 = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        fairyEntity164.setSlotKeyword(0, "idle");
        fairyEntity164.setSlotKeyword(1, "site_star");

        // YangYang
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        // The raw "yy" entity is wrapped first and then replaced by its wrapper. yangYangEntity is
        // the object later passed to playTalkAudio for YangYang's prompt, hint and wrong-answer
        // lines.
        this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);

        // 小考拉
        SpineAnimationEntity3 koala = (SpineAnimationEntity3) this.getEntity("koala");
        koala.setSlotKeyword(0, "idle");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // The base start runs first. cutscene_1 is then reset before playIntroCutscene starts the
        // stage with that same name.
        super.start();

        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    private void playIntroCutscene() {
        // Stages are passed in play order, with the button game between the two named Spine
        // cutscenes.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new ElevatorStage(),
                new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 点击向上的电梯按钮
    private class ElevatorStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Setup shows the title and speaks prompt k_scene19_12_yangyang. It then only registers
         * suppliers, targets and callbacks, and the base find-entity stage invokes them later.
         */
        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            playTalkAudio(getYangYangEntity(KScene19World.this), "k_scene19_12_yangyang");

            // The method reference builds a new hint action, which speaks k_scene19_13_yangyang,
            // each time the stage asks for one.
            this.setStartActionSupplier(this::createHintVoiceAction);

            // Both targets are bone slots looked up by name on the scene skeleton, so "1_control"
            // and "2_control" must exist in scene.skel3.
            this.setSingleEntity(getSceneEntity(KScene19World.this).getBoneSlot("1_control"));
            this.setSingleExtraEntity(getSceneEntity(KScene19World.this).getBoneSlot("2_control"));

            this.setPressAction(this::createTouchDownAction);
            this.setSuccessAction(this::createOpenDoorAction);
            this.setFailAction(this::createWrongAnswerAction);
            this.setCompleteActionSupplier(this::createEndAction);
        }

        private Action createHintVoiceAction() {
            return playTalkAudio(getYangYangEntity(KScene19World.this), "k_scene19_13_yangyang");
        }

        /**
         * Ignores the clicked slot and touch position and only plays touch_down_20, the one effect
         * row with a file path.
         */
        private Action createTouchDownAction(BoneSlotEntity clickedEntity, Vector2 localPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_20");
                }
            };
        }

        private Action createOpenDoorAction(BoneSlotEntity clickedEntity) {
            // The door sound and the fairy's right-answer line start together, as EffectInfo's
            // 6open note asks. The match animation starts on MATCH_TRACK in the same call. The
            // voice's finish task and the animation's finish task each call setDelay(0.5f), so the
            // same value is set whichever finishes later.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("6open");
                    playTalkAudio(getFairyEntity(KScene19World.this), "k_scene19_game1_right1_z").setTask(() -> {
                        setDelay(0.5f);
                    });
                    getSceneEntity(KScene19World.this).setTrackAnimation(MATCH_TRACK, "match").setTask(() -> {
                        setDelay(0.5f);
                    });
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity clickedEntity) {
            // Only the fail animation carries a finish task, which calls stop(). The wrong-answer
            // voice is started without one.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(getYangYangEntity(KScene19World.this), "k_scene19_game1_wrong1_yangyang");
                    getSceneEntity(KScene19World.this).setTrackAnimation(FAIL_TRACK, "fail").setTask(() -> stop());
                }
            };
        }

        private Action createEndAction() {
            // Calls endTitle to close the title shown by showTitleAndSpeak in setupStage.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }
}
