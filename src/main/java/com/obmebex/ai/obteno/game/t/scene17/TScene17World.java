/*
 * Runs scene 17. onPrepare binds the named Spine entities, draws the background images into the
 * scene skeletons, and hides scene 2, its foreground and turtle_priest. start then resets to
 * cutscene_1 and queues a turtle search between two cutscenes. During the search a repeating task
 * plays a random help cry and presses on the wall or ground slots spawn click effects. The
 * completion action cancels that task.
 */
package com.obmebex.ai.obteno.game.t.scene17;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

public class TScene17World extends BaseSceneWorld<TScene17Game, TScene17Asset> {

    // scene spine ...
    private SpineAnimationEntity3 scene1Spine;
    private SpineAnimationEntity3 scene2Spine;
    private SpineAnimationEntity3 scene2FgSpine;
    // prop spine ...
    private SpineAnimationEntity3 fairyBtSpine;
    private SpineAnimationEntity3 fairyStSpine;
    private SpineAnimationEntity3 szFairySpine;
    // character ...
    private YangYangEntity yangYangEntity;

    public TScene17World(TScene17Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // scene spine ...
        scene1Spine = (SpineAnimationEntity3) findEntityByName("scene_1");
        // Draws the scene_1_bg image from AssetInfo into the skeleton's bg region; scene_2 gets
        // the same treatment below.
        scene1Spine.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene1Spine.setSlotKeyword(1, "idle_1");
        scene1Spine.setSlotKeyword(2, "idle_2");

        scene2Spine = (SpineAnimationEntity3) findEntityByName("scene_2");
        scene2Spine.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        // Scene 2 and its foreground start hidden, so cutscene_1 plays over scene 1.
        scene2Spine.hide();

        scene2FgSpine = (SpineAnimationEntity3) findEntityByName("scene_2_fg");
        scene2FgSpine.hide();

        // prop spine ...
        fairyBtSpine = (SpineAnimationEntity3) findEntityByName("fairy_bt");
        fairyBtSpine.setSlotKeyword(0, "idle");

        fairyStSpine = (SpineAnimationEntity3) findEntityByName("fairy_st");
        fairyStSpine.setSlotKeyword(0, "idle");

        szFairySpine = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        szFairySpine.setSlotKeyword(0, "idle");
        szFairySpine.setSlotKeyword(1, "site_star");

        // character ...
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        // Hands both the original yy entity and its YangYangEntity wrapper to replaceEntity. The
        // stage's talk calls all go through the yangYangEntity field.
        replaceEntity(findEntityByName("yy"), yangYangEntity);

        // fix character init status ...
        findEntityByName("turtle_priest").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        runIntroSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 播放开场..

    private void runIntroSequence() {
        // Passes three stages in this order: the cutscene_1 Spine stage, the turtle search, then
        // the cutscene_2 Spine stage.
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new TurtleHelpStage(),
                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    // stages ...

    private class TurtleHelpStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Holds the repeating help-cry task returned by scheduleRepeat. It is assigned in
         * setupStage and cancelled by the completion action, so that action depends on setupStage
         * having run first.
         */
        private app.timing.DelayedAction timer;

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            // Speaks t_scene17_5 and t_scene17_6, the two VoiceInfo entries whose fifth argument
            // is game.
            yangYangEntity.talk("t_scene17_5_yangyang", "t_scene17_6_yangyang");

            // The idle supplier returns the talk Action for t_scene17_7, the entry marked hint.
            setIdleActionSupplier(this::playHintAction);
            // repeat the cry for help: first after 10s, then every 5s
            timer = scheduleRepeat(this::showHelpTargets, 10f, 5f);

            BoneSlotEntity turtleControl = scene1Spine.getBoneSlot("turtle_control");
            BoneSlotEntity wallControl = scene1Spine.getBoneSlot("wall_control");
            BoneSlotEntity groundControl = scene1Spine.getBoneSlot("ground_control");

            // turtle_control is the single entity and the wall and ground slots are extras. The
            // press and completion actions capture these same three objects.
            setSingleEntity(turtleControl);
            setExtraEntities(ListUtil.listOf(wallControl, groundControl));
            setPressAction((clicked, position)  ->
                    createClickEffectAction(wallControl, groundControl, clicked, position));
            setFailAction(this::createWrongAnswerAction);
            // Supplied lazily, so the completion action is built when the stage asks for it rather
            // than during setup.
            setCompleteActionSupplier(() -> createCorrectAction(turtleControl, wallControl, groundControl));
        }

        private Action playHintAction() {
            return yangYangEntity.talk("t_scene17_7_yangyang");
        }

        private void showHelpTargets() {
            // Plays help_1 or help_2 from EffectInfo, chosen by RandomUtil.pickFrom, and then a
            // help animation on the scene_1 skeleton.
            createSoundNamed(RandomUtil.pickFrom("help_1", "help_2"));
            scene1Spine.playWithoutTrack(RandomUtil.pickFrom("help_1", "help_2"));
        }

        /**
         * Matches the pressed slot by reference. wall_control gives vfx_click_wall and
         * ground_control gives vfx_click_ground, both at the press position. Any other slot, such
         * as turtle_control, gets no effect.
         */
        private Action createClickEffectAction(BoneSlotEntity wallControl, BoneSlotEntity groundControl,
                                                BoneSlotEntity clicked, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (clicked == wallControl) {
                        // Needs TScene17World.this, because a bare this here is the anonymous
                        // InstantFunctionAction.
                        SpineEffectFactory.playSpineEffect(TScene17World.this, "vfx_click_wall", position);
                    } else if (clicked == groundControl) {
                        SpineEffectFactory.playSpineEffect(TScene17World.this, "vfx_click_ground", position);
                    }
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // VoiceInfo lists three response entries sharing this key's pattern,
                    // t_scene17_game1_wrong1 to wrong3.
                    yangYangEntity.talk("t_scene17_game1_wrong$_yangyang");
                }
            };
        }

        /**
         * On success, adds the three slots with addEntities and cancels the timer so the help cry
         * stops repeating. It then closes the title opened by showTitleAndSpeak in setupStage.
         */
        private Action createCorrectAction(BoneSlotEntity turtleControl, BoneSlotEntity wallControl, BoneSlotEntity groundControl) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(turtleControl, wallControl, groundControl);
                    timer.cancel();
                    endTitle();
                }
            };
        }
    }
}
