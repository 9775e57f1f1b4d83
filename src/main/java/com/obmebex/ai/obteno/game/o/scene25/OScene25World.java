/*
 * Runs scene o.scene25 as a fixed chain of stages: an opening Spine cutscene, three
 * scissors-and-net pairing rounds, a second cutscene, a tap round on the scene_2 skeleton, and a
 * closing cutscene that ends the title. onPrepare looks up the Spine entities, starts their
 * looping idle tracks and collects the bone-slot control points. start then launches the stage
 * chain, whose inner stage classes read those shared fields. Animations are picked by building
 * names from each control's integer tag, such as "2_match" on track 2, so tags must line up with
 * animation names in the skeletons.
 */
package com.obmebex.ai.obteno.game.o.scene25;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;
import java.util.stream.Collectors;

public class OScene25World extends BaseSceneWorld<OScene25Game, OScene25Asset> {
    //背景
    private SpineAnimationEntity3 bgEntity;
    //救人
    private SpineAnimationEntity3 scene1Entity;
    //救鱼
    private SpineAnimationEntity3 scene2Entity;
    //剪刀
    private SpineAnimationEntity3 scissorsEntity;
    //bo\so
    private SpineAnimationEntity3 fairyBoEntity;
    private SpineAnimationEntity3 fairySoEntity;
    //章鱼
    private SpineAnimationEntity3 octopusEntity;
    private SpineAnimationEntity3 szFairyEntity;
    //扬扬
    private YangYangEntity yangYangEntity;
    //网类控制点
    private List<BoneSlotEntity> netControls;
    //剪刀控制点
    private List<BoneSlotEntity> scissorControls;


    public OScene25World(OScene25Asset asset) {
        super(asset);
    }

