/*
 * Runs a two-round stone-matching game for scene 00c between spine-driven cutscenes. onPrepare
 * looks up the scene entities, stacks the content layers and dresses the stones for round 1. start
 * rewinds cutscene_1 and hands five stages to startStages: two cutscenes, two MatchGameStage
 * rounds and a closing cutscene. The stones list and the sceneOne, yangYang and szFairy fields are
 * shared between the outer class and its inner stages, which react to named spine trigger events
 * or to touches. Round 1's finish action calls buildStones(2), so round 2's stage sees the new
 * stones only if it sets up after that rebuild.
 */
package com.obmebex.ai.obteno.game.a.scene00c;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.NativeAudio;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class AScene00cWorld extends BaseSceneWorld<AScene00cGame, AScene00cAsset> {

    /**
     * Key under which each stone stores its attachment name; buildStones writes it and
     * isSoundFitFunc reads it.
     */
    enum GameState {ATTACHMENT_NAME}

    /**
     * Shared snapshot key. changeZorderStart saves both actors under it and changeZorderEnd
     * restores from it, so the end step needs the start step to have run first.
     */
    private static final String SNAPSHOT_NAME = "snapshot";
    /**
     * Track index on each stone's own child skeleton, where presses play select and releases play
     * unselect.
     */
    private static final int SELECT_SLOT_INDEX = 12;
    /**
     * Slot and track indices on sceneOne, used by the cutscenes and the stages. Match tracks use
     * moveCount plus 10 instead, so they start at 12.
     */
    private static final int MATCH_IDLE_INDEX = 21;
    private static final int FINISH_IDLE_INDEX = 22;
    private static final int MOVE_INDEX = 23;
    private static final int CANDLE_INDEX = 31;
    private static final int GAME_IDLE_INDEX = 32;

    private YangYangEntity yangYang;

    private SpineAnimationEntity3 sceneOne;
    private SpineAnimationEntity3 sceneTwo;
    private SpineAnimationEntity3 sceneThree;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 bigSzFairy;
    private static final int STONE_COUNT = 10;
    /**
     * Bone slots of sceneOne whose names match select_$_control, found in onPrepare. buildStones
     * gives each of them a fresh stone child every round.
     */
    private List<BoneSlotEntity> stones;

    public AScene00cWorld(AScene00cAsset asset) {
        super(asset);
    }

    /**
     * Fills the stones with shuffled attachment names and gives each one a new swaying stone
     * skeleton and a hit circle. The names are ba, sa, a random third pick of ba or sa, and the
     * sample of containing taken with a count of five. None of the containing names ends in a, so
     * exactly three names mark correct stones. Names are read by stone index, so randomList must
     * be at least as long as stones.
     */
    private void buildStones(int round) {
        List<String> ending = new ArrayList<>(Arrays.asList("ba", "sa"));
        List<String> containing = new ArrayList<>(Arrays.asList("bb", "sb", "bc", "sc", "bd", "sd"));
        List<String> initList = new ArrayList<>();
        initList.add("ba");
        initList.add("sa");
        initList.add(RandomUtil.pickFromList(ending));
        List<String> sampledList = ListUtils.sample(containing, 5);
        List<String> randomList = new ArrayList<>();

        randomList.addAll(initList);
        randomList.addAll(sampledList);
        ListUtils.shuffle(randomList);
        
        // in the first round the third stone must carry an "a" attachment
        if (round == 1) {
            // Reshuffles until index 2 holds a name ending in a, and stops once a shuffle lands
            // one there. This needs the list to have more than two entries.
            while (!randomList.get(2).endsWith("a")) {
                ListUtils.shuffle(randomList);
            }
        }

        for (int i = 0; i < stones.size(); i++) {
            BoneSlotEntity stone = stones.get(i);

            // In round 1 the stone at index 2 gets no name, rotation or child, so the name forced
            // there is dropped and at most two correct stones remain. hasChildFunc later keeps
            // this stone out of round 1's match stage.
            if (round == 1 && i == 2) continue;
            
            stone.setRotation(RandomUtil.nextFloatRange(-10.0F, 10.0F));
            String attachmentName = randomList.get(i);
            stone.put(GameState.ATTACHMENT_NAME, attachmentName);

            // Both the stone and stone_shine slots show select_ plus the name, for example
            // select_ba. The skeleton hangs on the sibling slot whose name has _control replaced
            // by _facade.
            SpineAnimationEntity3 stoneEntity = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("stone"), true));
            stoneEntity.setAttachment("stone", "select_" + attachmentName);
            stoneEntity.setAttachment("stone_shine", "select_" + attachmentName);
            stone.attachChild(stoneEntity, stone.getSlotName().replace("_control", "_facade"));
            
            // Keys 0 and 3 of the idle bone_rotate timeline share one random value, so the looped
            // sway ends where it began. Keys 1 and 2 lean between 10 and 15 degrees, one each way.
            float min = RandomUtil.nextFloatRange(-5.0F, -15.0F);
            EntityLayoutUtil.setSlotKeyframeByName(stoneEntity, "idle", "bone_rotate", 0, min);
            EntityLayoutUtil.setSlotKeyframeByName(stoneEntity, "idle", "bone_rotate", 1, RandomUtil.nextFloatRange(10.0F, 15.0F));
            EntityLayoutUtil.setSlotKeyframeByName(stoneEntity, "idle", "bone_rotate", 2, RandomUtil.nextFloatRange(-15.0F, -10.0F));
            EntityLayoutUtil.setSlotKeyframeByName(stoneEntity, "idle", "bone_rotate", 3, min);
            
            stoneEntity.setAnimation("idle").loop();
            // Advances the new skeleton by a random time within one idle loop, so the stones do
            // not sway in step.
            float randomTime = RandomUtil.nextFloatRange(0, stoneEntity.findAnimation("idle").getDuration());
            stoneEntity.getSpineById(0).onUpdate(asActionRoot(), randomTime);

            // A radius-85 circle serves as the touch shape. The provider moves this same Circle to
            // the stone's current position on each call, so the hit area follows the stone when it
            // is tweened, without building a new shape.
            Circle circle = new Circle(stone.getPosition(), 85);
            stone.setShapeProvider(() -> refreshCircle(circle, stone));
        }
    }

    /**
     * Re-centres the passed circle and returns it rather than a copy, so every call for one stone
     * shares one Circle.
     */
    private static Shape2D refreshCircle(Circle shape, BoneSlotEntity entity) {
        Circle circle = shape;
        circle.setPosition(entity.getPosition());
        return circle;
    }

    /**
     * Hands the stages to startStages in this order. MatchGameStage(1) and MatchGameStage(2) are
     * the two rounds of the stone game.
     */
    private void playCutscenes() {
        startStages(
                new CandleCutscene().withName("cutscene_1"),
                new ZorderCutscene().withName("cutscene_2"),
                new MatchGameStage(1),
                new MatchGameStage(2),
                new FairyCutscene().withName("cutscene_3")
        );
    }

    /**
     * A stone is correct when its name ends in a: ba and sa are correct, while bb or sc are wrong.
     * The name must have been stored, which holds only for stones that buildStones gave a child.
     */
    private static boolean isSoundFitFunc(BoneSlotEntity stone) {
        String attachmentName = stone.get(GameState.ATTACHMENT_NAME);
        return attachmentName.endsWith("a");
    }

    /**
     * A stone has a child only after buildStones attached one, so this check separates playable
     * stones from the skipped round-1 slot.
     */
    private static boolean hasChildFunc(BoneSlotEntity stone) {
        return stone.getChild() != null;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        
        sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOne.setRegion("att_bg_1", asset.getTextureRegion("scene_1_bg_1"));
        sceneOne.setRegion("att_bg_2", asset.getTextureRegion("scene_1_bg_2"));
        sceneOne.setSlotKeyword(1, "bg_idle_1");
        sceneOne.setSlotKeyword(2, "bg_idle_2");
        
        sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
        sceneTwo.setRegion("att_bg", asset.getTextureRegion("scene_2_bg"));
        sceneTwo.hide();
        
        sceneThree = (SpineAnimationEntity3) getEntity("scene_3");
        sceneThree.setRegion("att_bg", asset.getTextureRegion("scene_3_bg"));
        sceneThree.hide();

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        
        bigSzFairy = (SpineAnimationEntity3) getEntity("big_sz_fairy_scene_00c");
        bigSzFairy.setSlotKeyword(0, "idle");
        bigSzFairy.setSlotKeyword(1, "site_star");
        bigSzFairy.hide();

        // Wraps the yy spine entity in a YangYangEntity and swaps the wrapper into the scene, so
        // later calls on yangYang act on the entity that is in the tree.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Has to follow the sceneOne lookup, since the stones are bone slots of that skeleton, and
        // has to come before buildStones, which reads this list.
        stones = sceneOne.findBoneSlots("select_$_control");
        buildStones(1);
        getEntity("bubble").hide();
        getEntity("cutscene_stone").hide();

        // Gives each content layer a z order of ten times its index, for example 0, 10 and 20 for
        // three layers. The gaps let changeZorderStart place the actors at sceneOne's z order plus
        // 1 and plus 2 without reaching the next layer.
        List<Entity> layerList = getContent().getChildren();
        for (int i = layerList.size() - 1; i >= 0; i--) {
            layerList.get(i).setZOrder(i * 10);
        }
        
        // The press sound played in the match stage is kept loaded by switching off auto disposal
        // before it is readied.
        ManagedMusic music = asset.getMusic("touch_down_metal_2");
        music.setDisposePolicy(NativeAudio.AutoDisposePolicy.None);
        music.runWhenReady();
    }

    @Override
    public void init() {
        super.init();
    }


    @Override
    public void start() {
        // Rewinds cutscene_1 before the stages start, so the first cutscene plays from its
        // beginning.
        super.start();
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Starts the candle idle on sceneOne's CANDLE_INDEX slot when the spine event
     * trigger_candle_idle_start fires.
     */
    private class CandleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putAction("trigger_candle_idle_start", true, new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneOne.setSlotKeyword(CANDLE_INDEX, "candle_idle");
                }
            });
        }

    }

    private class ZorderCutscene extends FluentSpineStage {

        private void playGameIdle() {
            sceneOne.setSlotKeyword(GAME_IDLE_INDEX, "game_idle");
        }

        private void playMatchIdle() {
            sceneOne.setSlotKeyword(MATCH_IDLE_INDEX, "match_idle");
        }

        /**
         * Saves both actors, splits sceneOne's draw order at the layer_actor_desktop slot, and
         * sets yangYang one step above szFairy on top of sceneOne's z order.
         */
        private void changeZorderStart() {
            yangYang.snapshot(SNAPSHOT_NAME);
            szFairy.snapshot(SNAPSHOT_NAME);

            sceneOne.setZOrderRanges(new AnimationTrack(0, 0, sceneOne.indexOfSlotByName("layer_actor_desktop")),
                        new AnimationTrack(3, sceneOne.indexOfSlotByName("layer_actor_desktop") + 1));
            yangYang.setZOrder(sceneOne.getZOrder() + 2);
            szFairy.setZOrder(sceneOne.getZOrder() + 1);
        }

        private void changeZorderEnd() {
            yangYang.restoreSnapshot(SNAPSHOT_NAME);
            szFairy.restoreSnapshot(SNAPSHOT_NAME);
        }
        
        private void showGameTitle() {
            scheduleGuideSequence(ObtenoWordBank.FIRST_GAME_TITLE, ObtenoWordBank.TITLE_SUBJECT);
        }
        
        private void dismissGameTitle() {
            endTitle();
        }
        
        private void showGameTitle2() {
            scheduleGuideSequence(ObtenoWordBank.SECOND_GAME_TITLE, ObtenoWordBank.TITLE_SUBJECT);
        }

        private void dismissGameTitle2() {
            endTitle();
        }

        /**
         * Binds each named spine event to one helper. The two title-showing events pass false, and
         * all the others pass true.
         */
        @Override
        public void prepare() {
            putRunnable("trigger_game_idle_start", true, () -> playGameIdle());
            putRunnable("trigger_match_idle_start", true, () -> playMatchIdle());
            putRunnable("trigger_change_zorder_start", true, () -> changeZorderStart());
            putRunnable("trigger_change_zorder_end", true, () -> changeZorderEnd());
            putRunnable("trigger_show_game_title", false, () -> showGameTitle());
            putRunnable("trigger_dismiss_game_title", true, () -> dismissGameTitle());
            putRunnable("trigger_show_game_title2", false, () -> showGameTitle2());
            putRunnable("trigger_dismiss_game_title2", true, () -> dismissGameTitle2());
        }

    }

    private class FairyCutscene extends FluentSpineStage {

        @Override
        public void prepare(){
            sceneOne.getTrack(FINISH_IDLE_INDEX);
            yangYang.mixAllAnimations(0);

        }

    }

    /**
     * One round of the stone game. Correct stones are matched one at a time into sceneOne's match
     * and move tracks, wrong ones set off a spoken hint, and the finish action either prepares
     * round 2 or plays the ending.
     */
    private class MatchGameStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * The most recent scheduled startMove. A new match cancels it before scheduling its own,
         * so at most one is pending.
         */
        private DelayedAction pendingAction;
        int round;
        /**
         * Match counter that names the tracks and bones each match uses; setupStage seeds it for
         * each round.
         */
        int moveCount;

        public MatchGameStage(int round) {
            this.round = round;
        }

        private Action createMatchAction(BoneSlotEntity stone) {
            return new TimedFunctionAction() {

                // Copies the move bone's current rotation into key 0 of the move track's move
                // timeline, so the move animation starts from the pose the bone already has, then
                // plays that track on MOVE_INDEX.
                private void startMove(String trackName) {
                    com.obmebex.ai.obteno.util.EntityLayoutUtil.setSlotKeyframeByName(sceneOne, trackName, "move", 0, sceneOne.findBone("move").getRotation());
                    sceneOne.getTrack(MOVE_INDEX);
                    sceneOne.setTrackAnimation(MOVE_INDEX, trackName);
                }

                private void delayMatch(float matchDelay) {
                    finishAfter(matchDelay);
                };

                private void delayMove(float moveDelay) {
                    finishAfter(moveDelay);
                }

                // Plays match on the stone and the match track on sceneOne, and each completion
                // calls finishAfter with moveDelay (0.5 s here). startMove is scheduled at the
                // trigger_move time read from the match track.
                private void scheduleMatch(BoneSlotEntity stone, float moveDelay, int index, 
                        String matchTrackName, String moveTrackName) {
                    stone.getChild().setAnimation("match").onComplete(() -> {
                        delayMatch(moveDelay);
                    });
                    sceneOne.setTrackAnimation(index, matchTrackName).onComplete(() -> {
                        delayMove(moveDelay);
                    });
                    
                    float delayMove = EntityLayoutUtil.getSlotTimelineValue(sceneOne, matchTrackName, "trigger_move");
                    if (pendingAction != null) {
                        pendingAction.cancel();
                    }
                    pendingAction = delayRun(() -> startMove(moveTrackName), delayMove);
                }

                @Override
                public void execute() {
                    playEffectNamed("aa_a_$");
                    // Each correct drop bumps moveCount and derives the names from it. In round 1
                    // the first match makes it 2, giving index 12, match_2, move_2 and bone
                    // water_drop2. Round 2 starts at 3, so its first match uses index 14 and
                    // match_4.
                    int index = ++moveCount + 10;
                    String matchTrackName = "match_" + moveCount;
                    String moveTrackName = "move_" + moveCount;
                    
                    Vector2 waterPosition = sceneOne.getBoneOffsetByName("match_" + moveCount, "water_drop" + moveCount, 0);
                    // The stone first slides over 0.4 s to the water drop bone's position on the
                    // match track, and only then do the match animations start.
                    stone.tweenPosition(waterPosition, 0.4f).onComplete(() -> {
                        scheduleMatch(stone, 0.5f, index, matchTrackName, moveTrackName);
                    });
                }
            };
        }

        /**
         * Disables the wrong stone while yangYang speaks the next line from the round's hint bag
         * and the stone plays fail. Once fail completes, the stone is enabled again and the action
         * ends.
         */
        private Action createFailAction(ShuffleBag<String> hintList, BoneSlotEntity stone) {
            return new TimedFunctionAction() {

                private void stopAfterFail() {
                   stone.enable();
                   stop();
                }

                @Override
                public void execute() {
                    stone.disable();
                    playTalkAudio(yangYang, hintList.next());
                    stone.getChild().setAnimation("fail").onComplete(() -> {
                        stopAfterFail();
                    });
                }
            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {

                private void stopAfterRound() {
                    stop();
                }

                private void enterRoundTwo() {
                    buildStones(2);
                }

                private void finishGame() {
                    sceneOne.setTrackAnimation(FINISH_IDLE_INDEX, "game_finish_idle").loop();
                    setDelay(3.0F);
                    endTitle();
                    stop();
                };

                @Override
                public void execute() {
                    // Round 1 plays round_2_start, rebuilds the stones 2/3 s in while it is still
                    // playing, and ends when the animation completes. Round 2 plays game_finish,
                    // then loops the finish idle, sets a 3 s delay, closes the title and stops.
                    if (round == 1) {
                        sceneOne.playWithoutTrack("round_2_start").onComplete(() -> {
                            stopAfterRound();
                        });
                        delayRun(() -> {
                            enterRoundTwo();
                        }, 2f / 3);
                    } else {
                        sceneOne.setAnimation("game_finish").onComplete(() -> {
                            finishGame();
                        });

                    }
                }
            };
        }

        /**
         * Called by the idle supplier each time, so every idle prompt gets a new audio action.
         */
        private Action createHintAction() {
            return playTalkAudio(yangYang, "a_scene00c_16_yangyang");
        }
        
        @Override
        public void setupStage() {
            // Only round 1 starts the music, shows the title and speaks the opening line.
            if (round == 1) {
                playMusicNamed("bgm_v1_13");
                showTitleAndSpeak(ObtenoWordBank.GAME_START_TITLE);
                playTalkAudio(yangYang, "a_scene00c_15_yangyang");
            }

            setIdleActionSupplier(() -> {
                return createHintAction();
            });

            // Each round gets its own bag of the three wrong-answer lines, shared by all of that
            // round's fail actions.
            ShuffleBag<String> hintList = new ShuffleBag<>(new String[] { 
                "a_scene00c_game1_wrong1_yangyang",
                "a_scene00c_game1_wrong2_yangyang", 
                "a_scene00c_game1_wrong3_yangyang" 
            });

            // Round 1 has at most two correct stones, so counting from 1 ends at 3, which is where
            // round 2 starts; round 2's matches then use 4 onwards.
            if (round == 1) {
                moveCount = 1;
            } else {
                moveCount = 3;
            }
            
            // Filtering on a child first keeps the skipped round-1 stone out of both lists, and it
            // means isSoundFitFunc sees only stones with a stored name.
            List<BoneSlotEntity> validStones = stones.stream()
                    .filter(stone -> hasChildFunc(stone))
                    .collect(Collectors.toList());

            List<BoneSlotEntity> correctStones = validStones.stream()
                    .filter(stone -> isSoundFitFunc(stone))
                    .collect(Collectors.toList());
            setEntities(correctStones);
            // Correct stones become the stage's entities, and the remaining playable stones are
            // passed as extra entities.
            List<BoneSlotEntity> wrongStones = ListUtils.withoutAll(validStones, correctStones);
            setExtraEntities(wrongStones);

            setTouchMode(TouchMode.Drag);
            // Pressing a stone plays the touch sound kept loaded in onPrepare and the select
            // animation on the stone's track 12. Releasing it plays unselect on the same track.
            setExtraTouchHandlers(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    createSoundNamed("touch_down_metal_2");
                    entity.getChild().setTrackAnimation(SELECT_SLOT_INDEX, "select");
                }
                
                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    entity.getChild().setTrackAnimation(SELECT_SLOT_INDEX, "unselect");
                }
            });

            // Each success or failure builds a new action bound to that stone, and the completion
            // supplier builds this round's finish action.
            setSuccessAction(stone -> createMatchAction(stone));
            setFailAction(stone -> createFailAction(hintList, stone));

            setCompleteActionSupplier(() -> createFinishAction());
        }
    }
}
