/*
 * Runs a two-player word game in which a parent and a child each turn a dial on their own box.
 * Whoever first releases the dial with its pointer inside the current word's target slot opens the
 * box and scores. A cutscene and the base world's intro, match-confirm and ready-go stages come
 * first, then BoxGame plays rounds as chained actions. Each round has a reset step that draws a
 * word index, sets a random start angle and plays the word prompt, followed by a countdown step
 * that attaches drag listeners and two condition triggers. The parentMatched and childMatched
 * flags are shared by both listeners and one trigger, so a match by one side blocks the other and
 * stops the countdown. When a round's chain completes, finishRound compares both scores with
 * ROUNDS_TO_WIN and either celebrates a winner or starts another round one second later.
 */
package com.obmebex.ai.obteno.game.t.family;

import com.badlogic.gdx.math.Circle;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.tween.target.ValueTarget;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.List;
import java.util.Map;

/**
 * Binds the world to TFamilyGame and TFamilyAsset; every texture, spine and music lookup by name
 * goes through the inherited asset field.
 */
public class TFamilyWorld extends BaseFamilyGameWorld<TFamilyGame, TFamilyAsset> {

    /**
     * Score either side must reach for finishRound to end the game; each opened box adds one
     * point, so five matched rounds win.
     */
    private static final int ROUNDS_TO_WIN = 5;
    /**
     * Looked up 1-based as WORDS[wordIndex - 1], so index 1 is "teacher"; each word also names an
     * actor attachment, a sound key and a word-effect animation, and the single-letter last entry
     * skips the word effect.
     */
    private static final String[] WORDS = { "teacher", "temple", "tent", "tiger", "time", "turtle", "turkey", "t"
    };

    private SpineAnimationEntity3 sceneEntity;
    /**
     * Score display; hidden in onPrepare and shown only when BoxGame builds, with its digit
     * attachments written by the two updateScore helpers.
     */
    private SpineAnimationEntity3 scoreEntity;

    public TFamilyWorld(TFamilyAsset asset) {
        super(asset);
    }

    // Single letters have no "_en" variant of their sound.
    private String toSoundKey(String word) {
        // For example "tiger" gives "tiger_en_$" and "t" gives "t_$".
        return word.length() == 1 ? word + "_$" : word + "_en_$";
    }

    /**
     * Queues the stages in play order: the cutscene first, then the base world's intro,
     * match-confirm and ready-go stages, and the box game last.
     */
    private void startCutsceneSequence() {
        this.startStages(
                (new CutsceneStage()).withName("cutscene_1"),
                new BaseFamilyGameWorld.IntroSequence(),
                new BaseFamilyGameWorld.ConfirmMatchStage(),
                new BaseFamilyGameWorld.ReadyGoSequence(),
                new TFamilyWorld.BoxGame()
        );
    }

