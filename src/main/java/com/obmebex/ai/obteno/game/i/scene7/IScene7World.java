/*
 * Runs a find-the-inn scene on one Spine skeleton. onPrepare finds the skeleton and collects its
 * control slots and tree slots. It gives each slot its own animation track: tag plus 100 for
 * control slots and tag plus 300 for tree slots, apart from the fixed speaker tracks 21 to 24.
 * start loops the background sound and every tree's idle, and markGameStarted runs cutscene_1, the
 * find stage and then cutscene_2. Trees answer taps on their own with a fail animation and an
 * optional leaf or fruit effect, while the find stage judges taps on the control slots.
 */
package com.obmebex.ai.obteno.game.i.scene7;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;
import gameobject.Positionable;

import java.util.List;

public class IScene7World extends BaseSceneWorld<IScene7Game, IScene7Asset> {

    // Tracks
    private static final int SMALL_I_TRACK = 23;
    private static final int Z_TRACK = 24;
    /**
     * Added to a control slot's tag to make its track index, so tag 2 animates on track 102.
     */
    private static final int CONTROL_TRACK_OFFSET = 100;
    /**
     * Added to a tree slot's tag, so tag 5 animates on track 305.
     */
    private static final int TREE_TRACK_OFFSET = 300;
    /**
     * Each speaker has a fixed track of its own, so one speaker's talk animations never replace
     * another's.
     */
    private static final int YANG_YANG_TRACK = 21;
    private static final int BIG_I_TRACK = 22;

    /**
     * Key under which each slot stores its track index with put. It is read back with get
     * wherever the slot is animated.
     */
    enum GameState {
        TRACK_INDEX,
    }

    private SpineAnimationEntity3 sceneEntity;

    /**
     * The scene skeleton found in onPrepare; every track animation in this class, whether tree,
     * control slot or speaker, plays on it.
     */
    private SpineAnimationEntity3 gameEntity;

    private SpineAnimationEntity3 catEntity;

    private YangYangEntity fairyEntity;

    // 控制点
    private List<BoneSlotEntity> yangYang;
    /**
     * Tree slots; their touch handlers are bound once in onPrepare and work apart from the find
     * stage.
     */
    private List<BoneSlotEntity> gemGrid;

    public IScene7World(IScene7Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // start and the find stage read the slot lists and TRACK_INDEX values filled here, so they
        // depend on this method running first.
        gameEntity = (SpineAnimationEntity3) findEntityByName("scene_1");
        gameEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
        yangYang = gameEntity.findBoneSlots("$_control");
        // Tracks are stored before any slot animates, because touch handlers, stage actions and
        // playTreeIdle all read TRACK_INDEX with get.
        yangYang.stream().forEach(entity -> offsetControlTrack(entity));
        gemGrid = gameEntity.collectBoneSlots("$_tree", 1);
        gemGrid.stream().forEach(entity -> offsetTreeTrack(entity));
        gemGrid.stream().forEach(entity -> bindTreeTouchHandler(entity));

        // Splits z ordering at the slot named layer_2_control_tree: one range ends at that slot's
        // index and the next starts one past it, so an index of 40 gives ranges meeting at 40 and
        // 41.
        gameEntity.setZOrderRanges(new AnimationTrack(0, 0, gameEntity.indexOfSlotByName("layer_2_control_tree")), new AnimationTrack(2, gameEntity.indexOfSlotByName("layer_2_control_tree") + 1));
    }

    private static void offsetControlTrack(BoneSlotEntity entity) {
        // The tag must be numeric for this cast to int; a tag of 1 stores track 101.
        entity.put(GameState.TRACK_INDEX, (int) entity.getTag() + CONTROL_TRACK_OFFSET);
    }

    private static void offsetTreeTrack(BoneSlotEntity entity) {
        entity.put(GameState.TRACK_INDEX, (int) entity.getTag() + TREE_TRACK_OFFSET);
    }

