/*
 * Runs a review game as one world. onPrepare looks up six scene skeletons, the wand, the fairy and
 * the wrapped character, gives the content children spaced z-orders, builds the conveyor belt and
 * picks a random board target. start() then launches the fixed stage sequence in startAllStages.
 * The stages are inner classes that reach the world's scenes, sounds and fields directly:
 * FirstChoiceStage and HammerStage alternate on scene1, ChoiceStage and CookieIcingStage on
 * scene2, and oven, tray, lever, path and box stages follow on scenes 3 to 6, with cutscene stages
 * between them. Shared state passes between stages through selectedSlot, voiceBag and the two
 * looping sounds.
 */
package com.obmebex.ai.obteno.game.review.game108;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.media.MusicSequence;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.EntityTweens;
import app.tween3.RotationWobble;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReviewGame108World extends BaseReviewWorld<ReviewGame108Game, ReviewGame108Asset> {
    private static final int SMOKE_TRACK = 11;
    /**
     * Belt travel in world units per second. onMatchFx multiplies it by the frame delta, so at 60
     * fps each frame moves the belt 10 units to the left.
     */
    private static final float BELT_SPEED = 600.0f;
    /**
     * Built in onPrepare from scene1's belt slots with 1794 units between pieces. It is advanced
     * only by the updater that FirstChoiceStage attaches in round 1.
     */
    private ConveyorBelt conveyorBelt;
    /**
     * The six scene skeletons. onPrepare injects each one's background region and hides every
     * scene except scene1.
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 scene4;
    private SpineAnimationEntity3 scene5;
    private SpineAnimationEntity3 scene6;
    /**
     * Drag cursor for DragPathStage. Its origin Y is set to 0 both in onPrepare and again in
     * DragPathStage.prepare.
     */
    private SpineAnimationEntity3 magicWand;
    private SpineAnimationEntity3 fairy;
    /**
     * Wrapper around the yy skeleton. onPrepare swaps it into the world in place of the raw
     * entity.
     */
    private YangYangEntity yangYang;
    /**
     * Cutter slot on scene1. HammerStage compares dough bones against its X and lifts it and
     * lowers it again on every press.
     */
    private BoneSlotEntity machineControl;
    /**
     * Back piece of the belt. It is bumped together with the belt pieces and the doughs in
     * HammerStage's smoke effect.
     */
    private BoneSlotEntity beltBackControl;
    /**
     * Belt pieces from scene1. They are shared by conveyorBelt, which shifts and recycles them,
     * and by HammerStage's smoke bump.
     */
    private List<BoneSlotEntity> beltControls;
    /**
     * One above scene1's z-order, so HammerStage's doughs draw just over scene1. It is read only
     * after the z-order loop in onPrepare has run.
     */
    private int scene1ZOrder;
    /**
     * One above scene2's z-order. CookieIcingStage gives its icing sprites this value so they draw
     * just over scene2.
     */
    private int scene2ZOrder;
    /**
     * Choice controls on scene2. ChoiceStage treats the control at position choice-1 as correct,
     * and CookieIcingStage moves the control at position index-1 back and forth.
     */
    private List<BoneSlotEntity> icingControls;
    /**
     * Board slots on scene6, shuffled once in onPrepare to choose targetIndex.
     */
    private List<BoneSlotEntity> boardSlots;
    /**
     * One-based board number for BoxMatchStage. It names both the target slot and the match
     * animation, so 2 gives 2_target and match_2.
     */
    private int targetIndex;
    /**
     * Praise sounds drawn with next() by both choice stages on a correct pick.
     */
    private ShuffleBag<String> voiceBag;
    /**
     * Looping belt sound. The first correct FirstChoiceStage pick starts it, and the start actions
     * of ChoiceStage and OvenStage start it if needed and stop it when their start animation ends.
     */
    private ManagedSound conveyorSound;
    /**
     * Looping oven sound. It starts at 80% of an OvenStage match animation and stops one second
     * after that stage's leave action.
     */
    private ManagedSound bakeSound;
    /**
     * Correct control of the latest FirstChoiceStage. The HammerStage that follows it shrinks this
     * control away in advanceHammer.
     */
    private BoneSlotEntity selectedSlot;

    public ReviewGame108World(ReviewGame108Asset asset) {
        super(asset);
    }

    /**
     * Lists every stage in play order. The numbers 1 to 3 choose each stage's voice lines,
     * animation names and cookie type. Each HammerStage relies on the selectedSlot stored by the
     * FirstChoiceStage just before it, so these pairs must stay adjacent.
     */
    private void startAllStages() {
        this.startStages(new MarkedStep().withName("cutscene_1"), new FirstChoiceStage(1), new HammerStage(1), new FirstChoiceStage(2), new HammerStage(2),
                new FirstChoiceStage(3), new HammerStage(3), new SceneCutsceneStage().withName("cutscene_2"), new ChoiceStage(1), new CookieIcingStage(1),
                new ChoiceStage(2), new CookieIcingStage(2), new ChoiceStage(3), new CookieIcingStage(3), new FluentSpineStage().withName("cutscene_3"),
                new OvenStage(1), new OvenStage(2), new OvenStage(3), new FluentSpineStage().withName("cutscene_4"), new MachineTrayStage(), new LeverStage(),
                new FluentSpineStage().withName("cutscene_5"), new DragPathStage("ba", 1), new DragPathStage("ba", 2), new DragPathStage("ba", 3),
                new FluentSpineStage().withName("cutscene_6"), new BoxMatchStage(), new RibbonStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Vsync frame pacing is installed only when the cloud service is off. Otherwise the
        // current frame manager is left unchanged.
        if (!Plugins.cloudService.isEnabled()) {
            this.setFrameManager(new JadeWorld.VsyncFrameManager());
        }

        // Each scene's background region is injected by slot name. Scenes 2 to 6 start hidden.
        this.scene1 = (SpineAnimationEntity3) this.getEntity("scene_1");
        this.scene1.setRegion("1_bg", this.asset.getTextureRegion("1_bg"));

        this.scene2 = (SpineAnimationEntity3) this.getEntity("scene_2");
        this.scene2.setRegion("2_bg", this.asset.getTextureRegion("2_bg"));
        this.scene2.hide();

        this.scene3 = (SpineAnimationEntity3) this.getEntity("scene_3");
        this.scene3.setRegion("3_bg", this.asset.getTextureRegion("3_bg"));
        this.scene3.hide();

        this.scene4 = (SpineAnimationEntity3) this.getEntity("scene_4");
        this.scene4.setRegion("bbg", this.asset.getTextureRegion("bbg"));
        this.scene4.hide();

        this.scene5 = (SpineAnimationEntity3) this.getEntity("scene_5");
        this.scene5.setRegion("bg_all5", this.asset.getTextureRegion("bg_all5"));
        this.scene5.hide();

        this.scene6 = (SpineAnimationEntity3) this.getEntity("scene_6");
        this.scene6.setRegion("bg_all6", this.asset.getTextureRegion("bg_all6"));
        this.scene6.hide();

        this.magicWand = (SpineAnimationEntity3) this.getEntity("magic_wand");
        this.magicWand.setSlotKeyword(0, "idle");
        this.magicWand.setOriginY(0.0f);

        this.fairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.fairy.setSlotKeyword(0, "idle");
        this.fairy.setSlotKeyword(1, "site_star");

        // The raw yy entity is wrapped first. replaceEntity then puts the wrapper into the world
        // where the raw entity was.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYang);

        // Assigns z-orders 0, 10, 20 and so on by child position, which leaves gaps of ten.
        // Running the loop in reverse does not change the values. This must run before
        // scene1ZOrder and scene2ZOrder are read below.
        for (int i = this.getContent().getChildren().size() - 1; i >= 0; --i) {
            Entity entity = this.getContent().getChildren().get(i);
            entity.setZOrder(i * 10);
        }

        this.machineControl = this.scene1.getBoneSlot("machine_control");
        // The belt pieces found here feed ConveyorBelt, which reads each piece's Integer tag to
        // order it.
        this.beltControls = this.scene1.findBoneSlots("belt$_control");
        this.conveyorBelt = new ConveyorBelt(this.beltControls, 1794.0f);
        this.beltBackControl = this.scene1.getBoneSlot("belt_back_control");
        this.scene1.setZOrderRanges(
                new AnimationTrack(0, 0, this.scene1.indexOfSlotByName("layer_cookie")),
                new AnimationTrack(2, this.scene1.indexOfSlotByName("layer_cookie")));
        // Taken after the z-order loop. With scene1 at z-order 30, doughs get 31 and sit in the
        // gap before the next child at 40.
        this.scene1ZOrder = this.scene1.getZOrder() + 1;
        this.icingControls = this.scene2.findBoneSlots("icing$_control");
        this.scene2.setZOrderRanges(
                new AnimationTrack(0, 0, this.scene2.indexOfSlotByName("layer_cookie")),
                new AnimationTrack(2, this.scene2.indexOfSlotByName("layer_cookie")));
        this.scene2ZOrder = this.scene2.getZOrder() + 1;
        // Board slots are read from scene6 and then handed to randomizeEntities on the next line.
        this.boardSlots = this.scene6.findBoneSlots("$_board");
        // indexOf(0) finds where element 0 landed in the list that randomizeEntities returns, and
        // +1 makes it one-based. For [2, 0, 1] the result is 2.
        this.targetIndex = EntityLayoutUtil.randomizeEntities(this.boardSlots).indexOf(0) + 1;
        // Four praise sound names shared by FirstChoiceStage and ChoiceStage.
        this.voiceBag = new ShuffleBag<>(new String[]{"star_2", "right_answer_1", "right_answer_32", "effect_2"});
        // Both loop sounds are created once here and set to loop. Stages call play and stop on
        // these same instances.
        this.conveyorSound = this.asset.getSound("conveyor_belt_3");
        this.conveyorSound.setLooping(true);
        this.bakeSound = this.asset.getSound("bake_idle");
        this.bakeSound.setLooping(true);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Background audio starts before the stages. cutscene_1's animations are stopped before
        // the MarkedStep of that name runs first in startAllStages.
        this.createAudio("bg_idle_machine");
        this.stopAnimations("cutscene_1");
        this.startAllStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Callback that ConveyorBelt invokes with each piece it has just moved behind the last piece.
     */
    private interface  EntityListener {
        void onEntityMoved(Entity entity);
    }

    /**
     * Shifts the belt entities and moves each one that left the screen behind the last one.
     */
    private class ConveyorBelt {

        /**
         * Highest INDEX value held by any piece. advance increments it every time a piece is moved
         * to the back, so it keeps growing past the piece count.
         */
        public int lastIndex;
        /**
         * Belt pieces in list order. Their INDEX values, not their list positions, decide which
         * piece is last.
         */
        private List<? extends Entity> entities;
        /**
         * Distance in X from the current last piece at which a recycled piece is placed.
         */
        private float spacing;
        /**
         * Optional callback. While it is null, advance recycles pieces without any notification.
         */
        private EntityListener listener;

        /**
         * Requires each piece's tag to be an Integer numbering the pieces from 1. Tags 1, 2 and 3
         * become INDEX 0, 1 and 2, and lastIndex becomes 2.
         */
        public ConveyorBelt(List<? extends Entity> entities, float spacing) {
            this.entities = entities;
            this.spacing = spacing;
            entities.stream().forEach(ConveyorBelt::decrementIndex);
            this.lastIndex = entities.size() - 1;
        }

        private boolean isLastIndex(Entity entity) {
            // Unboxes INDEX, so every piece must already have it, set by the constructor or by
            // advance.
            return (Integer)entity.get(ViewState.INDEX) == this.lastIndex;
        }

        /**
         * Sets only X. The recycled piece keeps its own Y.
         */
        private void placeAfter(Entity entity, Entity other) {
            entity.setX(other.getX() + this.spacing);
        }

        private static void shiftEntity(float delta, Entity entity) {
            entity.setX(entity.getX() + delta);
        }

        private static void decrementIndex(Entity entity) {
            entity.put(ViewState.INDEX, (Integer)entity.getTag() - 1);
        }

        /**
         * Recycles first, then shifts. A piece whose right edge is left of 0 is placed spacing
         * units right of the piece holding lastIndex and becomes the new last piece. Only
         * afterwards are all pieces moved by delta, so the gap is kept. With three pieces 1794
         * apart, when piece 0 leaves it lands at piece 2's X plus 1794 and gets INDEX 3. A
         * negative delta moves the belt left.
         */
        public void advance(float delta) {
            for(int i = 0; i < this.entities.size(); ++i) {
                Entity entity = (Entity)this.entities.get(i);
                if (entity.getAlignedX(Entity.RIGHT) < 0.0f) {
                    // If no piece holds lastIndex, the piece is not repositioned but still takes
                    // the next index.
                    this.entities.stream().filter((other) -> isLastIndex(other)).findFirst().ifPresent((other) -> {
                        placeAfter(entity, other);
                    });
                    entity.put(ViewState.INDEX, ++this.lastIndex);
                    if (this.listener != null) {
                        this.listener.onEntityMoved(entity);
                    }
                }
            }

            this.entities.stream().forEach((other) -> shiftEntity(delta, other));
        }

        public void setListener(EntityListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Drag round on scene4: the plate slot is dragged onto the machine slot. startLevel registers
     * the press, pair, pair-finish, release and leave factories with PairingStage.
     */
    private class MachineTrayStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Replays voice 35. It is given to setPrimaryAction in startLevel.
         */
        private Action createAudioAction() {
            return ReviewGame108World.this.playEffectNamed("a_game108_35_yangyang");
        }

        /**
         * Raises the dragged slot to z-order 1000 so it draws over the scene while held. It
         * suspends the slot's bones until the match or leave action resumes them.
         */
        private Action createPressAction(BoneSlotEntity slot, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_4");
                    slot.suspendBoneSlots();
                    slot.setZOrder(1000);
                }
            };
        }

        /**
         * Resumes the slot's bones and applies the slot's current position as a bone offset to
         * game_1_match before starting it, so the tray animation takes the drop point into
         * account. The praise voice and the tray animation each call setDelay(0.5f) when they end.
         */
        private Action createMatchAction(BoneSlotEntity slot, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void onVoiceEnd() {
                    this.setDelay(0.5f);
                }

                private void onTrayEnd() {
                    this.setDelay(0.5f);
                }

                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    playEffectNamed("right_well_done_$").onComplete(() -> {
                        onVoiceEnd();
                    });
                    scene4.applyBoneOffsetByName("game_1_match", slot.getBoneName(), 0, slot.getPosition());
                    scene4.setAnimation("game_1_match").onComplete(() -> {
                        onTrayEnd();
                    });
                }
            };
        }

        /**
         * Registered as the pair-finish action. Two sounds start together, and the action stops
         * only when the rotation wobble of the slot ends.
         */
        private Action createWrongAction(BoneSlotEntity slot, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void onFinished() {
                    this.stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_4");
                    createSoundNamed("tray_wrong");
                    RotationWobble.wobble(slot).onComplete(() -> {
                        onFinished();
                    });
                }
            };
        }

        /**
         * Returns at once. The fall sound is scheduled 0.5 s later with delayRun instead of being
         * waited on.
         */
        private Action createDropAction(BoneSlotEntity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                private void onFall() {
                    createSoundNamed("tray_fall_to");
                }

                @Override
                public void execute() {
                    delayRun(() -> {
                        onFall();
                    }, 0.5f);
                }
            };
        }

        /**
         * Undoes the bone suspension from createPressAction when the slot is let go.
         */
        private Action createLeaveAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                }
            };
        }

        @Override
        public void startLevel() {
            // Both intro voices start with the level. The primary action supplier builds a new
            // voice-35 action each time it is called.
            playEffectNames("a_game108_33_yangyang", "a_game108_34_yangyang");
            this.setPrimaryAction(() -> {
                return createAudioAction();
            });
            BoneSlotEntity entity = scene4.getBoneSlot("plate_control");
            BoneSlotEntity entity1 = scene4.getBoneSlot("machine");
            // One draggable plate, with a SingleMatcher naming the machine slot as its target.
            this.setSingleEntity(entity, new SingleMatcher(entity1));
            this.setPressAction((entity2, vector) -> {
                return createPressAction(entity2, vector);
            });
            this.setMatchPredicate(null);
            this.setPairAction((entity2, entity3) -> {
                return createMatchAction(entity2, entity3);
            });
            this.setPairFinishAction((entity2, entity3) -> {
                return createWrongAction(entity2, entity3);
            });
            this.setReleaseAction((entity2, vector) -> {
                return createDropAction(entity2, vector);
            });
            this.setLeaveAction((entity2) -> {
                return createLeaveAction(entity2);
            });
        }
    }

    private class OvenStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Round 1, 2 or 3. It picks the voice lines and the start_ and match_ animation suffixes.
         * Any other value gets no intro in startLevel and falls to the ant branch in
         * createMatchAction.
         */
        private final int choice;

        public OvenStage(int choice) {
            this.choice = choice;
        }

        private Action createAction25() {
            return ReviewGame108World.this.playEffectNamed("a_game108_25_yangyang");
        }

        private Action createAction28() {
            return ReviewGame108World.this.playEffectNamed("a_game108_28_yangyang");
        }

        private Action createAction31() {
            return ReviewGame108World.this.playEffectNamed("a_game108_31_yangyang");
        }

        /**
         * Hides the shadow slot named after the dragged slot, so plate_control hides plate_shadow.
         * createHoverAction shows it again.
         */
        private Action createPressAction(BoneSlotEntity slot, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_4");
                    slot.suspendBoneSlots();
                    slot.setZOrder(1000);
                    String s = slot.getSlotName().replace("_control", "_shadow");
                    scene3.getBoneSlot(s).setVisible(false);
                }
            };
        }

        /**
         * Plays the belt sound only if it is not already playing. It then stops the sound and this
         * action when start_<choice> ends, for example start_2 in round 2.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {
                private void onFinished() {
                    conveyorSound.stop();
                    this.stop();
                }

                @Override
                public void execute() {
                    if (!conveyorSound.isPlaying()) {
                        conveyorSound.play();
                    }

                    scene3.setAnimation("start_" + choice).onComplete(() -> {
                        onFinished();
                    });
                }
            };
        }

        /**
         * Builds the oven timeline after a correct drop. The word voice plays at once, the slot's
         * bones resume at 0.33 s, the tray-fall voice plays at 4.33 s, and at 80% of
         * match_<choice>'s duration the fall sound plays and the bake loop starts. A 5 s animation
         * therefore starts baking at 4 s.
         */
        private Action createMatchAction(BoneSlotEntity slot, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void onAlligator() {
                    this.setDelay(0.5f);
                }

                private void onApple() {
                    this.setDelay(0.5f);
                }

                private void onAnt() {
                    this.setDelay(0.5f);
                }

                // Plays the round's closing voice. Each branch's completion calls setDelay(0.5f)
                // through its own handler.
                private void onTrayFall() {
                    if (choice == 1) {
                        playEffectNamed("a_game108_26_z").onComplete(() -> {
                            onAlligator();
                        });
                    } else if (choice == 2) {
                        playEffectNamed("a_game108_29_z").onComplete(() -> {
                            onApple();
                        });
                    } else {
                        playEffectNamed("a_game108_32_z").onComplete(() -> {
                            onAnt();
                        });
                    }
                }

                // Static helper so the delayRun lambda resumes only the dragged slot.
                private static void resumeSlot(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                }

                private void onOvenStart() {
                    this.setDelay(0.5f);
                }

                private void onOvenEnd() {
                    createSoundNamed("tray_fall_to");
                    bakeSound.play();
                }

                @Override
                public void execute() {
                    if (choice == 1) {
                        playEffectNamed("alligator_en_$");
                    } else if (choice == 2) {
                        playEffectNamed("apple_en_$");
                    } else {
                        playEffectNamed("ant_en_$");
                    }

                    // Both delays are counted from execute, not from each other.
                    delayRun(() -> {
                        onTrayFall();
                    }, 4.3333335f);
                    delayRun(() -> {
                        resumeSlot(slot);
                    }, 0.33333334f);
                    String s = "match_" + choice;
                    // The drop position is applied to the match animation's bone before it starts,
                    // as in the tray stage.
                    scene3.applyBoneOffsetByName(s, slot.getBoneName(), 0, slot.getPosition());
                    scene3.setAnimation(s).onComplete(() -> onOvenStart());
                    // The timing comes from the animation itself, so changing the length of
                    // match_<choice> moves the start of baking with it.
                    delayRun(() -> {
                        onOvenEnd();
                    }, scene3.findAnimation(s).getDuration() * 0.8f);
                }
            };
        }

        /**
         * Registered as the pair-finish action. It plays the wrong-tray sound and stops only when
         * the wobble ends.
         */
        private Action createWrongAction(BoneSlotEntity slot, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void onFinished() {
                    this.stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("tray_wrong");
                    RotationWobble.wobble(slot).onComplete(() -> {
                        onFinished();
                    });
                }
            };
        }

        /**
         * Registered as the drop action. It resumes the bones suspended on press and shows the
         * shadow slot again, undoing createPressAction.
         */
        private Action createHoverAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    String s = slot.getSlotName().replace("_control", "_shadow");
                    scene3.getBoneSlot(s).setVisible(true);
                }
            };
        }

        /**
         * Registered as the leave action. bakeSound is stopped one second after the action runs,
         * through delayRun.
         */
        private Action createLeaveAction() {
            return new InstantFunctionAction() {
                private void stopBake() {
                    bakeSound.stop();
                }

                @Override
                public void execute() {
                    delayRun(() -> {
                        stopBake();
                    }, 1.0f);
                }
            };
        }

        @Override
        public void startLevel() {
            // Each round plays its own intro voice and sets a primary action supplier for its
            // replay voice. Round 1 plays two intro lines.
            if (this.choice == 1) {
                playEffectNames("a_game108_23_yangyang", "a_game108_24_yangyang");
                this.setPrimaryAction(() -> {
                    return createAction25();
                });
            } else if (this.choice == 2) {
                playEffectNamed("a_game108_27_yangyang");
                this.setPrimaryAction(() -> {
                    return createAction28();
                });
            } else if (this.choice == 3) {
                playEffectNamed("a_game108_30_yangyang");
                this.setPrimaryAction(() -> {
                    return createAction31();
                });
            }

            // The plate on scene3 is the only draggable, and oven_target is its only target.
            BoneSlotEntity entity = scene3.getBoneSlot("plate_control");
            BoneSlotEntity entity1 = scene3.getBoneSlot("oven_target");
            this.setSingleEntity(entity, new SingleMatcher(entity1));
            this.setPressAction((entity2, vector) -> {
                return createPressAction(entity2, vector);
            });
            // The begin action runs the start_<choice> animation with the belt sound.
            this.setBeginAction(() -> {
                return createStartAction();
            });
            this.setMatchPredicate(null);
            this.setPairAction((entity2, entity3) -> {
                return createMatchAction(entity2, entity3);
            });
            this.setPairFinishAction((entity2, entity3) -> {
                return createWrongAction(entity2, entity3);
            });
            this.setDropAction((entity2, pos) -> {
                return createHoverAction(entity2);
            });
            this.setLeaveAction((entity2) -> {
                return createLeaveAction();
            });
        }
    }

    /**
     * Lever round on scene4. Nine pulls, each by drag or by click, play the nine words in
     * matchNames, and the ninth pull ends the stage after the finish animation and the closing
     * voice.
     */
    private class LeverStage extends AutoPlayStage {
        private BoneSlotEntity lever;
        /**
         * Pulls made so far. After each pull it lies between 1 and 9 and picks both the word and
         * the scene4 track number.
         */
        private int pullCount;
        private final int maxPulls = 9;
        /**
         * Nine words in pull order. Pull n plays matchNames[n-1] with _en_$ appended.
         */
        private final List<String> matchNames;

        /**
         * Simulated tap used by autoPlay.
         */
        private void focusLever() {
            this.world3.tapEntity(this.lever);
        }

        /**
         * Runs when a pull's match track ends but acts only on the ninth pull. It starts
         * game_2_finish and queues the closing voice, and each completion calls finishAfter(0.5f).
         */
        private void onFirstDone(boolean finalPull) {
            if (finalPull) {
                scene4.setAnimation("game_2_finish").onComplete(() -> {
                    onFirstDone2();
                });
                ReviewGame108World.this.queueEffectVariants("a_game108_38_z").onComplete(() -> {
                    onSecondDone();
                });
            }
        }

        private void onFirstDone2() {
            finishAfter(0.5f);
        }

        private void onSecondDone() {
            finishAfter(0.5f);
        }

        /**
         * Plays the hint animation when the second part of voice 36 starts, then clears the start
         * handler so the hint plays only the first time.
         */
        private void onHintStart(ManagedMusic music, PlayableSound sound) {
            scene4.setAnimation("hint");
            music.setStartHandler(null);
        }

        private Action createAction37() {
            return ReviewGame108World.this.playEffectNamed("a_game108_37_yangyang");
        }

        /**
         * Registered as the enter action. It shows a click hint at the lever's position using the
         * world's entity named hint.
         */
        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ((HintEntity)LeverStage.this.world3.findEntityByName("hint")).playClick(lever.getPosition());
                }
            };
        }

        /**
         * Registered as the play action. It runs game_2_start and stops when that animation ends.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {
                private void onFinished() {
                    this.stop();
                }

                @Override
                public void execute() {
                    scene4.setAnimation("game_2_start").onComplete(() -> {
                        onFinished();
                    });
                }
            };
        }

        private void onLeverClick(Float x, Float y) {
            createSoundNamed("game_2_lever_click_match");
        }

        private void enableLever() {
            this.lever.enable();
        }

        /**
         * On touch up the lever is disabled while it tweens back over 0.15 s to the rotation
         * captured in buildActions. It is re-enabled when that tween completes.
         */
        private void onLeverDrag(float rotation, Float x, Float y) {
            this.lever.disable();
            this.lever.tweenRotation(rotation, 0.15F).onComplete(() -> {
                enableLever();
            });
        }

        private void onLeverAngle(Float value, Float lastValue) {
            // A drag counts as a pull when the angle crosses 25 degrees upward, within the
            // handler's -30..30 range: the handler passes the previous angle first, the new second.
            if (value < 25.0F && lastValue >= 25.0F) {
                this.pullLever(false);
            }

        }

        /**
         * Counts the pull and plays the click or pull animation, this pull's word and
         * game_2_match_n on track n. The third pull, for example, plays apple_en_$ and
         * game_2_match_3 on track 3.
         */
        private void pullLever(boolean click) {
            Plugins.touchHandler.playFeedback();
            boolean finalPull;
            // On the ninth pull all touch listeners are cleared, both the drag handler and the
            // click listener, so no tenth pull can register.
            if (++this.pullCount == 9) {
                finalPull = true;
            } else {
                finalPull = false;
            }

            if (finalPull) {
                this.lever.clearTouchListeners();
            }
            scene4.setAnimation(click ? "game_2_lever_click_match" : "game_2_lever_pull_match");
            playEffectNamed(matchNames.get(pullCount - 1) + "_en_$");
            int track = this.pullCount;
            // finalPull is effectively final, so the completion lambda sees this pull's value even
            // if later pulls happen before the track ends.
            scene4.setTrackAnimation(track, "game_2_match_" + track).onComplete(() -> {
                onFirstDone(finalPull);
            });
        }

        /**
         * Waits in 50 ms steps for the world to be enabled. Then, until the stage finishes, it
         * posts a lever tap through threadExecutor about every 150 ms while the world is enabled
         * and polls every 50 ms while it is not.
         */
        @Override
        public void autoPlay() throws Exception {
            while(!this.world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while(!this.hasFinished()) {
                if (this.world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        focusLever();
                    });
                    Thread.sleep(100L);
                }

                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions() {
            // Reaches into voice 36's audio. The first audio's audible is cast to a MusicSequence,
            // and its component 1 is cast to ManagedMusic, so these casts depend on that
            // structure.
            Audio audio = ReviewGame108World.this.playEffectNamed("a_game108_36_yangyang").getAudio(0);
            MusicSequence musicSequence = (MusicSequence)audio.getAudible();
            ManagedMusic music = (ManagedMusic)musicSequence.getComponents().get(1);
            music.setStartHandler((s) -> {
                onHintStart(music, s);
            });
            this.setExitAction(() -> {
                return createAction37();
            });
            this.setEnterAction(() -> {
                return createHintAction();
            });
            this.setPlayAction(() -> {
                return createStartAction();
            });
            // Lever slot on scene4. Its rotation is read before any drag so that onLeverDrag can
            // return it to rest.
            this.lever = scene4.getBoneSlot("1_control");
            float rotation = this.lever.getRotation();
            this.lever.addTouchListener((new RotateDragHandler<>()).setMinAngle(-30.0F).setMaxAngle(30.0F).setTouchDownListener((x, y) -> {
                onLeverClick(x, y);
            }).setTouchUpListener((x, y) -> {
                onLeverDrag(rotation, x, y);
            }).setRotationListener((value, lastValue) -> {
                onLeverAngle(value, lastValue);
            }));
            // A second listener calls pullLever(true) through ClickListener, blocked for 10 s after
            // each click, which is the click variant of the pull.
            this.lever.addTouchListener((new ClickListener<Entity>() {
                @Override
                public void onClick(Entity entity) {
                    pullLever(true);
                }
            }).withBlockSeconds(10.0F));
        }

        /**
         * Fixes the word order for the nine pulls. The list holds each of the three words three
         * times.
         */
        private LeverStage() {
            this.matchNames = new ArrayList<>(Arrays.asList("ant", "alligator", "apple", "ant", "alligator", "apple", "ant", "apple", "alligator"));
        }
    }

    /**
     * Icing round on scene2. The round's icing control slides back and forth, and each tap on the
     * full-screen placeholder ices the cookie under its icing bone, if there is one. The stage
     * finishes after every cookie of the round is iced.
     */
    private class CookieIcingStage extends AutoPlayStage {
        /**
         * World X bounds read from bone_icing_left and bone_icing_right. moveBone reverses speed
         * before the control would cross them.
         */
        private float minX;
        private float maxX;
        /**
         * Signed speed in units per second, flipped between 400 and -400 at the bounds.
         */
        private float speed = 400.0F;
        /**
         * Icing control moved by moveBone. In finishIcing it slides down out of the way.
         */
        private BoneSlotEntity movingBone;
        /**
         * Cookie slots of this round. Each stores LEFT_X and RIGHT_X, and a disabled slot counts
         * as iced.
         */
        private List<BoneSlotEntity> cookieBones;
        /**
         * Full-screen touch target with the content's shape. A press anywhere runs onIcingTapped.
         */
        private PlaceholderEntity placeholder;
        /**
         * Pauses moveBone while a tap resolves and stops it for good once every cookie is iced.
         */
        private boolean moving;
        private ShuffleBag<String> icingPool;
        /**
         * Round 1, 2 or 3. It picks the icing control, the cookie<index>_$ slots, the
         * machine<index>_icing bone, the sprite region and the voice lines.
         */
        private int index;

        public CookieIcingStage(int index) {
            this.index = index;
        }

        /**
         * Called once every cookie is iced. It removes the touch target and clears every world
         * update listener, which stops moveBone. It tweens the icing control to Y equal to minus
         * its height and finishes the stage after the round's closing voice.
         */
        private void finishIcing() {
            this.placeholder.clearTouchListeners();
            ReviewGame108World.this.removeEntity(this.placeholder);
            ReviewGame108World.this.clearUpdateListeners();
            this.movingBone.tweenY(-this.movingBone.getHeight(), 0.5F);
            String voice;
            if (this.index == 1) {
                voice = "a_game108_16_z";
            } else if (this.index == 2) {
                voice = "a_game108_19_z";
            } else {
                voice = "a_game108_22_z";
            }
            ReviewGame108World.this.queueEffectVariants(voice).onComplete(() -> {
                finishAfterIcing();
            });
        }

        /**
         * Handles one tap. It freezes the control, tests the icing bone's X against every cookie,
         * disables the hit cookie and then shows an icing sprite whose ending depends on whether a
         * cookie was hit.
         */
        private void onIcingTapped() {
            this.placeholder.disable();
            this.moving = false;
            // Despite its name, height holds the world X of the round's icing bone. This value is
            // tested against each cookie's bounds.
            float height = scene2.findBone("machine" + this.index + "_icing").getWorldX();
            // Only the first enabled cookie whose bounds strictly contain that X counts. A hit
            // cookie is disabled so it cannot be iced twice.
            BoneSlotEntity hit = this.cookieBones.stream().filter((c) -> {
                return isInsideIcing(height, c);
            }).findFirst().orElse(null);
            if (hit != null) {
                hit.disable();
            }

            // allFull is true once every cookie is disabled. The whole world is then disabled so
            // that no further taps count.
            boolean allFull = this.cookieBones.stream().allMatch((c) -> isDisabledSlot(c));
            if (allFull) {
                ReviewGame108World.this.disable();
            }

            // When the tap animation ends, onIcingResult re-enables the touch target and resumes
            // movement unless allFull is true.
            scene2.setAnimation("icing" + index + "_tap").onComplete(() -> {
                onIcingResult(allFull);
            });
            // The sprite starts hidden at scale 0.4638 and drawn just over scene2. It fades in at
            // 0.43 s, bursts at 0.67 s on a hit and fades out at 0.83 s on a miss.
            SpriteEntity x = new SpriteEntity(ReviewGame108World.this.asset.getTextureRegion("scene2_icing" + index + "_x"));
            x.setScaledHeight(height);
            x.setScaledWidth(scene2.findBone("bone_cookie_icing").getWorldY());
            x.setScale(0.4638F);
            x.setZOrder(scene2ZOrder);
            x.hide();
            ReviewGame108World.this.addEntity(x);
            delayRun(() -> {
                fadeInSprite(x);
            }, 0.43333334F);
            if (hit != null) {
                delayRun(() -> {
                    this.playCookieFinish(x, hit, allFull);
                }, 0.6666667F);
            } else {
                delayRun(() -> {
                    fadeOutSprite(x);
                }, 0.8333333F);
            }
        }

        private void releaseFocus() {
            this.world3.tapEntity(this.placeholder);
        }

        private void finishAfterIcing() {
            this.finish();
        }

        /**
         * Plays the round word and a sound from icingPool, and bursts the sprite to scale 0.84
         * while fading it. It tweens the cookie's <name>_finish slot over 0.33 s, and that tween's
         * task calls onTapResult.
         */
        private void playCookieFinish(SpriteEntity x, BoneSlotEntity c, boolean allFull) {
            if (index == 1) {
                playEffectNamed("alligator_en_$");
            } else if (index == 2) {
                playEffectNamed("apple_en_$");
            } else {
                playEffectNamed("ant_en_$");
            }
            createSoundNamed(icingPool.next());

            x.tweenScale(0.84F, 0.16666667F);
            x.tweenAlpha(0.0F, 0.16666667F);

            com.obmebex.gdx.tween.Tween.to(scene2.getBoneSlot(c.getName() + "_finish"), 2, 0.33333334F).target(1.0F).setTask(() -> {
                onTapResult(allFull);
            }).startIn(ReviewGame108World.this.getActionTarget());
        }

        /**
         * Miss path: a slower version of the hit burst, lasting 0.5 s.
         */
        private static void fadeOutSprite(SpriteEntity x) {
            x.tweenScale(0.84F, 0.5F);
            x.tweenAlpha(0.0F, 0.5F);
        }

        /**
         * Strict bounds with LEFT_X 200 and RIGHT_X 300: X 250 hits, while 200 and 300 miss.
         * Disabled cookies never match.
         */
        private static boolean isInsideIcing(float height, BoneSlotEntity c) {
            return c.isEnabled() && height > (Float)c.get(ReviewGame108World.GameState.LEFT_X) && height < (Float)c.get(ReviewGame108World.GameState.RIGHT_X);
        }

        private static boolean isDisabledSlot(BoneSlotEntity c) {
            return !c.isEnabled();
        }

        /**
         * Runs after every tap animation. Movement restarts only while some cookie is still
         * un-iced.
         */
        private void onIcingResult(boolean allFull) {
            this.placeholder.enable();
            if (!allFull) {
                this.moving = true;
            }
        }

        private static void fadeInSprite(SpriteEntity x) {
            x.show();
            x.tweenScale(1.0F, 0.16666667F).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
        }

        /**
         * The stage finishes only after the finish tween of the last cookie.
         */
        private void onTapResult(boolean allFull) {
            if (allFull) {
                this.finishIcing();
            }

        }

        private Action getIntroAction() {
            return ReviewGame108World.this.playEffectNamed("a_game108_15b_yangyang");
        }

        private Action getAction18b() {
            return ReviewGame108World.this.playEffectNamed("a_game108_18b_yangyang");
        }

        private Action getAction21b() {
            return ReviewGame108World.this.playEffectNamed("a_game108_21b_yangyang");
        }

        /**
         * The local index is the cookie's tag and this.index is the round. Round 2 with tag 3
         * stores the X of bone_left_cookie2_3 and of bone_right_cookie2_3 on the slot.
         */
        private void bindIcingBounds(BoneSlotEntity c) {
            int index = (Integer)c.getTag();
            c.put(GameState.LEFT_X, scene2.findBone("bone_left_cookie" + this.index + "_" + index).getWorldX());
            c.put(GameState.RIGHT_X, scene2.findBone("bone_right_cookie" + this.index + "_" + index).getWorldX());
        }

        private void onGameUpdate(GameWorld gameWorld, float delta) {
            this.moveBone(delta);
        }

        /**
         * Moves the icing control back and forth between minX and maxX.
         */
        private void moveBone(float delta) {
            // The bound check uses the old speed, and the step then uses the flipped one. With x
            // 480, maxX 500, speed 400 and delta 0.1, the check gives 520 > 500, so speed becomes
            // -400 and x moves to 440.
            if (this.moving) {
                float offset = this.speed * delta;
                if (this.movingBone.getX() + offset > this.maxX || this.movingBone.getX() + offset < this.minX) {
                    this.speed *= -1.0F;
                }

                this.movingBone.setX(this.movingBone.getX() + this.speed * delta);
            }
        }

        /**
         * Same polling as LeverStage. Each posted tap presses the placeholder, so the icing is
         * tested wherever the control has moved to.
         */
        @Override
        public void autoPlay() throws Exception {
            while(!this.world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while(!this.hasFinished()) {
                if (this.world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        releaseFocus();
                    });
                    Thread.sleep(100L);
                }

                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions() {
            // Each round starts its first voice and registers the second as its exit action.
            if (this.index == 1) {
                playEffectNamed("a_game108_15a_yangyang");
                this.setExitAction(() -> {
                    return getIntroAction();
                });
            } else if (this.index == 2) {
                playEffectNamed("a_game108_18a_yangyang");
                this.setExitAction(() -> {
                    return getAction18b();
                });
            } else if (this.index == 3) {
                playEffectNamed("a_game108_21a_yangyang");
                this.setExitAction(() -> {
                    return getAction21b();
                });
            }

            this.icingPool = new ShuffleBag<>(new String[]{"star_2", "right_answer_1", "right_answer_32", "effect_2"});
            // icingControls is zero-based and the round is one-based.
            this.movingBone = ReviewGame108World.this.icingControls.get(this.index - 1);
            this.cookieBones = scene2.findBoneSlots("cookie" + this.index + "_$");
            // The bounds are stored on the slots before any tap can test them.
            this.cookieBones.stream().forEach((c) -> {
                bindIcingBounds(c);
            });
            this.minX = scene2.findBone("bone_icing_left").getWorldX();
            this.maxX = scene2.findBone("bone_icing_right").getWorldX();
            // Movement starts as soon as the actions are built.
            this.moving = true;
            this.placeholder = new PlaceholderEntity(ReviewGame108World.this.getContent().getCenter());
            this.placeholder.setShape(ReviewGame108World.this.getContent().getShape());
            ReviewGame108World.this.addEntity(this.placeholder);
            this.placeholder.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    onIcingTapped();
                }
            });
            // This listener drives moveBone every frame. It is removed by the clearUpdateListeners
            // call in finishIcing.
            ReviewGame108World.this.addUpdateListener((gameWorld, delta) -> {
                onGameUpdate(gameWorld, delta);
            });
        }
    }

    /**
     * Pick round on scene2. The control at position choice-1 always shows the correct item, and
     * the other controls show sampled distractor items.
     */
    private class ChoiceStage extends BaseFindEntityStage<BoneSlotEntity> {
        private final int choice;

        public ChoiceStage(int index) {
            this.choice = index;
        }

        private Action createAction15() {
            return ReviewGame108World.this.playEffectNamed("a_game108_15_yangyang");
        }

        private Action createAction18() {
            return ReviewGame108World.this.playEffectNamed("a_game108_18_yangyang");
        }

        private Action createAction21() {
            return ReviewGame108World.this.playEffectNamed("a_game108_21_yangyang");
        }

        /**
         * The belt sound starts if it is not already playing, start_<choice> runs and choice_in
         * loops at once. After 1 s, onChoiceIn sets choice_in again, and when start_<choice> ends
         * the belt sound stops.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {
                private void onFinished() {
                    conveyorSound.stop();
                    this.setDelay(0.5F);
                }

                private void onLoop() {
                    this.setDelay(0.5F);
                }

                private void onChoiceIn() {
                    scene2.setAnimation("choice_in").onComplete(() -> {
                        onLoop();
                    });
                }

                @Override
                public void execute() {
                    if (!conveyorSound.isPlaying()) {
                        conveyorSound.play();
                    }

                    scene2.setAnimation("start_" + choice).onComplete(() -> {
                        onFinished();
                    });
                    scene2.loopAnimation("choice_in");
                    delayRun(() -> {
                        onChoiceIn();
                    }, 1.0f);
                }
            };
        }

        /**
         * Feedback for every press, right or wrong.
         */
        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                }
            };
        }

        /**
         * Plays a praise sound from voiceBag, the select sound and the round word. It runs
         * select<tag>_match on the track matching the picked control's tag and spawns a star
         * effect at the control.
         */
        private Action createSelectAction(List<BoneSlotEntity> controls, BoneSlotEntity selectedControl) {
            return new TimedFunctionAction() {
                private void onAlligatorEnd() {
                    this.setDelay(0.5f);
                }

                private void onAppleEnd() {
                    this.setDelay(0.5f);
                }

                private void onAntEnd(BoneSlotEntity entity) {
                    scene2.getTrack((Integer)entity.getTag());
                }

                private void onMatchEnd() {
                    this.setDelay(0.5f);
                }

                private void onSelectEnd() {
                    this.setDelay(0.5f);
                }

                @Override
                public void execute() {
                    createSoundNamed(voiceBag.next());
                    createSoundNamed("select1_match");
                    // The control's tag is both the track number and part of the animation name,
                    // so tag 2 plays select2_match on track 2.
                    int trackIndex = (Integer)selectedControl.getTag();
                    if (choice == 1) {
                        playEffectNamed("alligator_en_$").onComplete(() -> {
                            onSelectEnd();
                        });
                    } else if (choice == 2) {
                        playEffectNamed("apple_en_$").onComplete(() -> {
                            onAlligatorEnd();
                        });
                    } else {
                        playEffectNamed("ant_en_$").onComplete(() -> {
                            onAppleEnd();
                        });
                    }
                    controls.stream().forEach((control) -> {
                        onAntEnd(control);
                    });
                    scene2.setTrackAnimation(trackIndex, "select" + trackIndex + "_match").onComplete(() -> {
                        onMatchEnd();
                    });
                    SpineEffectFactory.createSpineEffect(ChoiceStage.this.world3, "vfx_star", selectedControl.getPosition()).setScale(0.6F).setAnimationName("effect_less").build();
                }
            };
        }

        /**
         * Plays the round's wrong voice and select<tag>_fail on the track of the wrong control's
         * tag, and stops when that track ends.
         */
        private Action createWrongAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                private void onFinished() {
                    this.stop();
                }

                @Override
                public void execute() {
                    int index = (Integer)slot.getTag();
                    if (choice == 1) {
                        playEffectNamed("a_game108_game2_wrong1_yangyang");
                    } else if (choice == 2) {
                        playEffectNamed("a_game108_game2_wrong2_yangyang");
                    } else {
                        playEffectNamed("a_game108_game2_wrong3_yangyang");
                    }
                    scene2.setTrackAnimation(index, "select" + index + "_fail").onComplete(() -> {
                        onFinished();
                    });
                }
            };
        }

        @Override
        public void setupStage() {
            if (this.choice == 1) {
                playEffectNames("a_game108_13_yangyang", "a_game108_14_yangyang");
                this.setIdleActionSupplier(() -> {
                    return createAction15();
                });
            } else if (this.choice == 2) {
                playEffectNamed("a_game108_17_yangyang");
                this.setIdleActionSupplier(() -> {
                    return createAction18();
                });
            } else if (this.choice == 3) {
                playEffectNamed("a_game108_20_yangyang");
                this.setIdleActionSupplier(() -> {
                    return createAction21();
                });
            }

            String correctYangYang = "2_select" + this.choice;
            // Two of the three distractor items are sampled. The loop below removes them in order
            // for the positions that are not correct.
            List<String> yangYangs = ListUtils.sample(TripleObjectListHelper.listOf("2_select4", "2_select5", "2_select6"), 2);
            for(int i = 0; i < icingControls.size(); ++i) {
                int index = (Integer)icingControls.get(i).getTag();
                // In round 2 the second position shows 2_select2 with its _right light, and the
                // others take the sampled items with _wrong lights. Attachment names use each
                // control's tag, not its position.
                if (i == this.choice - 1) {
                    scene2.setAttachment(index + "_item", correctYangYang);
                    scene2.setAttachment(index + "_light", correctYangYang + "_right");
                } else {
                    String otherYangYang = yangYangs.remove(0);
                    scene2.setAttachment(index + "_item", otherYangYang);
                    scene2.setAttachment(index + "_light", otherYangYang + "_wrong");
                }
            }

            // The correct control is the single answer, and the remaining controls become extra
            // entities that run the fail action.
            BoneSlotEntity existing = icingControls.get(this.choice - 1);
            this.setSingleEntity(existing);
            List<BoneSlotEntity> selects = ListUtils.without(icingControls, existing);
            this.setExtraEntities(selects);
            this.setStartActionSupplier(() -> {
                return createStartAction();
            });
            this.setPressAction((entity, vector) -> {
                return createTouchDownAction(entity, vector);
            });
            this.setSuccessAction((entity) -> {
                return createSelectAction(selects, entity);
            });
            this.setFailAction((entity) -> {
                return createWrongAction(entity);
            });
        }
    }

    /**
     * Path-tracing round on scene5. The player drags the wand along the pathKey bone, and paint
     * sound, pattern animations and the wand's track animations follow the drag.
     */
    private class DragPathStage extends SpineDragController {
        private final String pathName;
        private final int index;
        /**
         * Bone and slot name of the path, such as ba_path_2 in round 2.
         */
        private final String pathKey;

        private Action createStartAction() {
            return ReviewGame108World.this.playEffectNamed("a_game108_41_yangyang");
        }

        /**
         * Moves the wand to the world position of the path bone and grows it to full scale over
         * 0.5 s. It stops when that tween ends.
         */
        private Action createTouchDownAction() {
            return new TimedFunctionAction() {
                private void onFinished() {
                    this.stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_1");
                    magicWand.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene5.findBone(pathKey)));
                    magicWand.tweenScale(1.0F, 0.5F).onComplete(() -> {
                        onFinished();
                    });
                }
            };
        }

        /**
         * While a finger is down the wand loops trace_idle on track 1 and plays select on track 2.
         * createReleaseAction swaps in trace_stop and unselect.
         */
        private Action createPressAction(Entity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_1");
                    magicWand.setTrackAnimation(1, "trace_idle").loop();
                    magicWand.setTrackAnimation(2, "select");
                }
            };
        }

        private Action createReleaseAction(Entity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    magicWand.setTrackAnimation(1, "trace_stop");
                    magicWand.setTrackAnimation(2, "unselect");
                }
            };
        }

        private static BoneLink createLink(com.esotericsoftware.spine.Bone bone) {
            return new BoneLink(bone, 210);
        }

        /**
         * Runs on every move. The name lookup keeps a single magic_paint_2 sound playing instead
         * of starting one per move, and createRemovePaintAction stops it at drag end.
         */
        private Action createPaintAction(Vector2 from, Vector2 to) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (ReviewGame108World.this.findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action createRemovePaintAction(Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        /**
         * Every spine event plays bubble, but only events whose name starts with
         * <pathName>_pattern, such as ba_pattern_1, are also started as scene5 animations.
         */
        private Action createBubbleAction(String s) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("bubble");
                    if (s.startsWith(pathName + "_pattern")) {
                        scene5.setAnimation(s);
                    }

                }
            };
        }

        /**
         * Only round 3 plays the a_$ voice. Every round shrinks the wand to 0 over 0.5 s and stops
         * when that tween ends.
         */
        private Action createEffectAction() {
            return new TimedFunctionAction() {
                private void onFinished() {
                    this.stop();
                }

                private void onDelayed() {
                    this.setDelay(0.5F);
                }

                @Override
                public void execute() {
                    createSoundNamed("effect_1");
                    if (index == 3) {
                        playEffectNamed("a_$").onComplete(() -> {
                            onDelayed();
                        });
                    } else {
                        this.setDelay(0.5F);
                    }

                    magicWand.tweenScale(0.0F, 0.5F).onComplete(() -> {
                        onFinished();
                    });
                }
            };
        }

        @Override
        public void prepare() {
            // Only round 1 plays the intro voices.
            if (this.index == 1) {
                playEffectNames("a_game108_39_yangyang", "a_game108_40_yangyang");
            }

            // createStartAction, which plays voice 41, is registered here as the end action
            // factory.
            this.setEndActionFactory(() -> {
                return createStartAction();
            });
            magicWand.setOriginY(0.0f);
            this.setStartActionFactory(() -> {
                return createTouchDownAction();
            });
            this.setTouchDownFactory((entity, vector) -> {
                return createPressAction(entity, vector);
            });
            this.setTouchUpFactory((entity, vector) -> {
                return createReleaseAction(entity, vector);
            });
            // Binds the drag to scene5's path bone and the slot named pathKey, with magicWand as
            // the dragged entity.
            this.initSpine(scene5, this.pathKey, scene5.findBone(this.pathKey), scene5.findSlotByName(this.pathKey), magicWand);
            this.setSoundName("funny_aaa_$");
            this.setLinkFactory((bone) -> {
                return createLink(bone);
            });
            this.setMoveFactory((from, to) -> {
                return createPaintAction(from, to);
            });
            this.setDragEndFactory((vector) -> {
                return createRemovePaintAction(vector);
            });
            this.setEventFactory((s) -> {
                return createBubbleAction(s);
            });
            this.setStartActionFactory(() -> {
                return createEffectAction();
            });
        }

        private DragPathStage(String pathName, int index) {
            this.pathName = pathName;
            this.index = index;
            this.pathKey = pathName + "_path_" + index;
        }
    }

    /**
     * Pick round on scene1. The correct item and two distractor items are shuffled onto three
     * controls, and the correct control is passed on through selectedSlot.
     */
    private class FirstChoiceStage extends BaseFindEntityStage<BoneSlotEntity> {
        private final int choice;

        public FirstChoiceStage(int index) {
            this.choice = index;
        }

        private Action createAction5() {
            return ReviewGame108World.this.playEffectNamed("a_game108_5_yangyang");
        }

        private Action createAction8() {
            return ReviewGame108World.this.playEffectNamed("a_game108_8_yangyang");
        }

        private Action createAction11() {
            return ReviewGame108World.this.playEffectNamed("a_game108_11_yangyang");
        }

        /**
         * Unboxes FLAG, so it relies on setupStage having put FLAG on every control it checks.
         */
        private static boolean isSelected(BoneSlotEntity entity1) {
            return (Boolean)entity1.get(ViewState.FLAG);
        }

        /**
         * Registered as the start action supplier. It runs scene1's start animation and stops when
         * it ends.
         */
        private Action createStartAction() {
            return new TimedFunctionAction () {
                private void onFinished() {
                    this.stop();
                }

                @Override
                public void execute() {
                    scene1.setAnimation("start").onComplete(() -> {
                        onFinished();
                    });
                }
            };
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_11");
                }
            };
        }

        /**
         * Plays a praise sound from voiceBag and the round word, runs <tag>_match on scene1 and
         * spawns a star effect at the control. In round 1 it also starts the belt.
         */
        private Action createSelectAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                private void onAlligatorEnd() {
                    this.setDelay(0.5f);
                }

                private void onAppleEnd() {
                    this.setDelay(0.5f);
                }

                private void onAntEnd() {
                    this.setDelay(0.5f);
                }

                // Per-frame updater that moves the belt left by BELT_SPEED times delta, so delta
                // 0.02 moves it 12 units.
                private void onMatchFx(Entity entity1, float delta) {
                    conveyorBelt.advance(-delta * BELT_SPEED);
                }

                private void onSelectEnd() {
                    this.setDelay(0.5f);
                }

                @Override
                public void execute() {
                    createSoundNamed(voiceBag.next());
                    int trackIndex = (Integer)slot.getTag();
                    if (choice == 1) {
                        playEffectNamed("alligator_en_$").onComplete(() -> {
                            onSelectEnd();
                        });
                    } else if (choice == 2) {
                        playEffectNamed("apple_en_$").onComplete(() -> {
                            onAlligatorEnd();
                        });
                    } else {
                        playEffectNamed("ant_en_$").onComplete(() -> {
                            onAppleEnd();
                        });
                    }
                    scene1.setAnimation(trackIndex + "_match").onComplete(() -> {
                        onAntEnd();
                    });
                    SpineEffectFactory.createSpineEffect(FirstChoiceStage.this.world3, "vfx_star", slot.getPosition()).setScale(0.4F).setAnimationName("effect_less").build();
                    // Only round 1 attaches the belt updater and starts the conveyor sound.
                    if (choice == 1) {
                        scene1.addUpdater((entity, delta) -> {
                            onMatchFx(entity, delta);
                        });
                        conveyorSound.play();
                    }
                }
            };
        }

        /**
         * Plays the wrong sound and the round's wrong voice. It runs <tag>_fail on the track of
         * the wrong control's tag and wobbles the control for 2 s.
         */
        private Action createWrongAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                private void onFirstEnd() {
                    this.setDelay(0.5f);
                }

                private void onSecondEnd() {
                    this.setDelay(0.5f);
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_9");
                    int trackIndex = (Integer)slot.getTag();
                    if (choice == 1) {
                        playEffectNamed("a_game108_game1_wrong1_yangyang");
                    } else if (choice == 2) {
                        playEffectNamed("a_game108_game1_wrong2_yangyang");
                    } else {
                        playEffectNamed("a_game108_game1_wrong3_yangyang");
                    }
                    scene1.setTrackAnimation(trackIndex, trackIndex + "_fail").onComplete(() -> {
                        onFirstEnd();
                    });
                    EntityTweens.wobble(slot).setDuration(2.0F).start().onComplete(() -> {
                        onSecondEnd();
                    });
                }
            };
        }

        @Override
        public void setupStage() {
            if (this.choice == 1) {
                // Background music starts only with the first round.
                playMusicNamed("bgm_v1_189");
                playEffectNames("a_game108_3_yangyang", "a_game108_4_yangyang");
                this.setIdleActionSupplier(() -> {
                    return createAction5();
                });
            } else if (this.choice == 2) {
                playEffectNamed("a_game108_7_yangyang");
                this.setIdleActionSupplier(() -> {
                    return createAction8();
                });
            } else if (this.choice == 3) {
                playEffectNamed("a_game108_10_yangyang");
                this.setIdleActionSupplier(() -> {
                    return createAction11();
                });
            }

            List<BoneSlotEntity> controls = scene1.findBoneSlots("$_control");
            String correctState = "1_select" + this.choice;
            List<String> states = ListUtils.sample(TripleObjectListFactory.listOf("1_select4", "1_select5", "1_select6"), 2);
            // The correct item and two sampled distractors are shuffled onto the controls by
            // position, and FLAG marks the control that got the correct item. In round 1,
            // [1_select5, 1_select1, 1_select6] flags the second control.
            List<String> slotStates = ListUtils.shuffle(Arrays.asList(correctState, states.get(0), states.get(1)));

            for(int i = 0; i < slotStates.size(); ++i) {
                String state = slotStates.get(i);
                BoneSlotEntity entity = controls.get(i);
                int tag = (Integer)entity.getTag();
                scene1.setAttachment(tag + "_item", state);
                scene1.setAttachment(tag + "_light", state.equals(correctState) ? state + "_right" : state + "_wrong");
                entity.put(ViewState.FLAG, state.equals(correctState));
            }

            // The flagged control is the single answer and is stored in selectedSlot for the next
            // HammerStage. The other controls run the fail action.
            BoneSlotEntity selected = controls.stream().filter(FirstChoiceStage::isSelected).findFirst().orElse(null);
            this.setSingleEntity(selected);
            selectedSlot = selected;
            List<BoneSlotEntity> unselectedControls = ListUtils.without(controls, selected);
            this.setExtraEntities(unselectedControls);
            this.setStartActionSupplier(() -> {
                return createStartAction();
            });
            this.setPressAction((entity, vector) -> {
                return createTouchDownAction(entity, vector);
            });
            this.setSuccessAction((entity) -> {
                return createSelectAction(entity);
            });
            this.setFailAction((entity) -> {
                return createWrongAction(entity);
            });
        }
    }

    /**
     * Final drag round on scene6. The box must be dropped on the board slot numbered targetIndex,
     * and the leave action closes the review.
     */
    private class BoxMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action createAudioAction() {
            return ReviewGame108World.this.playEffectNamed("a_game108_43_yangyang");
        }

        /**
         * Plays the touch sound and hides the dragged slot's matching shadow slot.
         */
        private Action createPressAction(BoneSlotEntity slot, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    String s = slot.getSlotName().replace("_control", "_shadow");
                    scene6.getBoneSlot(s).setVisible(false);
                }
            };
        }

        /**
         * Uses targetIndex for the animation name, such as match_3, after offsetting the dragged
         * bone by its drop position. It stops when the animation ends.
         */
        private Action createMatchAction(BoneSlotEntity slot, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void onFinished() {
                    this.stop();
                }

                @Override
                public void execute() {
                    String s = "match_" + targetIndex;
                    scene6.applyBoneOffsetByName(s, slot.getBoneName(), 0, slot.getPosition());
                    scene6.setAnimation(s).onComplete(() -> {
                        onFinished();
                    });
                }
            };
        }

        /**
         * Plays the wrong sound and one of the game7 wrong voices, and stops when the wobble ends.
         */
        private Action createWrongAction(BoneSlotEntity slot, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void onFinished() {
                    this.stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    playEffectNamed("a_game108_game7_wrong$_yangyang");
                    RotationWobble.wobble(slot).onComplete(() -> {
                        onFinished();
                    });
                }
            };
        }

        /**
         * Registered as the drop action. It shows the shadow slot again.
         */
        private Action createHoverAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    String s = slot.getSlotName().replace("_control", "_shadow");
                    scene6.getBoneSlot(s).setVisible(true);
                }
            };
        }

        /**
         * Registered as the leave action. finishReview is scheduled 3 s after the closing voice
         * starts, whenever that voice ends.
         */
        private Action createHideAction() {
            return new TimedFunctionAction() {
                private void onFinished() {
                    this.stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("a_game108_44_z").onComplete(() -> {
                        onFinished();
                    });
                    ReviewGame108World.this.delayRun(ReviewGame108World.this::finishReview, 3.0F);
                }
            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("a_game108_42_yangyang");
            this.setPrimaryAction(() -> {
                return createAudioAction();
            });
            BoneSlotEntity existing = scene6.getBoneSlot("box_control");
            // The target name comes from targetIndex, so board 2 is 2_target.
            BoneSlotEntity target = scene6.getBoneSlot(targetIndex + "_target");
            this.setSingleEntity(existing, new SingleMatcher(target));
            this.setPressAction((entity, vector) -> {
                return createPressAction(entity, vector);
            });
            this.setMatchPredicate(null);
            this.setPairAction((entity, targetEntity) -> {
                return createMatchAction(entity, targetEntity);
            });
            this.setPairFinishAction((entity, targetEntity) -> {
                return createWrongAction(entity, targetEntity);
            });
            this.setDropAction((entity, pos) -> {
                return createHoverAction(entity);
            });
            this.setLeaveAction((entity) -> {
                return createHideAction();
            });
        }
    }

    /**
     * Cookie-cutting round on scene1. Doughs slide left under the cutter, and each press lifts the
     * cutter and tests the dough beneath it. After three full cuts, and once the doughs have
     * cleared the screen, the hammer leaves and the stage finishes.
     */
    private class HammerStage extends AutoPlayStage {
        /**
         * alligator, apple or ant by round. It names the cookie and hole slots and the cutter
         * bones inside each dough.
         */
        private String cookieName;
        private PlaceholderEntity placeholder;
        /**
         * Most recently spawned dough. Its right bone drives the spawn trigger.
         */
        private SpineAnimationEntity3 activeDough;
        /**
         * CopyOnWriteArrayList because slideDough removes doughs while looping over them. Its
         * iterator walks a snapshot, so removal during the loop is allowed.
         */
        private CopyOnWriteArrayList<SpineAnimationEntity3> doughs;
        /**
         * Full cuts made. isFinalHit compares it with 3.
         */
        private int hitCount;
        private ShuffleBag<String> smokeBag;
        private int index;

        public HammerStage(int index) {
            this.index = index;
        }

        private boolean isFinalHit() {
            return this.hitCount == 3;
        }

        /**
         * Each dough gets its own skeleton built from scene_1_cookie. It starts with its left edge
         * at the world's right edge, on the Y of scene1's cookie bone, drawn just above scene1. A
         * trigger then ties spawnIfNeeded to this dough passing the cutter.
         */
        private void spawnDough() {
            SpineAnimationEntity3 dough = new SpineAnimationEntity3(new SpineSkeleton3(ReviewGame108World.this.asset.getSpine3("scene_1_cookie"), true));
            dough.setXAligned(ReviewGame108World.this.getWorldWidth(), Entity.LEFT);
            dough.setY(scene1.findBone("bone_cookie").getWorldY());
            dough.setZOrder(scene1ZOrder);
            ReviewGame108World.this.addEntity(dough);
            this.doughs.add(dough);
            this.activeDough = dough;
            ReviewGame108World.this.createTrigger(() -> {
                return isDoughPastEdge();
            }, () -> {
                spawnIfNeeded();
            });
        }

        /**
         * Runs after the third cut. It removes the touch target and ties onDoughRoundEnd to a
         * trigger on every dough having slid off the left edge.
         */
        private void onDoughFinished() {
            this.placeholder.clearTouchListeners();
            ReviewGame108World.this.removeEntity(this.placeholder);
            ReviewGame108World.this.createTrigger(() -> {
                return allDoughMoved();
            }, () -> {
                onDoughRoundEnd();
            });
        }

        private void focusPlaceholder() {
            this.world3.tapEntity(this.placeholder);
        }

        /**
         * With the cutter at X 400, this becomes true once bone_dough_right is left of 370.
         */
        private boolean isDoughPastEdge() {
            return this.activeDough.findBone("bone_dough_right").getWorldX() < machineControl.getX() - 30.0F;
        }

        /**
         * No new dough is spawned once three cuts are done.
         */
        private void spawnIfNeeded() {
            if (!this.isFinalHit()) {
                this.spawnDough();
            }
        }

        /**
         * allMatch is true for an empty list, which covers the case where slideDough has already
         * removed every dough.
         */
        private boolean allDoughMoved() {
            return this.doughs.stream().allMatch((d) -> isMovedBeyondZero(d));
        }

        private void finishAfterHammer() {
            this.finishAfter(0.5F);
        }

        private void finishAfterDisappear() {
            this.finishAfter(0.5F);
        }

        /**
         * Rounds 1 and 2 shrink the control picked in the FirstChoiceStage and play
         * hammer_disappear, and each completion calls finishAfter(0.5F). Round 3 finishes at once.
         */
        private void advanceHammer() {
            if (this.index < 3) {
                selectedSlot.tweenScale(0.0F, 0.2F).onComplete(() -> {
                    finishAfterHammer();
                });
                scene1.setAnimation("hammer_disappear").onComplete(() -> {
                    finishAfterDisappear();
                });
            } else {
                this.finish();
            }
        }

        private void onDoughRoundEnd() {
            ReviewGame108World.this.clearUpdateListeners();
            // The doughs left are removed from the world here, after the update listeners that slide
            // the doughs have been cleared.
            ReviewGame108World.this.removeEntityList(this.doughs);
            ReviewGame108World.this.runWhenIdle(() -> {
                advanceHammer();
            });
        }

        private static boolean isMovedBeyondZero(SpineAnimationEntity3 entity) {
            return entity.getAlignedX(Entity.RIGHT) < 0.0F;
        }

        private Action createAction5b() {
            return ReviewGame108World.this.playEffectNamed("a_game108_5b_yangyang");
        }

        private Action createAction8b() {
            return ReviewGame108World.this.playEffectNamed("a_game108_8b_yangyang");
        }

        private Action createAction11b() {
            return ReviewGame108World.this.playEffectNamed("a_game108_11b_yangyang");
        }

        private Action createHammerAppear() {
            return new TimedFunctionAction() {
                private void onFinished() {
                    this.stop();
                }

                @Override
                public void execute() {
                    scene1.setAnimation("hammer_appear").onComplete(() -> {
                        onFinished();
                    });
                }
            };
        }

        /**
         * Per-frame hook registered in buildActions.
         */
        private void onGameUpdate(GameWorld gameWorld, float delta) {
            this.slideDough(delta);
        }

        /**
         * Second leg of a cut cookie's flight. It tweens Y to the world height plus the slot's
         * height with Quart.IN easing over the given time.
         */
        private void slideDown(BoneSlotEntity s, float v) {
            s.tweenY(ReviewGame108World.this.getWorldHeight() + s.getHeight(), v).ease(aurelienribon.tweenengine.equations.Quart.IN);
        }

        /**
         * Runs when a cut cookie's spin ends. Its flag is true only on the third cut, and only
         * then does the round wind down.
         */
        private void onRoundEnd(boolean hasMoreHits) {
            if (hasMoreHits) {
                this.onDoughFinished();
            }

        }

        /**
         * A cutter fully inside the dough is a hit; a partial overlap only marks the dough.
         */
        private void checkDough(SpineAnimationEntity3 dough) {
            BoneSlotEntity cookieSlot = dough.getBoneSlot(this.cookieName + "_cookie");
            BoneSlotEntity holeSlot = dough.getBoneSlot(this.cookieName + "_hole");
            // The cookie and hole slots are moved to the cutter's X before the cutter bones are
            // read.
            cookieSlot.setX(machineControl.getX());
            holeSlot.setX(machineControl.getX());
            float leftX = dough.findBone("bone_" + this.cookieName + "_left").getWorldX();
            float rightX = dough.findBone("bone_" + this.cookieName + "_right").getWorldX();
            float doughLeft = dough.findBone("bone_dough_left").getWorldX();
            float doughRight = dough.findBone("bone_dough_right").getWorldX();
            // With dough bones at 100 and 500, cutter bones at 150 and 300 are a full cut, 50 and
            // 200 are only an overlap, and 520 and 600 are a miss.
            if (leftX > doughLeft && rightX < doughRight) {
                ++this.hitCount;
                ReviewGame108World.this.createSoundNamed(smokeBag.next());
                // True on the third cut. The world is then disabled so that no further presses
                // count while the round ends.
                boolean hasMoreHits = this.isFinalHit();
                if (hasMoreHits) {
                    ReviewGame108World.this.disable();
                }

                // A disabled dough fails isOverIcing, so the same dough is never tested twice.
                dough.disable();
                if (index == 1) {
                    playEffectNamed("alligator_en_$");
                } else if (index == 2) {
                    playEffectNamed("apple_en_$");
                } else {
                    playEffectNamed("ant_en_$");
                }
                dough.setAttachment("clip_cookie", (String) null);
                cookieSlot.setAlpha(1.0F);
                holeSlot.setAlpha(1.0F);
                ReviewGame108World.this.createSoundNamed("smoke_hit_right");
                SpineEffectFactory.createSpineEffect(this.world3, "vfx_star", cookieSlot.getPosition()).setScale(0.4F).setAnimationName("effect_less").build();
                // Random flight within ±25% of each base: a drop of 100 units over 0.133 s, a
                // second leg of 0.5 s, and a spin from -450 to -90 degrees. Factors of 1.0 give a
                // 100-unit drop over 0.133 s followed by a 0.5 s leg.
                float slideDistance = RandomUtil.nextFloatRange(0.75F, 1.25F) * 100.0F;
                float slideDuration = RandomUtil.nextFloatRange(0.75F, 1.25F) * 0.13333334F;
                float slideDelay = RandomUtil.nextFloatRange(0.75F, 1.25F) * 0.5F;
                float wobbleAngle = -90.0F + RandomUtil.nextFloatRange(-360.0F, 0.0F);
                cookieSlot.tweenY(cookieSlot.getY() - slideDistance, slideDuration).ease(aurelienribon.tweenengine.equations.Quart.OUT).onComplete(() -> {
                    slideDown(cookieSlot, slideDelay);
                });
                // The spin lasts both legs together, so onRoundEnd runs just as slideDown ends.
                cookieSlot.tweenRotation(wobbleAngle, slideDuration + slideDelay).ease(aurelienribon.tweenengine.equations.Linear.INOUT).onComplete(() -> {
                    onRoundEnd(hasMoreHits);
                });
            } else if (!(leftX > doughRight) && !(rightX < doughLeft)) {
                dough.disable();
                ReviewGame108World.this.createSoundNamed("smoke_hit_wrong_1");
                cookieSlot.setAlpha(1.0F);
            } else {
                ReviewGame108World.this.createSoundNamed("smoke_hit_wrong_2");
            }
        }

        /**
         * Moves doughs 600 units per second to the left, or 10 units at delta 1/60. Doughs fully
         * past the left edge are removed from the world and from the list.
         */
        private void slideDough(float delta) {
            float offset = -delta * 600.0f;
            for (SpineAnimationEntity3 dough : this.doughs) {
                dough.setX(dough.getX() + offset);
                if (dough.getAlignedX(Entity.RIGHT) < 0.0F) {
                    ReviewGame108World.this.removeEntity(dough);
                    this.doughs.remove(dough);
                }
            }

        }

        /**
         * Same polling as the other auto-play stages. Each posted tap presses the placeholder and
         * triggers a full stroke of the cutter.
         */
        @Override
        public void autoPlay() throws Exception {
            while(!this.world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while(!this.hasFinished()) {
                if (this.world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        focusPlaceholder();
                    });
                    Thread.sleep(100L);
                }

                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions() {
            // Each round starts its first voice and registers the second as its exit action.
            if (this.index == 1) {
            	playEffectNamed("a_game108_5a_yangyang");
                this.setExitAction(() -> {
                    return createAction5b();
                });
            } else if (this.index == 2) {
            	playEffectNamed("a_game108_8a_yangyang");
                this.setExitAction(() -> {
                    return createAction8b();
                });
            } else if (this.index == 3) {
                playEffectNamed("a_game108_11a_yangyang");
                this.setExitAction(() -> {
                    return createAction11b();
                });
            }

            this.smokeBag = new ShuffleBag<>(new String[]{"star_2", "right_answer_1", "right_answer_32", "effect_2"});
            if (this.index == 1) {
                this.cookieName = "alligator";
            } else if (this.index == 2) {
                this.cookieName = "apple";
            } else {
                this.cookieName = "ant";
            }

            // A new list for each stage, so doughs from an earlier round are never counted.
            this.doughs = new CopyOnWriteArrayList<SpineAnimationEntity3>();
            // The first dough spawns here. Later doughs come from the trigger created in
            // spawnDough.
            this.spawnDough();
            this.placeholder = new PlaceholderEntity(ReviewGame108World.this.getContent().getCenter());
            this.placeholder.setShape(ReviewGame108World.this.getContent().getShape());
            ReviewGame108World.this.addEntity(this.placeholder);
            this.setPlayAction(() -> {
                return createHammerAppear();
            });
            this.placeholder.addTouchListener(new AbstractTouchHandler<Entity>() {
                // A dough counts if it is enabled and its left and right bones strictly straddle
                // the cutter's X.
                private boolean isOverIcing(SpineAnimationEntity3 dough) {
                    return dough.isEnabled() && dough.findBone("bone_dough_left").getWorldX() < machineControl.getX() && dough.findBone("bone_dough_right").getWorldX() > machineControl.getX();
                }

                private void enableHandle() {
                    placeholder.enable();
                }

                // Despite its name, targetX holds the cutter's Y from before the lift. The dough
                // check happens at the top of the lift, and the cutter then tweens back and the
                // placeholder is re-enabled.
                private void dropDough(float targetX) {
                    SpineAnimationEntity3 overIcing = doughs.stream().filter((d) -> {
                        return this.isOverIcing(d);
                    }).findFirst().orElse(null);
                    if (overIcing != null) {
                        checkDough(overIcing);
                    } else {
                        createSoundNamed("smoke_hit_wrong_2");
                    }

                    machineControl.tweenY(targetX, 0.16666667F).ease(aurelienribon.tweenengine.equations.Linear.INOUT).onComplete(() -> {
                        this.enableHandle();
                    });
                }

                // Returns the bumped set to its original Y over 1/15 s.
                private static void slideStatic(EntitySet board, float targetX) {
                    board.tweenY(targetX, 0.06666667F);
                }

                // Plays smoke on scene1 track 11 and bumps the belt pieces, the back piece and the
                // doughs together by 5 units in Y for 1/15 s before returning them to the set's
                // original Y.
                private void playSmoke() {
                    scene1.setTrackAnimation(11, "smoke");
                    EntitySet board = new EntitySet();
                    board.addAll(beltControls);
                    board.addMember(beltBackControl);
                    board.addAll(doughs);
                    board.updateBounds();
                    float things = board.getY();
                    board.tweenY(5.0F + things, 0.06666667F).onComplete(() -> {
                        slideStatic(board, things);
                    });
                }

                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    placeholder.disable();
                    float things = machineControl.getY();
                    machineControl.tweenY(280.0F + things, 0.16666667F).ease(aurelienribon.tweenengine.equations.Linear.INOUT).onComplete(() -> {
                        this.dropDough(things);
                    });
                    delayRun(() -> {
                        this.playSmoke();
                    }, 0.1F);
                }
            });
            // Slides the doughs every frame until onDoughRoundEnd clears all update listeners.
            ReviewGame108World.this.addUpdateListener((gameWorld, delta) -> {
                onGameUpdate(gameWorld, delta);
            });
        }
    }

    private class SceneCutsceneStage extends FluentSpineStage {
        /**
         * Registered as the start action of cutscene_2. It resets scene1's skeleton and removes
         * scene1 from the world once the scene1 rounds are done.
         */
        private Action createStopAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1.resetSkeleton();
                    ReviewGame108World.this.removeEntity(scene1);
                }
            };
        }

        @Override
        public void prepare() {
            this.setStartActionSupplier(() -> {
                return createStopAction();
            });
        }
    }

    /**
     * Keys under which CookieIcingStage stores the world X bounds of each cookie slot.
     */
    enum GameState {
        LEFT_X,
        RIGHT_X
    }
}