    /**
     * Hands the stages to startStages in play order. MatchGameStage receives round numbers 1 to 3,
     * and its step-dependent branches (music, speech and extra tools on 1, lifting the scissors
     * away on 3) rely on exactly these values.
     */
    private void setupCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MatchGameStage(1),
                new MatchGameStage(2),
                new MatchGameStage(3),
                new FluentSpineStage().withName("cutscene_2"),
                new ThankYouStage(),
                new HideTitleStage().withName("cutscene_3")
        );
    }

    /**
     * One scissors-to-net pairing round: the first scissors control is the single entity, and
     * every net that is enabled when the round starts is an acceptable partner. All three
     * instances share the world's control lists, so a net disabled during one round drops out of
     * the pool built for the next.
     */
    private class MatchGameStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Round number, 1 to 3; it selects the extra work done at start, on a match and in the
         * intro.
         */
        private final int step;

        private MatchGameStage(int step) {
            this.step = step;
        }

        @Override
        public void startLevel() {
            // Only round 1 starts bgm_v1_425, shows the title and speaks the opening prompt, so
            // later rounds go on without restarting them.
            if (step == 1) {
                playMusicNamed("bgm_v1_425");
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.lifeCommonSenseTitle);
                yangYangEntity.talk("o_scene25_4_yangyang");
            }
            setPrimaryAction(this::createHintAction);
            // Needs at least one "$_control" slot on the scissors skeleton; with none, get(0)
            // throws IndexOutOfBoundsException.
            BoneSlotEntity target = scissorControls.get(0);
            // Rebuilt each round from nets whose isEnabled() is true at this moment; if none are
            // enabled, the matcher gets an empty list.
            List<BoneSlotEntity> pool = netControls.stream().filter(this::isEntityEnabled).collect(Collectors.toList());
            setSingleEntity(target, new ListMatcher(pool));
            if (step == 1) {
                // In round 1 the other scissors-skeleton controls are offered next to target as
                // extra entities; ListUtils.without leaves target out of that list.
                setExtraEntities(ListUtils.without(scissorControls, target));
            }
            setPressAction(this::createTouchDownAction);
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            // The hook passes both entities on together with target, so createWrongAction can
            // compare the source against it.
            setPairFinishAction((e, entity) -> createWrongAction(target, e, entity));
            setLeaveAction(this::createTouchUpAction);
            setIntroAction(() -> createCutAction(target));
        }

        private Action createHintAction() {
            return yangYangEntity.talk("o_scene25_5_yangyang");
        }

        private boolean isEntityEnabled(BoneSlotEntity c) {
            return c.isEnabled();
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_5");
                    // The press animation plays on track tag + 10. For example, tag 2 plays
                    // "2_touch_down" on track 12, which keeps it off track 2, where "2_cut" plays.
                    int tag = (int) entity.getTag();
                    scissorsEntity.setTrackAnimation(tag + 10, tag + "_touch_down");
                }
            };
        }

        /**
         * The net's tag picks both the net's "<tag>_match" track on scene_1 and the scissors'
         * "<tag>_cut" track. For tag 1, both play on track 1.
         */
        private Action createMatchAction(BoneSlotEntity s, BoneSlotEntity t) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) t.getTag();
                    String matchName = tag + "_match";
                    // Uses the same track that onPrepare started "<tag>_idle" on, so the match
                    // animation replaces that idle loop.
                    scene1Entity.setTrackAnimation(tag, matchName);
                    String cutName = tag + "_cut";
                    // The cut offset is set from the source's bone and current position before the
                    // cut animation is started.
                    scissorsEntity.applyBoneOffset(cutName, s.getBone(), 0, s.getPosition());
                    scissorsEntity.setTrackAnimation(tag, tag + "_cut").setTask(this::onCutFinished);
                    // Only round 1 also plays bag_out on the scissors skeleton.
                    if (step == 1) {
                        scissorsEntity.setAnimation("bag_out");
                    }
                    // The $ name has the same prefix as the thank1 to thank7 keys in VoiceInfo.
                    // When this effect completes, it sets a 0.5 delay on this timed action, just
                    // as the cut's completion does.
                    playEffectNamed("o_scene25_game1_thank$").setTask(this::onThanksFinished);
                }

                private void onCutFinished() {
                    setDelay(0.5f);
                }

                private void onThanksFinished() {
                    setDelay(0.5f);
                }

            };
        }

        private Action createWrongAction(BoneSlotEntity target, BoneSlotEntity s, BoneSlotEntity t) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    // Compares references: when the source is the scissors target, only the error
                    // sound plays; any other tool also triggers a wrong$ voice line.
                    if (target != s) {
                        yangYangEntity.talk("o_scene25_game1_wrong$_yangyang");
                    }
                }
            };
        }

        private Action createTouchUpAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    int tag = (int) entity.getTag();
                    // Undoes the press: "<tag>_touch_up" replaces the press animation on the same
                    // tag + 10 track.
                    scissorsEntity.setTrackAnimation(tag + 10, tag + "_touch_up");
                }
            };
        }

        private Action createCutAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Rounds 1 and 2 stop the intro at once. Round 3 slides the target up by a
                    // full world height over 0.5 and starts a 3 fade-out.
                    if (step == 3) {
                        entity.tweenY(entity.getY() + getWorldHeight(), 0.5f).setTask(this::onMoveFinished);
                        fadeOut(3f);
                    } else {
                        stop();
                    }
                }

                // Runs when the slide's tween task fires; both control lists go to addEntityList
                // first, so stop() waits until the slide ends.
                private void onMoveFinished() {
                    addEntityList(scissorControls);
                    addEntityList(netControls);
                    stop();
                }

            };
        }

    }

    /**
     * Tap round on scene_2: each "$_control" slot is a target to find. Each success plays that
     * slot's "<tag>_match" track and a thank-you line, and completion fades the scene out.
     */
    private class ThankYouStage extends BaseFindEntityStage<BoneSlotEntity> {

        private List<BoneSlotEntity> controls;

        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_426");
            yangYangEntity.talk("o_scene25_10_yangyang");
            setIdleActionSupplier(this::createHintAction);
            // The list is kept in controls because createFinishAction and autoPlay read it after
            // setup.
            setEntities(controls = scene2Entity.findBoneSlots("$_control"));
            setPressAction(this::createTouchDownAction);
            setSuccessAction(this::createMatchAction);
            setCompleteActionSupplier(this::createFinishAction);
        }

        private Action createHintAction() {
            return yangYangEntity.talk("o_scene25_11_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_20");
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void onMatchFinished() {
                    setDelay(0.5f);
                }

                private void onThanksFinished() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    int tag = (int) e.getTag();
                    // Track tag is the track its "<tag>_idle" loop was started on in onPrepare
                    // (tags 1 to 5), so the match replaces that idle.
                    scene2Entity.setTrackAnimation(tag, tag + "_match").setTask(this::onMatchFinished);
                    playEffectNamed("o_scene25_game1_thank$").setTask(this::onThanksFinished);
                }

            };
        }

        /**
         * Hands the slot list to addEntityList and starts a 3 fade-out, in the same way round 3's
         * intro ends.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(controls);
                    fadeOut(3f);
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms and taps nothing until world3 is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            // keep tapping the first enabled control until the stage is finished
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The tap is posted to Plugins.threadExecutor instead of running on this
                    // polling thread. While a control stays enabled, it may be posted again on
                    // each 50 ms pass.
                    Plugins.threadExecutor.post(this::playFirstEnabledAnswer);
                }
                Thread.sleep(50L);
            }
        }

        private void playFirstEnabledAnswer() {
            // Picks the first enabled control in slot order; if none is enabled, nothing is
            // tapped.
            controls.stream().filter(BoneSlotEntity::isEnabled).findFirst().ifPresent(this::playAnswerSound);
        }

        private void playAnswerSound(BoneSlotEntity entity) {
            // Taps world3 at the control's centre; no sound is played here.
            world3.tapAt(entity.getCenter());
        }

    }

    private class HideTitleStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // Clears slot keyword 0, which onPrepare set to "idle", on all five characters;
            // sz_fairy's keyword 1, "site_star", is left in place.
            fairyBoEntity.setSlotKeyword(0, null);
            fairySoEntity.setSlotKeyword(0, null);
            octopusEntity.setSlotKeyword(0, null);
            szFairyEntity.setSlotKeyword(0, null);
            yangYangEntity.setSlotKeyword(0, null);
            // Registers hideTitle under trigger_hide_game_title, so endTitle runs when that name
            // is triggered, not during prepare.
            putRunnable("trigger_hide_game_title", true, this::hideTitle);
        }

        private void hideTitle() {
            endTitle();
        }

    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The background skeleton is the "scene" entity; its "bg" region is swapped for the bg
        // texture from AssetInfo.
        bgEntity = (SpineAnimationEntity3) getEntity("scene");
        bgEntity.setRegion("bg", asset.getTextureRegion("bg"));

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        // Idle loops take tracks 1 to 3, the same tracks the "<tag>_match" animations use, so a
        // match on tag n replaces idle n.
        for (int i = 1; i <= 3; i++) {
            scene1Entity.setTrackAnimation(i, i + "_idle").loop();
        }
        scene1Entity.hide();
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        // Tracks 1 to 5 line up with the ThankYouStage slot tags that select their match tracks.
        for (int i = 1; i <= 5; i++) {
            scene2Entity.setTrackAnimation(i, i + "_idle").loop();
        }
        scene2Entity.hide();
        scissorsEntity = (SpineAnimationEntity3) getEntity("scissors");
        fairyBoEntity = (SpineAnimationEntity3) getEntity("fairy_bo");
        fairyBoEntity.setSlotKeyword(0, "idle");
        fairySoEntity = (SpineAnimationEntity3) getEntity("fairy_so");
        fairySoEntity.setSlotKeyword(0, "idle");
        octopusEntity = (SpineAnimationEntity3) getEntity("octopus");
        octopusEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");
        // Wraps the yy skeleton, and replaceEntity puts the wrapper in its place, so the stages'
        // talk calls go through YangYangEntity. Both getEntity("yy") calls run before the swap.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // The stages read these lists and the fields above, so onPrepare has to run before any
        // stage starts.
        netControls = scene1Entity.findBoneSlots("net_$_control");
        scissorControls = scissorsEntity.findBoneSlots("$_control");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 and starts the water background before building the stage chain.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water_2");
        setupCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