    private void bindTreeTouchHandler(BoneSlotEntity entity) {
        entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

            // Enables the slot again and loops its idle on the same track, so the tree can be
            // tapped again.
            private void replayIdle(BoneSlotEntity pEntity, int trackIndex) {
                pEntity.enable();
                gameEntity.setTrackAnimation(trackIndex, "tree_" + pEntity.getTag() + "_idle").loop();
            }

            @Override
            public void onPress(BoneSlotEntity pEntity, float x, float y) {
                // Disabled for the length of the fail animation so that repeat taps cannot restart
                // it; replayIdle re-enables it on completion.
                pEntity.disable();
                int trackIndex = pEntity.get(GameState.TRACK_INDEX);

                gameEntity.setTrackAnimation(trackIndex, "tree_" + pEntity.getTag() + "_fail").onComplete(() -> replayIdle(pEntity, trackIndex));

                // Bone names choose the effect: a "<tag>_tree_leaf" bone gives leaves, otherwise a
                // "<tag>_tree_fruit" bone gives fruit, and a tree with neither bone only plays its
                // fail animation.
                if (gameEntity.findBone(pEntity.getTag() + "_tree_leaf") != null) {
                    Positionable anchor = new com.obmebex.gdx.animation.spine3.SpineBonePositionable(gameEntity.findBone(pEntity.getTag() + "_tree_leaf"));
                    SpineAnimationEntity3 effect = new SpineAnimationEntity3(asset.getSpine3("vfx_tree_leaf"));
                    effect.setAnchoredPosition(anchor.getPosition());
                    effect.setZOrder(3);
                    addEntity(effect);
                    // The effect entity is removed when its effect animation completes, so each
                    // tap adds one short-lived entity.
                    effect.setAnimation("effect").onComplete(() -> addLeafEffect(effect));
                } else if (gameEntity.findBone(pEntity.getTag() + "_tree_fruit") != null) {
                    Positionable anchor = new com.obmebex.gdx.animation.spine3.SpineBonePositionable(gameEntity.findBone(pEntity.getTag() + "_tree_fruit"));
                    SpineAnimationEntity3 effect = new SpineAnimationEntity3(asset.getSpine3("vfx_tree_fruit"));
                    effect.setAnchoredPosition(anchor.getPosition());
                    int tag = (int) pEntity.getTag();
                    // Fruit trees tagged 4, 5 or 6 draw their effect at z order 1 and all others
                    // at 3; for example, tag 5 gives 1 and tag 2 gives 3.
                    if (tag == 4 || tag == 5 || tag == 6) {
                        effect.setZOrder(1);
                    } else {
                        effect.setZOrder(3);
                    }
                    addEntity(effect);
                    effect.setAnimation("effect").onComplete(() -> addFruitEffect(effect));
                }
            }

            private void addLeafEffect(SpineAnimationEntity3 entity) {
                removeEntity(entity);
            }

            private void addFruitEffect(SpineAnimationEntity3 entity) {
                removeEntity(entity);
            }
        });
    }

    private void playTreeIdle(BoneSlotEntity entity) {
        // Reads the track stored in onPrepare; a tree tagged 2 loops "tree_2_idle" on track 302.
        int trackIndex = entity.get(GameState.TRACK_INDEX);
        gameEntity.setTrackAnimation(trackIndex, "tree_" + entity.getTag() + "_idle").loop();
    }

    private void playTalkIdle(int trackIndex, String name) {
        gameEntity.setTrackAnimation(trackIndex, name + "_talk_idle").loop();
    }

    private void playTalkEnd(int trackIndex, String name) {
        // Not looped, unlike the idle, so the end animation plays once.
        gameEntity.setTrackAnimation(trackIndex, name + "_talk_end");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createSoundNamed("bg_idle_bird_1").loop();
        resetAnimation("cutscene_1");
        // Each tree idles on its own track, so a tap on one tree replaces only that tree's
        // animation.
        gemGrid.stream().forEach(entity -> playTreeIdle(entity));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stage sequence begins only here, once the game is marked started, and not in start.
        startCutscenes();
    }

    /**
     * The player must pick the one correct control slot out of three; misses play a wrong-answer
     * line and completion shows the end title.
     */
    private class InnFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.innObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            // Intro chain: the z line plays first, its callback starts the small-i line only once
            // the group reports complete, and that line's task starts the big-i line the same way.
            createTalkAudio("z", Z_TRACK, "i_scene7_0_z").addCallback(f_ -> playSmallIPrompt(f_));

            // Each call builds a new action that plays the hint line with talk animations on the
            // yang-yang track.
            setIdleActionSupplier(() -> createYangYangPrompt());

            // A single bag serves every fail action of this stage, so each miss takes its line
            // from the same three.
            ShuffleBag<String> wrongPool = new ShuffleBag<String>(new String[]{"i_scene7_game1_wrong1_yangyang", "i_scene7_game1_wrong2_yangyang", "i_scene7_game1_wrong3_yangyang"});

            // Needs at least three control slots, or subList throws: index 0 is the answer, and
            // indices 1 and 2 are the wrong choices.
            List<BoneSlotEntity> entities = yangYang.subList(0, 1);
            List<BoneSlotEntity> extraEntities = yangYang.subList(1, 3);

            setEntities(entities);
            setExtraEntities(extraEntities);
            setSuccessAction(entity -> createMatchAction(entity));
            setFailAction(entity -> createWrongAction(wrongPool, entity));
            setCompleteActionSupplier(() -> createEndTitleAction());
        }

        private void playSmallIPrompt(AudioGroup f_) {
            if (f_.isComplete()) {
                AudioGroup a = createTalkAudio("si", SMALL_I_TRACK, "i_scene7_1_smalli");
                a.addTask(() -> playBigIFollowUp(a));
                // Adds an "inn" entry at 0.7 to the group's first clip; showPlate, added as a
                // listener next, plays the plate sound and ignores its arguments.
                a.getAudio(0).addEntry("inn", .7f);
                a.addListener((pAudio, s) -> showPlate(pAudio, s));
            }
        }

        private void playBigIFollowUp(AudioGroup a) {
            if (a.isComplete()) {
                createTalkAudio("bi", BIG_I_TRACK, "i_scene7_2_bigi");
            }
        }

        private void showPlate(Audio pAudio, String s) {
            createSoundNamed("1plate");
        }

        private Action createYangYangPrompt() {
            return createTalkAudio("yy", YANG_YANG_TRACK, "i_scene7_3_yangyang");
        }

        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("2right");
                    playEffectNamed("i_scene7_game1_inn_all").addTask(() -> onInnVoiceDone());

                    // The track comes from the tapped slot, so a control slot tagged 0 plays
                    // "1_match" on track 100.
                    int trackIndex = entity.get(GameState.TRACK_INDEX);
                    gameEntity.setTrackAnimation(trackIndex, "1_match").onComplete(() -> playMatchIdle(trackIndex));
                }

                private void onInnVoiceDone() {
                    setDelay(0.5f);
                }

                private void playMatchIdle(int trackIndex) {
                    gameEntity.setTrackAnimation(trackIndex, "1_match_idle");
                    setDelay(0.5f);
                }

            };
        }

        private Action createWrongAction(ShuffleBag<String> pool, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    // Each miss draws its line with pool.next() and plays it on the yang-yang
                    // speaker track with talk animations.
                    createTalkAudio("yy", YANG_YANG_TRACK, pool.next());

                    int trackIndex = entity.get(GameState.TRACK_INDEX);
                    // Unlike a tree's fail animation, this name has no tree prefix, e.g. "2_fail"
                    // for tag 2; when it completes, stop ends this action.
                    gameEntity.setTrackAnimation(trackIndex, entity.getTag() + "_fail").onComplete(() -> retryAfterFail());
                }

                private void retryAfterFail() {
                    stop();
                }
            };
        }

        private Action createEndTitleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Runs at once when the stage completes.
                    endTitle();
                }
            };
        }
    }

    private void startCutscenes() {
        // Stages are given in order: the cutscene_1 animation, the find stage, then cutscene_2.
        startStages(new FluentSpineStage().withName("cutscene_1"),
           new InnFindStage(),
           new FluentSpineStage().withName("cutscene_2"));
    }

    // Plays a voice line while the speaker's talk start/idle/end animations run on its track
    private AudioGroup createTalkAudio(String act, int trackIndex, String id) {
        // The voice starts first, and the returned group lets callers chain more tasks or
        // callbacks onto it.
        AudioGroup s = super.playEffectNamed(id);
        gameEntity.setTrackAnimation(trackIndex, act + "_talk_start").onComplete(() -> playTalkIdle(trackIndex, act));
        // The end animation is a task on the voice group, so it follows the voice and not the
        // start animation.
        s.addTask(() -> playTalkEnd(trackIndex, act));
        return s;
    }

}
