/*
 * Prepares a scene world that pulls Spine entities from the loaded scene, sets their background
 * regions and slot keywords, and swaps the "yy" entity for a YangYangEntity wrapper; start then
 * resets "cutscene_1", starts background audio and passes five stages to startStages. The inner
 * stages read and change the outer world's entity fields, so onPrepare must run before any stage
 * prepares. LetterWheel lets the player drag three letter reels on the scene_3 entity and fires
 * finishWheel once every reel's FLAG is true. PathTrace sets up tracing of a bone path on the
 * scene_2 entity, with the magic_wand entity passed to initSpine as the traced object.
 */
package com.obmebex.ai.obteno.game.w.scene2;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class WScene2World extends BaseSceneWorld<WScene2Game, WScene2Asset> {

    /**
     * Ring of reel symbols: the neighbour arithmetic in onDragMove wraps around its length of 23,
     * and only landing on the entry at length - 1 sets a reel's FLAG.
     */
    private static final String[] matchableGems = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w"};

    private SpineAnimationEntity3 sceneEntity;
    /**
     * The scene_2 entity, which holds the bone and slot that PathTrace traces.
     */
    private SpineAnimationEntity3 gameEntity;
    /**
     * The scene_3 entity, which holds the reel bone slots and their per-reel animation tracks.
     */
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity; // 大神笔
    private SpineAnimationEntity3 yangYang;
    /**
     * Wrapper around the "yy" entity; PathTrace calls talk on it for its start and end lines.
     */
    private YangYangEntity gemGrid;

    public WScene2World(WScene2Asset assetLookup) {
        super(assetLookup);

    }

    /**
     * Stages are passed in this order; the two plain FluentSpineStage entries differ only by their
     * names.
     */
    private void playCutscenes() {
        startStages(
                new BagIdleCutscene().withName("cutscene_1"),
                new LetterWheel(),
                new FluentSpineStage().withName("cutscene_2"),
                new PathTrace("bw", 1),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast needs the named entity to be a SpineAnimationEntity3, otherwise a
        // ClassCastException is thrown here in onPrepare.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        gameEntity = (SpineAnimationEntity3) getEntity("scene_2");
        gameEntity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        gameEntity.setSlotKeyword(11, "bag_idle");

        catEntity = (SpineAnimationEntity3) getEntity("scene_3");
        catEntity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));

        yangYang = (SpineAnimationEntity3) getEntity("sz_fairy");
        yangYang.setSlotKeyword(0, "idle");
        yangYang.setSlotKeyword(1, "site_star");
        // getEntity("yy") is called twice, so both calls must return the same instance for
        // replaceEntity to find the entity being wrapped.
        gemGrid = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), gemGrid);

        fairyEntity = (SpineAnimationEntity3) getEntity("magic_wand");
        fairyEntity.setSlotKeyword(0, "idle");
        // Origin y is set again in PathTrace.prepare before tracing starts.
        fairyEntity.setOriginY(0f);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The cutscene is reset and audio started before the stages are queued, so the first stage
        // begins from a fresh "cutscene_1".
        resetAnimation("cutscene_1");
        createAudio("bg_idle_bird_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 开场动画，触发时播放袋子待机动画
    private class BagIdleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Sets slot 3 of the scene_1 entity, separate from slots 1 and 2 set in onPrepare.
            putRunnable("trigger_start_bag_idle", true, () -> playBagIdle());
        }

        private void playBagIdle() {
            sceneEntity.setSlotKeyword(3, "bag_idle");
        }
    }

    // 滚轮推动
    private class LetterWheel extends EntityStage<BoneSlotEntity> {

        private List<BoneSlotEntity> slots;


        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    slots.stream()
                            .filter(LetterWheel::isNotLastIndex)
                            .findFirst()
                            .ifPresent(this::moveTowardsEdge);
                    Thread.sleep(500);
                }
            }
        }

        /**
         * Completion test for the trigger; allMatch is true on an empty list, so with no reels the
         * trigger condition holds at once.
         */
        private boolean allFlagged() {
            return slots.stream().allMatch(LetterWheel::isFlagged);
        }

        private static boolean isFlagged(BoneSlotEntity bone) {
            // Unboxing a missing FLAG would throw, which is why defineActions sets FLAG to false
            // on every reel before the trigger is created.
            return (boolean) bone.get(ViewState.FLAG);
        }

        private static boolean isNotLastIndex(BoneSlotEntity bone) {
            // INDEX is the reel's current position in matchableGems; the last position is 22.
            return (int)bone.get(ViewState.INDEX) != matchableGems.length - 1;
        }

        private static boolean isUnflagged(BoneSlotEntity bone) {
            return !(boolean) bone.get(ViewState.FLAG);
        }

        private void finishWheel() {
            // Disables the whole world so no further drags land, then places the reels only once
            // the world is idle.
            WScene2World.this.disable();
            runWhenIdle(this::placeAllEntities);
        }
        private void moveTowardsEdge(BoneSlotEntity bone) {
            Vector2 position = bone.getPosition();
            // cpy keeps the bone's position vector unchanged for use as the swipe start; the swipe
            // runs through threadExecutor instead of the autoPlay thread.
            Vector2 targetPosition = position.cpy().add(0.0F, 250.0F);
            Plugins.threadExecutor.post(() -> slideBetween(position, targetPosition));
        }

        private void showFirstUnflaggedHint() {
            slots.stream().filter(LetterWheel::isUnflagged).findFirst().ifPresent(bone -> {
                // The hint drags 150 units along y from the first reel still unflagged.
                hintEntity.playDrag(bone.getPosition(), bone.getPosition().add(0.0F, 150.0F));
            });
        }

        private void placeAllEntities() {
            for (BoneSlotEntity bone : slots) {
                placeEntity(bone);
            }
        }

        private void slideBetween(Vector2 from, Vector2 to) {
            world3.swipeTimed(from, to, 0.1f);
        }

        private Action createHintAction(BoneSlotEntity bone) {

            // The bone argument is not used: after the 2 s delay the hint targets whichever reel
            // is first unflagged at that moment.
            return delayRun(this::showFirstUnflaggedHint, 2f);
        }

        private Action createAddSlotsAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Uses the outer world's addEntityList, because LetterWheel has its own entity
                    // list set through setEntityList.
                    WScene2World.this.addEntityList(slots);
                }
            };
        }

        private Action playPreEffect() {
            return playEffectNamed("w_scene2_3b_yangyang");
        }

        @Override
        public void defineActions() {
            playEffectNamed("w_scene2_3a_yangyang");
            setHintFactory(bone -> createHintAction(bone));
            setPreAction(this::playPreEffect);

            // get(0) to get(2) need at least three matching slots, or they throw
            // IndexOutOfBoundsException; each reel starts at symbol 9.
            slots = catEntity.findBoneSlots("$_control");
            slots.get(0).put(ViewState.INDEX, 9);
            slots.get(1).put(ViewState.INDEX, 9);
            slots.get(2).put(ViewState.INDEX, 9);

            setEntityList(slots);
            for (BoneSlotEntity bone : slots) {
                bone.put(ViewState.FLAG, false);
            }

            // 添加其他拖动模式
            setExtraHandler(new BaseDragHandler<BoneSlotEntity>() {
                // Scene y of the press, stored by onPress and used by onDragMove as the start of
                // the drag distance.
                private float pressY;

                @Override
                public void onDragMove(BoneSlotEntity bone, float sceneX, float sceneY, float screenX, float screenY, float lastSceneX, float lastSceneY) {
                    // The tag is the reel number, used as the Spine track index and as the prefix
                    // of its attachment names, e.g. tag 2 gives "2_middle".
                    int index = (int) bone.getTag();
                    // 已经选中的索引
                    int selectedIndex = (int) bone.get(ViewState.INDEX);

                    // 相邻的索引
                    int topIndex = selectedIndex - 1;
                    // Neighbours wrap around the ring: selected 0 gives top 22, and selected 22
                    // gives bottom 0.
                    if (topIndex < 0) {
                        topIndex = matchableGems.length - 1;
                    }

                    int bottomIndex = selectedIndex + 1;
                    if (bottomIndex > matchableGems.length - 1) {
                        bottomIndex = 0;
                    }

                    // 对换相邻的图片
                    if (index == 2) {
                        catEntity.setAttachment(index + "_middle", "lock_letter_s" + matchableGems[selectedIndex]);
                        catEntity.setAttachment(index + "_top", "lock_letter_s" + matchableGems[topIndex]);
                        catEntity.setAttachment(index + "_bottom", "lock_letter_s" + matchableGems[bottomIndex]);
                    } else {
                        catEntity.setAttachment(index + "_middle", "lock_letter_b" + matchableGems[selectedIndex]);
                        catEntity.setAttachment(index + "_top", "lock_letter_b" + matchableGems[topIndex]);
                        catEntity.setAttachment(index + "_bottom", "lock_letter_b" + matchableGems[bottomIndex]);
                    }

                    String animationToPlay;
                    // Dragging toward larger y plays "_down" and would commit topIndex; otherwise
                    // "_up" plays and topIndex is replaced by bottomIndex, so the reel steps one
                    // symbol in the drag direction, e.g. from 9 to 8 or to 10.
                    if (sceneY > pressY) {
                        animationToPlay = index + "_down";
                    } else {
                        animationToPlay = index + "_up";
                        topIndex = bottomIndex;
                    }

                    catEntity.queueAnimation(index, animationToPlay);

                    // 拖动距离换算为动画进度
                    float moveY = Math.abs(sceneY - pressY) / 60;

                    // One progress unit is 8/30 s of track time, so 0.5 progress seeks to about
                    // 0.133 s.
                    catEntity.setTrackTime(index, 8f / 30 * moveY);

                    // Past 0.95 progress (more than 57 units) the step commits: INDEX is updated
                    // and the bone is disabled, so onDragEnd skips its rewind while the 10/30 s
                    // tween to track position 1 runs.
                    if (moveY > 0.95f) {
                        bone.put(ViewState.INDEX, topIndex);
                        bone.disable();

                        // Effectively final copy that the tween task lambda can capture.
                        int finalTopIndex = topIndex;

                        catEntity.createTrackMoveTween(index, 1, 10f / 30)
                                .setTask(() -> {
                                    // Landing on the last symbol flags the reel, plays the effect
                                    // and one random sound; any other landing clears the flag, so
                                    // a reel moved off the last symbol counts as unsolved again.
                                    if (finalTopIndex == matchableGems.length - 1) {

                                        bone.put(ViewState.FLAG, true);

                                        // 添加闪烁及音效
                                        playEffectNamed("w_$");

                                        createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_2", "effect_5", "effect_6"}));
                                    } else {
                                        bone.put(ViewState.FLAG, false);
                                    }
                                    bone.enable();
                                });
                        // Feedback fires when the step commits, not when the tween ends.
                        Plugins.touchHandler.playFeedback();

                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity bone, float sceneX, float sceneY, float screenX, float screenY, float lastSceneX, float lastSceneY) {

                    int index = (int) bone.getTag();
                    // A drag released short of the commit point rewinds the track to 0 over 10/30
                    // s and then resets it; this is skipped while a commit has the bone disabled
                    // or when the track has no entry.
                    if (bone.isEnabled() && catEntity.getCurrentEntry(index) != null) {
                        bone.disable();

                        catEntity.createTrackMoveTween(index, 0, 10f / 30)
                                .setTask(() -> {
                                    catEntity.resetTrack(index);
                                    bone.enable();
                                });
                    }
                }

                @Override
                public void onPress(BoneSlotEntity bone, float x, float y) {
                    super.onPress(bone, x, y);
                    pressY = y;
                    createSoundNamed("rotate_6");
                }
            });

            // Checks allFlagged and calls finishWheel once every reel is flagged.
            createTrigger(this::allFlagged, this::finishWheel);

            setCompleteAction(this::createAddSlotsAction);
        }
    };

    // 沿路径描写字母
    private class PathTrace extends SpineDragController {

        /**
         * Bone and slot name built from the constructor arguments, e.g. ("bw", 1) gives
         * "bw_path_1".
         */
        private final String path;
        private final int index;
        private final String name;


        private PathTrace(String gemName, int index) {
            this.name = gemName;
            this.index = index;
            this.path = name + "_path_" + index;
        }

        private Action createGemTalk() {
            return gemGrid.talk("w_scene2_5_yangyang");
        }

        private Action createMetalTouchAction() {
            // Cancel action: moves the wand to the path bone's world position, plays a sound and
            // fades the wand to full alpha over 0.5 s; stop is called only when that fade
            // finishes, so the action lasts as long as the fade.
            return new TimedFunctionAction() {

                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    fairyEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gameEntity.findBone(path)));
                    createSoundNamed("touch_down_metal");
                    fairyEntity.tweenAlpha(1f, 0.5f)
                            .setTask(this::finish);
                }
            };
        }

        private Action createTraceStartAction(Entity entity, Vector2 pos) {
            // The entity and position arguments are not used; track 1 loops the trace idle while
            // track 2 plays the select animation.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fairyEntity.setTrackAnimation(1, "trace_idle").loop();
                    fairyEntity.setTrackAnimation(2, "select");
                    createSoundNamed("touch_down_1");
                }
            };
        }

        private Action createTraceStopAction(Entity entity, Vector2 pos) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    fairyEntity.setTrackAnimation(1, "trace_stop");
                    fairyEntity.setTrackAnimation(2, "unselect");
                }
            };
        }

        private static BoneLink createBoneLink(com.esotericsoftware.spine.Bone bone) {
            return new BoneLink(bone, 210);
        }

        @Override
        public void prepare() {
            showTitleAndSpeak(ObtenoWordBank.writeLetterwTitle);

            gemGrid.talk("w_scene2_4_yangyang");
            setEndActionFactory(this::createGemTalk);

            fairyEntity.setOriginY(0f);
            setCancelActionFactory(this::createMetalTouchAction);
            setTouchDownFactory(this::createTraceStartAction);
            setTouchUpFactory(this::createTraceStopAction);
            // The same path name selects both the bone and the slot, with the magic_wand entity as
            // the object being traced.
            initSpine(gameEntity, path, gameEntity.findBone(path), gameEntity.findSlotByName(path), fairyEntity);
            setLinkFactory(PathTrace::createBoneLink);
            setMoveFactory(this::createMagicPaintCheck);
            setDragEndFactory(this::createMagicPaintStop);

            setSoundName("funny_www_$");
            setStartActionFactory(this::createRightAnswerAction);
        }

        /**
         * Runs on each move; the findSoundByName check keeps a single magic_paint_2 playing during
         * a drag, and createMagicPaintStop stops it when the drag ends.
         */
        private Action createMagicPaintCheck(Vector2 pos, Vector2 relativePos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action createMagicPaintStop(Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        private Action createRightAnswerAction() {
            // Start action: plays the right-answer sound and effect, fades the wand out over 0.5 s
            // and ends the title; each completion task sets a 0.5 s delay on this action.
            return new TimedFunctionAction() {
                private void delayFirst() {
                    setDelay(0.5f);
                }

                private void delaySecond() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    playEffectNamed("w_$")
                            .setTask(this::delayFirst);
                    fairyEntity.tweenAlpha(0f, 0.5f)
                            .setTask(this::delaySecond);
                    endTitle();
                }
            };
        }

    }


}