    /**
     * Runs after the base preparation so the named entities can be fetched; it caches the scene
     * and score entities, installs the background region and puts the score and cutscene entities
     * at z-order 1.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        this.sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        this.sceneEntity.setRegion("bg", this.asset.getTextureRegion("bg"));
        this.scoreEntity = (SpineAnimationEntity3) this.getEntity("score");
        this.scoreEntity.setZOrder(1);
        // Stays hidden through the cutscene stages; BoxGame.buildActions shows it.
        this.scoreEntity.hide();
        this.getEntity("cutscene_box").setZOrder(1);
        this.getEntity("cutscene_hint").setZOrder(1);
        this.getEntity("yy").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Plays cutscene_1 on every entity before queueing the stages, and the first stage is named
     * "cutscene_1" to match that animation.
     */
    @Override
    public void start() {
        super.start();
        this.playAnimationOnAll("cutscene_1");
        this.startCutsceneSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * First stage: enables the world and installs a finish-action supplier that clears the
     * cutscene entities.
     */
    private class CutsceneStage extends FluentSpineStage {

        /**
         * A new instant action is built on each supplier call; its execute removes cutscene_box,
         * cutscene_hint and yy in one call.
         */
        private Action createShowHintsAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    TFamilyWorld.this.removeEntities(TFamilyWorld.this.getEntity("cutscene_box"), TFamilyWorld.this.getEntity("cutscene_hint"), TFamilyWorld.this.getEntity("yy"));
                }
            };
        }

        @Override
        public void prepare() {
            TFamilyWorld.this.enable();
            CutsceneStage self = this;
            // The hint entities are removed only when the cutscene finishes.
            this.setFinishActionSupplier(() -> self.createShowHintsAction());
        }
    }

    /**
     * Round-based match stage; the fields below hold the state shared across rounds and between
     * the two drag handlers, the triggers and the reset action.
     */
    private class BoxGame extends AutoPlayStage {
        /**
         * 1-based index of the current word, drawn from indexBag by the reset action and used for
         * WORDS, angles, the target slot name and the match animation name.
         */
        private int wordIndex;
        /**
         * World-time stamps of the last rotate sound per side, so each side plays at most one clip
         * every 0.05 seconds while dragging.
         */
        private float parentLastTime;
        private float childLastTime;
        /**
         * Created anew in each countdown step and stopped in finishRound; parentTrigger watches
         * the match flags and childTrigger watches the countdown tracks.
         */
        private ConditionTrigger parentTrigger;
        private ConditionTrigger childTrigger;
        /**
         * Small boxes that open to show the word's actor, placed 250 units either side of the
         * centre.
         */
        private SpineAnimationEntity3 parentBox;
        private SpineAnimationEntity3 childBox;
        /**
         * Enlarged boxes carrying the rotatable game_control bone, placed 140 units from the
         * centre and hidden when their side opens.
         */
        private SpineAnimationEntity3 parentEnlarged;
        private SpineAnimationEntity3 childEnlarged;
        /**
         * Bone slots that receive the drags; each gets a circle touch shape of radius 265 in
         * buildActions.
         */
        private BoneSlotEntity parentControl;
        private BoneSlotEntity childControl;
        /**
         * Out effects spawned by showCountdownVfx; at most one is set per round, and both are
         * removed and cleared at the next reset.
         */
        private SpineAnimationEntity3 childVfx;
        private SpineAnimationEntity3 parentVfx;
        /**
         * Matched boxes per side, incremented in openBox and compared with ROUNDS_TO_WIN in
         * finishRound.
         */
        private int parentScore;
        private int childScore;
        /**
         * Set by a side's drag-end handler on a match, read by the other side's handler to refuse
         * a second match and by parentTrigger; both are reset when each countdown starts.
         */
        private boolean parentMatched;
        private boolean childMatched;
        /**
         * Base angle per word index, 45 degrees apart from 54 to 369; the reset picks the start
         * angle from it, and every snap angle equals it shifted by 90 degrees.
         */
        private Map<Integer, Float> angles;
        private ShuffleBag<Integer> indexBag;
        /**
         * Seven rotate clips per side, drawn one at a time by that side's onDragMove.
         */
        private final ShuffleBag<String> parentRotateBag = new ShuffleBag<>(new String[]{"rotate_parent_1", "rotate_parent_2", "rotate_parent_3", "rotate_parent_4", "rotate_parent_5", "rotate_parent_6", "rotate_parent_7"});
        private final ShuffleBag<String> childRotateBag = new ShuffleBag<>(new String[]{"rotate_child_1", "rotate_child_2", "rotate_child_3", "rotate_child_4", "rotate_child_5", "rotate_child_6", "rotate_child_7"});

        @Override
        public void buildActions() {
            TFamilyWorld.this.playMusicNamed("bgm_v1_46");
            // Keys 1 to 8 cover every wordIndex the snap switch statements handle.
            this.angles = Map.of(1, 54.0F, 2, 99.0F, 3, 144.0F, 4, 189.0F, 5, 234.0F, 6, 279.0F, 7, 324.0F, 8, 369.0F);
            this.parentBox = new SpineAnimationEntity3(TFamilyWorld.this.asset.getSpine3("box_normal"));
            // The parent side sits left of centre turned 90 degrees, and the child side mirrors it
            // on the right at -90.
            this.parentBox.setPosition(TFamilyWorld.this.getWorldWidth() / 2.0F - 250.0F, TFamilyWorld.this.getWorldHeight() / 2.0F);
            this.parentBox.setRotation(90.0F);
            this.parentBox.addRenderer(TFamilyWorld.this.parentMask);
            TFamilyWorld.this.addEntity(this.parentBox);
            this.childBox = new SpineAnimationEntity3(TFamilyWorld.this.asset.getSpine3("box_normal"));
            this.childBox.setPosition(TFamilyWorld.this.getWorldWidth() / 2.0F + 250.0F, TFamilyWorld.this.getWorldHeight() / 2.0F);
            this.childBox.setRotation(-90.0F);
            this.childBox.addRenderer(TFamilyWorld.this.childMask);
            TFamilyWorld.this.addEntity(this.childBox);
            this.parentEnlarged = new SpineAnimationEntity3(TFamilyWorld.this.asset.getSpine3("box_enlarged"));
            this.parentEnlarged.setPosition(TFamilyWorld.this.getWorldWidth() / 2.0F - 140.0F, TFamilyWorld.this.getWorldHeight() / 2.0F);
            this.parentEnlarged.setRotation(90.0F);
            this.parentEnlarged.addRenderer(TFamilyWorld.this.parentMask);
            TFamilyWorld.this.addEntity(this.parentEnlarged);
            this.childEnlarged = new SpineAnimationEntity3(TFamilyWorld.this.asset.getSpine3("box_enlarged"));
            this.childEnlarged.setPosition(TFamilyWorld.this.getWorldWidth() / 2.0F + 140.0F, TFamilyWorld.this.getWorldHeight() / 2.0F);
            this.childEnlarged.setRotation(-90.0F);
            this.childEnlarged.addRenderer(TFamilyWorld.this.childMask);
            TFamilyWorld.this.addEntity(this.childEnlarged);
            BoneSlotEntity control = this.parentControl = this.parentEnlarged.getBoneSlot("game_control");
            // The circle is centred on the slot's current position and serves as its touch shape.
            control.setShape(new Circle(control.getPosition(), 265.0F));
            control = this.childControl = this.childEnlarged.getBoneSlot("game_control");
            control.setShape(new Circle(control.getPosition(), 265.0F));
            TFamilyWorld.this.scoreEntity.show();
            // The range starts at 1 to match the 1-based wordIndex.
            this.indexBag = new ShuffleBag<>(ArrayUtils.rangeArray(1, TFamilyWorld.WORDS.length));
            this.buildMatchSequence();
        }

        /**
         * Starts one round as a chained action: the reset action runs first and must stop before
         * the countdown action executes, and finishRound is set as the chain's task; restartRound
         * calls this again for each later round.
         */
        private void buildMatchSequence() {
            TFamilyWorld.BoxGame box = this;
            (new ChainedSequenceAction()).addActions(() -> box.createResetAction()).append(new TimedFunctionAction() {
                // True once either side has matched; this is the condition parentTrigger watches.
                private boolean anyMatched() {
                    return TFamilyWorld.BoxGame.this.parentMatched || TFamilyWorld.BoxGame.this.childMatched;
                }

                // Reaction to the first match: stops both countdown tracks and sounds, clears both
                // controls' listeners so neither side can drag further, and spawns vfx_out at the
                // centre, rotated -90 when the parent matched and 90 otherwise.
                private void showCountdownVfx(SpineTrackAction parentAnim, SpineTrackAction childAnim) {
                    parentAnim.stopIn(TFamilyWorld.this.asActionRoot());
                    childAnim.stopIn(TFamilyWorld.this.asActionRoot());
                    TFamilyWorld.this.stopSoundNamed("countdown");
                    // Stops every running Audio action through the launcher, not only the
                    // countdown sound.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    TFamilyWorld.BoxGame.this.parentControl.clearTouchListeners();
                    TFamilyWorld.BoxGame.this.childControl.clearTouchListeners();
                    if (TFamilyWorld.BoxGame.this.parentMatched) {
                        TFamilyWorld.BoxGame.this.parentVfx = new SpineAnimationEntity3(TFamilyWorld.this.asset.getSpine3("vfx_out"));
                        TFamilyWorld.BoxGame.this.parentVfx.setPosition(TFamilyWorld.this.getWorldWidth() / 2.0F, TFamilyWorld.this.getWorldHeight() / 2.0F);
                        TFamilyWorld.BoxGame.this.parentVfx.setRotation(-90.0F);
                        TFamilyWorld.this.addEntity(TFamilyWorld.BoxGame.this.parentVfx);
                        TFamilyWorld.BoxGame.this.parentVfx.setAnimation("effect");
                    } else {
                        TFamilyWorld.BoxGame.this.childVfx = new SpineAnimationEntity3(TFamilyWorld.this.asset.getSpine3("vfx_out"));
                        TFamilyWorld.BoxGame.this.childVfx.setPosition(TFamilyWorld.this.getWorldWidth() / 2.0F, TFamilyWorld.this.getWorldHeight() / 2.0F);
                        TFamilyWorld.BoxGame.this.childVfx.setRotation(90.0F);
                        TFamilyWorld.this.addEntity(TFamilyWorld.BoxGame.this.childVfx);
                        TFamilyWorld.BoxGame.this.childVfx.setAnimation("effect");
                    }

                    this.setDelay(0.5F);
                }

                private static boolean bothIdle(SpineTrackAction a, SpineTrackAction b) {
                    return a.isComplete() || b.isComplete();
                }

                // Runs when childTrigger fires: plays the out sound, silences audio, drops all
                // drag listeners, locks both small boxes and stops this action so the chain can
                // reach finishRound.
                private void finishOut() {
                    TFamilyWorld.this.createSoundNamed("out_1");
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    TFamilyWorld.BoxGame.this.parentControl.clearTouchListeners();
                    TFamilyWorld.BoxGame.this.childControl.clearTouchListeners();
                    TFamilyWorld.BoxGame.this.parentBox.setAnimation("lock");
                    TFamilyWorld.BoxGame.this.childBox.setAnimation("lock");
                    this.stop();
                }

                @Override
                public void execute() {
                    // Flags are reset before the triggers and listeners are created, so a match
                    // left from the previous round cannot fire parentTrigger at once.
                    TFamilyWorld.BoxGame.this.parentMatched = false;
                    TFamilyWorld.BoxGame.this.childMatched = false;
                    // The returned tracks are kept so childTrigger can test them and
                    // showCountdownVfx can stop them.
                    final SpineTrackAction parentAnim = TFamilyWorld.BoxGame.this.parentEnlarged.setAnimation("countdown");
                    final SpineTrackAction childAnim = TFamilyWorld.BoxGame.this.childEnlarged.setAnimation("countdown");
                    TFamilyWorld.this.createSoundNamed("countdown");
                    // Stored in fields so finishRound can stop both triggers once the round is
                    // over.
                    TFamilyWorld.BoxGame.this.parentTrigger = TFamilyWorld.this.createTrigger(() -> this.anyMatched(), () -> this.showCountdownVfx(parentAnim, childAnim));
                    TFamilyWorld.BoxGame.this.childTrigger = TFamilyWorld.this.createTrigger(() -> bothIdle(parentAnim, childAnim), () -> this.finishOut());
                    // Drag handler for the parent dial; the child handler below matches it apart
                    // from its fields, its snap angles and the rotation of its word effect.
                    TFamilyWorld.BoxGame.this.parentControl.addTouchListener(new RotateDragHandler<BoneSlotEntity>() {
                        private static void applyRotation(BoneSlotEntity entity, float angle) {
                            entity.getBone().setRotation(angle);
                        }

                        private void playOpenIdle() {
                            TFamilyWorld.BoxGame.this.parentBox.setAnimation("open_idle").loop();
                        }

                        private void scheduleNext() {
                            setDelay(0.5F);
                        }

                        // Scores below 10 show their digit in the tens slot with the ones slot
                        // cleared; from 10 up both slots are used, so 12 becomes "1" and "2".
                        private void updateScore() {
                            if (TFamilyWorld.BoxGame.this.parentScore < 10) {
                                TFamilyWorld.this.scoreEntity.setAttachment("score_parent_10", String.valueOf(TFamilyWorld.BoxGame.this.parentScore));
                                TFamilyWorld.this.scoreEntity.setAttachment("score_parent_1", (String) null);
                            } else {
                                TFamilyWorld.this.scoreEntity.setAttachment("score_parent_10", String.valueOf(TFamilyWorld.BoxGame.this.parentScore / 10));
                                TFamilyWorld.this.scoreEntity.setAttachment("score_parent_1", String.valueOf(TFamilyWorld.BoxGame.this.parentScore % 10));
                            }

                        }

                        // Runs when the word sound ends: hides the enlarged box, copies the dial's
                        // final bone rotation onto the small box's game bone so it opens at that
                        // angle, shows the word's actor, plays open and then loops open_idle,
                        // plays praise sounds and sends an effect toward the parent score bone.
                        private void openBox(BoneSlotEntity parentControl) {
                            TFamilyWorld.BoxGame.this.parentEnlarged.hide();
                            TFamilyWorld.BoxGame.this.parentBox.findBone("game").setRotation(parentControl.getBone().getRotation());
                            TFamilyWorld.BoxGame.this.parentBox.setAttachment("actor", "actor_" + TFamilyWorld.WORDS[TFamilyWorld.BoxGame.this.wordIndex - 1]);
                            TFamilyWorld.BoxGame.this.parentBox.setAnimation("open").onComplete(() -> this.playOpenIdle());
                            TFamilyWorld.this.createSoundNamed("box_open");
                            TFamilyWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_6", "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44"}));
                            TFamilyWorld.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$", "right_well_done_$", "right_correct_$", "right_great_$", "right_yay_$", "right_super_$", "right_right_$", "right_hooray_$", "right_fantastic_$"})).setTask(() -> this.scheduleNext());
                            EffectSpawner.spawn(TFamilyWorld.this, TFamilyWorld.BoxGame.this.parentBox.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(TFamilyWorld.this.scoreEntity.findBone("score_parent")));
                            // The score rises now but the display is updated 0.7 seconds later.
                            ++TFamilyWorld.BoxGame.this.parentScore;
                            TFamilyWorld.this.delayRun(() -> this.updateScore(), 0.7F);
                        }

                        @Override
                        public void onDragMove(final BoneSlotEntity parentControl, float x, float y, float startX, float startY, float dx, float dy) {
                            // With a control rotation of 10 and a touch offset of 350, (350 - 10 +
                            // 540) % 360 = 160, then 160 - 180 + 10 = -10, so the dial goes to -10
                            // rather than 350; the bone takes the negated value.
                            float deg = parentControl.getRotation();
                            // Turn towards the touch point along the shorter way round.
                            float angle = (getAngleOffset(parentControl, x, y) - deg + 180.0F + 360.0F) % 360.0F - 180.0F + deg;
                            parentControl.getBone().setRotation(-angle);
                            // Throttles the rotate clicks to one clip per 0.05 seconds of world
                            // time.
                            if (TFamilyWorld.this.getElapsedTime() - TFamilyWorld.BoxGame.this.parentLastTime > 0.05F) {
                                TFamilyWorld.this.createSoundNamed(TFamilyWorld.BoxGame.this.parentRotateBag.next());
                                TFamilyWorld.BoxGame.this.parentLastTime = TFamilyWorld.this.getElapsedTime();
                            }

                        }

                        @Override
                        public void onDragEnd(final BoneSlotEntity parentControl, float x, float y, float startX, float startY, float dx, float dy) {
                            if (!TFamilyWorld.BoxGame.this.childMatched) {
                                if (com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(TFamilyWorld.BoxGame.this.parentEnlarged.findSlotByName(TFamilyWorld.BoxGame.this.wordIndex + "_target"))
                                        .contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(TFamilyWorld.BoxGame.this.parentEnlarged.findBone("box_pointer_check")))) {
                                    // Tweens the bone rotation over 0.1 seconds, each value being
                                    // written back through applyRotation.
                                    ValueTarget object = new FloatObject(parentControl.getBone().getRotation()).setListener((value) -> applyRotation(parentControl, value));
                                    // Parent snap angles are angles[wordIndex] minus 90, wrapped
                                    // into -180 to 180 to offset this box's 90-degree turn: index
                                    // 1 gives 54 - 90 = -36 and index 7 gives 324 - 90 = 234,
                                    // written as -126.
                                    switch(TFamilyWorld.BoxGame.this.wordIndex) {
                                        case 1:
                                            object.tweenTo(-36.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                            break;
                                        case 2:
                                            object.tweenTo(9.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                            break;
                                        case 3:
                                            object.tweenTo(54.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                            break;
                                        case 4:
                                            object.tweenTo(99.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                            break;
                                        case 5:
                                            object.tweenTo(144.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                            break;
                                        case 6:
                                            // 189 and -171 are the same angle; the sign of the
                                            // current rotation picks the nearer form, so 170
                                            // tweens to 189 and -150 tweens to -171.
                                            if (parentControl.getBone().getRotation() > 0.0F) {
                                                object.tweenTo(189.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                            } else {
                                                object.tweenTo(-171.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                            }
                                            break;
                                        case 7:
                                            object.tweenTo(-126.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                            break;
                                        case 8:
                                            object.tweenTo(-81.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                    }

                                    // The word's sound plays first, and openBox runs only when it
                                    // completes.
                                    TFamilyWorld.this.playEffectNamed(TFamilyWorld.this.toSoundKey(TFamilyWorld.WORDS[TFamilyWorld.BoxGame.this.wordIndex - 1])).setTask(() -> this.openBox(parentControl));
                                    // Only multi-letter words get the word effect and its cheer
                                    // sound; the lone "t" skips both.
                                    if (TFamilyWorld.WORDS[TFamilyWorld.BoxGame.this.wordIndex - 1].length() > 1) {
                                        SpineEffectFactory.createSpineEffect(TFamilyWorld.this, "vfx_word", TFamilyWorld.BoxGame.this.parentEnlarged.getPosition()).setRotation(90.0F).setAnimationName("effect_" + TFamilyWorld.WORDS[TFamilyWorld.BoxGame.this.wordIndex - 1]).build();
                                        TFamilyWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"vfx_great", "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1"}));
                                    }

                                    TFamilyWorld.BoxGame.this.parentEnlarged.setAnimation(TFamilyWorld.BoxGame.this.wordIndex + "_match");
                                    TFamilyWorld.BoxGame.this.parentBox.setAnimation(TFamilyWorld.BoxGame.this.wordIndex + "_match");
                                    // Once set, parentTrigger sees the match and stops the
                                    // countdown, and the child's handler refuses any further
                                    // match.
                                    TFamilyWorld.BoxGame.this.parentMatched = true;
                                }
                            }

                        }
                    });
                    TFamilyWorld.BoxGame.this.childControl.addTouchListener(new RotateDragHandler<BoneSlotEntity>() {
                        private static void applyRotation(BoneSlotEntity entity, float angle) {
                            entity.getBone().setRotation(angle);
                        }

                        private void playOpenIdle() {
                            TFamilyWorld.BoxGame.this.childBox.setAnimation("open_idle").loop();
                        }

                        private void scheduleNext() {
                            setDelay(0.5F);
                        }

                        // Same digit layout as the parent score, written to the child slots.
                        private void updateScore() {
                            if (TFamilyWorld.BoxGame.this.childScore < 10) {
                                TFamilyWorld.this.scoreEntity.setAttachment("score_child_10", String.valueOf(TFamilyWorld.BoxGame.this.childScore));
                                TFamilyWorld.this.scoreEntity.setAttachment("score_child_1", (String) null);
                            } else {
                                TFamilyWorld.this.scoreEntity.setAttachment("score_child_10", String.valueOf(TFamilyWorld.BoxGame.this.childScore / 10));
                                TFamilyWorld.this.scoreEntity.setAttachment("score_child_1", String.valueOf(TFamilyWorld.BoxGame.this.childScore % 10));
                            }

                        }

                        private void openBox(BoneSlotEntity childControl) {
                            TFamilyWorld.BoxGame.this.childEnlarged.hide();
                            TFamilyWorld.BoxGame.this.childBox.findBone("game").setRotation(childControl.getBone().getRotation());
                            TFamilyWorld.BoxGame.this.childBox.setAttachment("actor", "actor_" + TFamilyWorld.WORDS[TFamilyWorld.BoxGame.this.wordIndex - 1]);
                            TFamilyWorld.BoxGame.this.childBox.setAnimation("open").onComplete(() -> this.playOpenIdle());
                            TFamilyWorld.this.createSoundNamed("box_open");
                            TFamilyWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_6", "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44"}));
                            TFamilyWorld.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$", "right_well_done_$", "right_correct_$", "right_great_$", "right_yay_$", "right_super_$", "right_right_$", "right_hooray_$", "right_fantastic_$"})).setTask(() -> this.scheduleNext());
                            EffectSpawner.spawn(TFamilyWorld.this, TFamilyWorld.BoxGame.this.childBox.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(TFamilyWorld.this.scoreEntity.findBone("score_child")));
                            // As on the parent side, the display follows 0.7 seconds after the
                            // increment.
                            ++TFamilyWorld.BoxGame.this.childScore;
                            TFamilyWorld.this.delayRun(() -> this.updateScore(), 0.7F);
                        }

                        @Override
                        public void onDragMove(final BoneSlotEntity childControl, float x, float y, float startX, float startY, float dx, float dy) {
                            float deg = childControl.getRotation();
                            // Turn towards the touch point along the shorter way round.
                            float angle = (getAngleOffset(childControl, x, y) - deg + 180.0F + 360.0F) % 360.0F - 180.0F + deg;
                            childControl.getBone().setRotation(-angle);
                            if (TFamilyWorld.this.getElapsedTime() - TFamilyWorld.BoxGame.this.childLastTime > 0.05F) {
                                TFamilyWorld.this.createSoundNamed(TFamilyWorld.BoxGame.this.childRotateBag.next());
                                TFamilyWorld.BoxGame.this.childLastTime = TFamilyWorld.this.getElapsedTime();
                            }

                        }

                        @Override
                        public void onDragEnd(final BoneSlotEntity childControl, float x, float y, float startX, float startY, float dx, float dy) {
                            // Mirrors the parent rule: blocked once the parent has matched.
                            if (!TFamilyWorld.BoxGame.this.parentMatched) {
                                if (com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(TFamilyWorld.BoxGame.this.childEnlarged.findSlotByName(TFamilyWorld.BoxGame.this.wordIndex + "_target"))
                                        .contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(TFamilyWorld.BoxGame.this.childEnlarged.findBone("box_pointer_check")))) {
                                    ValueTarget object = new FloatObject(childControl.getBone().getRotation()).setListener((value) -> applyRotation(childControl, value));
                                    // Child snap angles are angles[wordIndex] plus 90, wrapped to
                                    // offset the -90 turn: index 1 gives 54 + 90 = 144 and index 3
                                    // gives 144 + 90 = 234, written as -126.
                                    switch(TFamilyWorld.BoxGame.this.wordIndex) {
                                        case 1:
                                            object.tweenTo(144.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                            break;
                                        case 2:
                                            // The same nearer-of-two choice between 189 and -171
                                            // as the parent's index 6.
                                            if (childControl.getBone().getRotation() > 0.0F) {
                                                object.tweenTo(189.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                            } else {
                                                object.tweenTo(-171.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                            }
                                            break;
                                        case 3:
                                            object.tweenTo(-126.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                            break;
                                        case 4:
                                            object.tweenTo(-81.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                            break;
                                        case 5:
                                            object.tweenTo(-36.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                            break;
                                        case 6:
                                            object.tweenTo(9.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                            break;
                                        case 7:
                                            object.tweenTo(54.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                            break;
                                        case 8:
                                            object.tweenTo(99.0F, 0.1F, TFamilyWorld.this.asActionRoot());
                                    }

                                    TFamilyWorld.this.playEffectNamed(TFamilyWorld.this.toSoundKey(TFamilyWorld.WORDS[TFamilyWorld.BoxGame.this.wordIndex - 1])).setTask(() -> this.openBox(childControl));
                                    if (TFamilyWorld.WORDS[TFamilyWorld.BoxGame.this.wordIndex - 1].length() > 1) {
                                        // The word effect is rotated -90 to match the child box,
                                        // opposite the parent's 90.
                                        SpineEffectFactory.createSpineEffect(TFamilyWorld.this, "vfx_word", TFamilyWorld.BoxGame.this.childEnlarged.getPosition()).setRotation(-90.0F).setAnimationName("effect_" + TFamilyWorld.WORDS[TFamilyWorld.BoxGame.this.wordIndex - 1]).build();
                                        TFamilyWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"vfx_great", "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1"}));
                                    }

                                    TFamilyWorld.BoxGame.this.childEnlarged.setAnimation(TFamilyWorld.BoxGame.this.wordIndex + "_match");
                                    TFamilyWorld.BoxGame.this.childBox.setAnimation(TFamilyWorld.BoxGame.this.wordIndex + "_match");
                                    TFamilyWorld.BoxGame.this.childMatched = true;
                                }
                            }

                        }
                    });
                }
            }).setTask(() -> this.finishRound()).startIn(TFamilyWorld.this.asActionRoot());
        }

        /**
         * Simulated input for autoPlay: a 0.25-second swipe of 25 units along negative y, starting
         * 250 units to the right of each control's position.
         */
        private void slideControls() {
            world3.swipeTimed(this.parentControl.getPosition().add(250.0F, 0.0F), this.parentControl.getPosition().add(250.0F, -25.0F), 0.25F);
            world3.swipeTimed(this.childControl.getPosition().add(250.0F, 0.0F), this.childControl.getPosition().add(250.0F, -25.0F), 0.25F);
        }

        /**
         * Per-round setup: clears the last round's out effects, returns all four boxes to init,
         * draws the next word index and sets a random start angle before the prompt sounds play.
         */
        private Action createResetAction() {
            return new TimedFunctionAction() {
                private void finishReset() {
                    this.stop();
                }

                private void playDudu() {
                    TFamilyWorld.this.playEffectVariants("t_family_7_z", TFamilyWorld.this.asset.getMusic("t_family_" + TFamilyWorld.WORDS[TFamilyWorld.BoxGame.this.wordIndex - 1] + "_z")).setTask(() -> this.finishReset());
                }

                @Override
                public void execute() {
                    TFamilyWorld.this.removeEntities(TFamilyWorld.BoxGame.this.childVfx, TFamilyWorld.BoxGame.this.parentVfx);
                    // Nulled so that the next reset removes only the effect spawned in that round.
                    TFamilyWorld.BoxGame.this.childVfx = null;
                    TFamilyWorld.BoxGame.this.parentVfx = null;
                    TFamilyWorld.BoxGame.this.parentBox.setAnimation("init");
                    TFamilyWorld.BoxGame.this.childBox.setAnimation("init");
                    TFamilyWorld.BoxGame.this.parentEnlarged.setAnimation("init");
                    TFamilyWorld.BoxGame.this.childEnlarged.setAnimation("init");
                    TFamilyWorld.BoxGame.this.wordIndex = TFamilyWorld.BoxGame.this.indexBag.next();
                    float minAngle = TFamilyWorld.BoxGame.this.angles.get(TFamilyWorld.BoxGame.this.wordIndex);
                    // The start angle lies 90 to 270 degrees past the index's base angle; for
                    // index 3 (base 144) it falls between 234 and 414.
                    float gameAngle = RandomUtil.nextFloatRange(minAngle + 90.0F, minAngle + 270.0F);
                    // The small boxes' game bones are set too, though openBox later overwrites the
                    // opened side's bone with the dial's final rotation.
                    TFamilyWorld.BoxGame.this.parentBox.findBone("game").setRotation(gameAngle);
                    TFamilyWorld.BoxGame.this.childBox.findBone("game").setRotation(gameAngle);
                    TFamilyWorld.BoxGame.this.parentEnlarged.findBone("game_control").setRotation(gameAngle);
                    TFamilyWorld.BoxGame.this.childEnlarged.findBone("game_control").setRotation(gameAngle);
                    // Shows the enlarged boxes that openBox hid in the previous round and stops
                    // any tweens still running on them.
                    TFamilyWorld.BoxGame.this.parentEnlarged.show().stopTweens();
                    TFamilyWorld.BoxGame.this.childEnlarged.show().stopTweens();
                    // The reset stops only in finishReset, after dudu and then the word prompt
                    // have finished, so the countdown step cannot start while the prompt plays.
                    TFamilyWorld.this.createSoundNamed("dudu").setTask(() -> this.playDudu());
                }
            };
        }

        /**
         * Ends the stage once the parent's celebration completes.
         */
        private void onParentWon() {
            this.finish();
        }

        /**
         * Ends the stage once the child's celebration completes.
         */
        private void onChildWon() {
            this.finish();
        }

        /**
         * Each restart builds a new chain, which creates new triggers and listeners for the round.
         */
        private void restartRound() {
            this.buildMatchSequence();
        }

        /**
         * Runs when a round's chain completes: stops both triggers so they cannot fire in the next
         * round, clears listeners, then tests the parent's score before the child's; a side at
         * ROUNDS_TO_WIN is celebrated and the stage finishes, otherwise the next round starts
         * after one second.
         */
        private void finishRound() {
            this.parentTrigger.stopIn(TFamilyWorld.this.asActionRoot());
            this.childTrigger.stopIn(TFamilyWorld.this.asActionRoot());
            this.parentControl.clearTouchListeners();
            this.childControl.clearTouchListeners();
            if (this.parentScore >= ROUNDS_TO_WIN) {
                TFamilyWorld.this.celebrateWinners(List.of("parent"), () -> this.onParentWon());
            } else if (this.childScore >= ROUNDS_TO_WIN) {
                TFamilyWorld.this.celebrateWinners(List.of("child"), () -> this.onChildWon());
            } else {
                TFamilyWorld.this.delayRun(() -> this.restartRound(), 1.0F);
            }

        }

        // Waits for the guide, then keeps sliding it over both controls until the stage ends.
        @Override
        public void autoPlay() throws Exception {
            while(!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while(!this.hasFinished()) {
                // A new 0.25-second swipe is posted every 50 ms, so successive swipes overlap.
                Plugins.threadExecutor.post(() -> this.slideControls());
                Thread.sleep(50L);
            }

        }
    }
}
