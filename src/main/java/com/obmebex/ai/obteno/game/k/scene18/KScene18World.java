/*
 * Runs a three-round grid maze. Each round places blocks on scene bones. Tapping one of four
 * direction buttons walks yangyang onto the neighbouring enabled block. The block left behind is
 * disabled and plays its explode animation, so no cell except the destination can be entered
 * twice. Stepping on key blocks raises a counter; once it equals the round's key count the door
 * opens, and reaching the destination then wins the round. If yangyang is left with no enabled
 * neighbour, a black board fades in and the round is restored. start() chains a fairy intro stage
 * and three RoundController stages, which share the current cell in startRow and startColumn.
 */
package com.obmebex.ai.obteno.game.k.scene18;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;
import render.StencilStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class KScene18World extends BaseSceneWorld<KScene18Game, KScene18Asset> {

    /**
     * Separate track indices let the key, door, arrow and teleport animations play on top of the
     * looping idle animation of the same block without replacing it.
     */
    private static final int IDLE_TRACK = 11;
    private static final int KEY_TRACK = 12;
    private static final int DOOR_TRACK = 13;
    private static final int ARROW_TRACK = 14;
    private static final int TELEPORT_TRACK = 15;

    private static final boolean IS_TEST_MODE = false;
    private static final int ROUND_COUNT = 3;
    private static final int GRID_ROWS = 4;
    private static final int GRID_COLUMNS = 4;
    /**
     * Width in world units of the stencil clip rectangle used when yangyang drops into the
     * destination hole; handleMove centres it on the block's x.
     */
    private static final float HOLE_WIDTH = 137.000f;
    /**
     * Block images are numbered 1 to this value inclusive and chosen through a ShuffleBag in
     * createBlocks.
     */
    private static final int MAX_BLOCK_IMAGE = 7;

    /**
     * Fairy is one z step above yangyang, so it draws over him when the two overlap.
     */
    private static final int YANGYANG_LAYER = 100;
    private static final int FAIRY_LAYER = 101;

    /**
     * Facing angle from getDirectionAngle, not a step count; it is spliced into yangyang animation
     * names such as "sp_45_walk". resetStart sets it back to 0.
     */
    private int step;
    /**
     * Offset from yangyang to the fairy, captured once by the intro stage; moveFairy adds it to
     * yangyang's position, so it must be set before alignFairy links the fairy.
     */
    private Vector2 targetPosition;
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairy;
    private SpineAnimationEntity3 yangyang;
    private List<SpineAnimationEntity3> blocks;
    private List<BoneSlotEntity> buttons;
    private RectangleEntity board;
    /**
     * Despite the name, startRow and startColumn hold yangyang's current cell; resetStart sets
     * them to the start block and handleMove advances them on every move.
     */
    private int startRow;
    private int startColumn;

    public KScene18World(KScene18Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene_1");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        scene.setSlotKeyword(1, "idle_1");

        yangyang = (SpineAnimationEntity3) getEntity("yy");
        yangyang.setZOrder(YANGYANG_LAYER);

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setZOrder(FAIRY_LAYER);
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // Full-screen black rectangle on the overlay, starting invisible; it is faded to alpha 1
        // and back to hide the rebuild between rounds and the reset after a dead end.
        this.board = new RectangleEntity(0, 0, getWorldWidth(), getWorldHeight());
        this.board.setColor(Color.BLACK);
        this.board.setAlpha(0);
        getOverlay().addChild(this.board);

        // The direction each button gets depends on the order findBoneSlots returns the matching
        // slots; that order must be left, up, down, right for the mapping below to hold.
        this.buttons = scene.findBoneSlots("button$_control");
        this.buttons.get(0).put(ButtonState.MOVE_DIRECTION, MoveDirection.LEFT);
        this.buttons.get(1).put(ButtonState.MOVE_DIRECTION, MoveDirection.UP);
        this.buttons.get(2).put(ButtonState.MOVE_DIRECTION, MoveDirection.DOWN);
        this.buttons.get(3).put(ButtonState.MOVE_DIRECTION, MoveDirection.RIGHT);

        this.blocks = new ArrayList<>();

        // Only round 1 blocks are built here; rounds 2 and 3 rebuild the grid inside their start
        // action through delayRound and advanceRound.
        createBlocks(1);

        // Must follow createBlocks, because resetStart reads the start block from the blocks list.
        resetStart();
        yangyang.hide();
    }

    /**
     * Scans every cell of the 4 by 4 grid and creates a block only where the scene has a bone
     * named like "r2_block34" (round 2, row 3, column 4). The block's type comes from a companion
     * bone with suffix "_key", "_start" or "_end", checked in that order, so a cell with both key
     * and start bones becomes a key.
     */
    private void createBlocks(final int round) {
        ShuffleBag<Integer> images = new ShuffleBag<Integer>(ListUtils.rangeInclusive(1, MAX_BLOCK_IMAGE, true));

        for (int row = 1; row <= GRID_ROWS; ++row) {
            for (int column = 1; column <= GRID_COLUMNS; ++column) {
                final String name = "r" + round + "_block" + row + column;
                if (scene.findBone(name) == null) {
                    continue;
                }

                Bone placement = scene.findBone(name);
                // Every block gets its own skeleton instance, so its attachments, animations and
                // enabled state can change without touching the other blocks.
                SpineAnimationEntity3 block = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("block"), true));

                int image = images.next();
                // The image id is kept on the block so restoreBlock can put back the same picture
                // on both attachments after a reset.
                block.put(BlockState.BLOCK_IMAGE_ID, image);
                block.setAttachment("block_image", "block_" + image);
                block.setAttachment("yy_mask", "block_" + image);
                block.put(BlockState.ROW, row);
                block.put(BlockState.COLUMN, column);
                // The block is placed at the world position of its placement bone; yangyang later
                // stands on the block's own "control" bone.
                block.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(placement));
                addEntity(block);
                blocks.add(block);

                if (scene.findBone(name + "_key") != null) {
                    block.put(BlockState.BLOCK_TYPE, BlockType.KEY);
                    block.setTrackAnimation(KEY_TRACK, "key_idle").loop();
                } else if (scene.findBone(name + "_start") != null) {
                    block.put(BlockState.BLOCK_TYPE, BlockType.START);
                } else if (scene.findBone(name + "_end") != null) {
                    block.put(BlockState.BLOCK_TYPE, BlockType.DESTINATION);
                    // The door starts in its initial pose and only changes when openDoor runs
                    // after the last key is collected.
                    block.setTrackAnimation(DOOR_TRACK, "door_init");
                    block.setTrackAnimation(ARROW_TRACK, "arrow_idle").loop();
                } else {
                    block.put(BlockState.BLOCK_TYPE, BlockType.NORMAL);
                }

                block.setTrackAnimation(IDLE_TRACK, "idle").loop();
                // start each idle loop at a random point so the blocks don't move in sync
                float phase = RandomUtil.nextFloatRange(0, block.findAnimation("idle").getDuration());
                block.setTrackTime(IDLE_TRACK, phase);
            }
        }
    }

    /**
     * Linear search over the current blocks; returns null when no block sits at that cell, which
     * includes positions outside the grid and cells with no bone.
     */
    private SpineAnimationEntity3 findBlock(int row, int column) {
        return blocks.stream().filter(block -> {
            return KScene18World.matchesCell(row, column, block);
        }).findFirst().orElse(null);
    }

    /**
     * Example: from row 2, column 3 moving LEFT, the offset is (0, -1), so it looks up row 2,
     * column 2.
     */
    private SpineAnimationEntity3 findNeighborBlock(int currentRow, int currentColumn, KScene18World.MoveDirection direction) {
        KScene18World.GridOffset offset = getOffset(direction);
        return findBlock(currentRow + offset.rowDelta, currentColumn + offset.columnDelta);
    }

    /**
     * Rows grow downward, so UP subtracts one from the row and DOWN adds one. A fresh offset is
     * returned on every call, so callers may modify it.
     */
    private KScene18World.GridOffset getOffset(KScene18World.MoveDirection direction) {
        switch (direction) {
            case UP:
                return new KScene18World.GridOffset(-1, 0);

            case DOWN:
                return new KScene18World.GridOffset(1, 0);

            case LEFT:
                return new KScene18World.GridOffset(0, -1);

            case RIGHT:
                return new KScene18World.GridOffset(0, 1);

            default:
                return null;
        }
    }

    /**
     * Direction sequences that autoPlay taps to solve each round, taken in order. Round 1 has 7
     * moves, round 2 has 11 and round 3 has 12. Any other round gives an empty list.
     */
    private List<KScene18World.MoveDirection> getRouteDirections(int round) {
        if (round == 1) {
            List<KScene18World.MoveDirection> list = new ArrayList<>(Arrays.asList(
                    KScene18World.MoveDirection.DOWN,
                    KScene18World.MoveDirection.LEFT,
                    KScene18World.MoveDirection.DOWN,
                    KScene18World.MoveDirection.RIGHT,
                    KScene18World.MoveDirection.RIGHT,
                    KScene18World.MoveDirection.DOWN,
                    KScene18World.MoveDirection.LEFT));
            return list;
        } else if (round == 2) {
            List<KScene18World.MoveDirection> list = new ArrayList<>(Arrays.asList(
                    KScene18World.MoveDirection.DOWN,
                    KScene18World.MoveDirection.DOWN,
                    KScene18World.MoveDirection.RIGHT,
                    KScene18World.MoveDirection.DOWN,
                    KScene18World.MoveDirection.RIGHT,
                    KScene18World.MoveDirection.RIGHT,
                    KScene18World.MoveDirection.UP,
                    KScene18World.MoveDirection.UP,
                    KScene18World.MoveDirection.UP,
                    KScene18World.MoveDirection.LEFT,
                    KScene18World.MoveDirection.DOWN));
            return list;
        } else if (round == 3) {
            List<KScene18World.MoveDirection> list = new ArrayList<>(Arrays.asList(
                    KScene18World.MoveDirection.LEFT,
                    KScene18World.MoveDirection.LEFT,
                    KScene18World.MoveDirection.UP,
                    KScene18World.MoveDirection.UP,
                    KScene18World.MoveDirection.RIGHT,
                    KScene18World.MoveDirection.UP,
                    KScene18World.MoveDirection.RIGHT,
                    KScene18World.MoveDirection.RIGHT,
                    KScene18World.MoveDirection.DOWN,
                    KScene18World.MoveDirection.DOWN,
                    KScene18World.MoveDirection.LEFT,
                    KScene18World.MoveDirection.UP));
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Maps a move to the angle used in animation names. DOWN and any unmatched value give 0, UP
     * gives 180, LEFT gives -45 and RIGHT gives 45. For example, a LEFT walk plays "sp_-45_walk".
     */
    private int getDirectionAngle(KScene18World.MoveDirection direction) {
        if (direction == KScene18World.MoveDirection.DOWN) {
            return 0;
        } else if (direction == KScene18World.MoveDirection.UP) {
            return 180;
        } else if (direction == KScene18World.MoveDirection.LEFT) {
            return -45;
        } else if (direction == KScene18World.MoveDirection.RIGHT) {
            return 45;
        } else {
            return 0;
        }
    }

    /**
     * Unboxes the stored Integer row and column, so the block must have both keys set, as
     * createBlocks does for every block.
     */
    private static boolean matchesCell(int row, int column, SpineAnimationEntity3 block) {
        return (Integer) block.get(BlockState.ROW) == row
                && (Integer) block.get(BlockState.COLUMN) == column;
    }

    /**
     * The argument is ignored. The fairy is placed at yangyang's position plus targetPosition,
     * which keeps their separation from the intro.
     */
    private void moveFairy(Entity yangyang) {
        this.fairy.setPosition(this.yangyang.getPosition().add(this.targetPosition));
    }

    private static boolean isStartBlock(SpineAnimationEntity3 block) {
        return block.get(BlockState.BLOCK_TYPE) == BlockType.START;
    }

    /**
     * The fairy argument is ignored. Yangyang is snapped to the block's "control" bone in world
     * coordinates.
     */
    private void moveYangyang(SpineAnimationEntity3 block, Entity fairy) {
        this.yangyang.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(block.findBone("control")));
    }

    /**
     * Stages run in the order given: the fairy intro, then rounds 1 to 3.
     */
    private void playCutscene() {
        startStages(
                new FairyIntroStep()
                        .withName("cutscene_1"),
                new RoundController(1),
                new RoundController(2),
                new RoundController(3));
    }

    /**
     * One stage per round. It builds or restores the grid, counts the keys, routes button taps
     * into moves and decides win or dead end. matchedKeys and keyCount are compared in handleMove
     * to decide whether the door opens and the destination wins.
     */
    private class RoundController extends EntityStage<BoneSlotEntity> {
        int matchedKeys;
        int keyCount;
        int round;

        public RoundController(final int round) {
            this.round = round;
        }

        /**
         * Polls every 50 ms until world3 reports enabled, then taps one button from the route each
         * time input is enabled, pausing 200 ms after each tap so the move can disable input
         * first.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            LinkedList<KScene18World.MoveDirection> moves = new LinkedList<>(getRouteDirections(this.round));
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.submit(() -> {
                        handleNextMove(moves);
                    });
                    Thread.sleep(200);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Takes the next direction off the route and taps its button, which goes through the same
         * onPress handler as a real touch.
         */
        private void handleNextMove(LinkedList<KScene18World.MoveDirection> moves) {
            BoneSlotEntity button = findButtonByDirection(moves.poll());
            getWorld().tapEntity(button);
        }

        /**
         * Round-specific audio and pre-actions are chosen first. The settings after the branch are
         * the same for every round, and matchedKeys is reset here so keys from an earlier round
         * never count.
         */
        @Override
        public void defineActions() {
            if (this.round == 1) {
                playMusicNamed("bgm_v1_236");
                scheduleGuideSequence(ObtenoWordBank.keyObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                playTalkAudio(yangyang, "k_scene18_3_yangyang");
                setPreAction(() -> {
                    return yangyangRoundOneAction();
                });
            } else if (this.round == 2) {
                playTalkAudio(yangyang, "k_scene18_4b_yangyang");
                setPreAction(() -> {
                    return yangyangRoundTwoAction();
                });
            } else if (this.round == 3) {
                playTalkAudio(yangyang, "k_scene18_4e_yangyang");
                setPreAction(() -> {
                    return yangyangRoundThreeAction();
                });
            }

            // A null hint factory is passed, so the stage gets no hint factory of its own.
            setHintFactory(null);
            this.matchedKeys = 0;
            setEntityList(buttons);
            setStartAction(() -> {
                return countKeysAction();
            });
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
                    createSoundNamed("button_match");
                    pressButton(entity);
                    releaseButton(entity);

                    KScene18World.MoveDirection moveDir = (KScene18World.MoveDirection) entity.get(ButtonState.MOVE_DIRECTION);
                    // fromBlock is the cell yangyang stands on. toBlock is null when the move
                    // leaves the grid or hits a cell with no block.
                    SpineAnimationEntity3 fromBlock = findBlock(startRow, startColumn);
                    SpineAnimationEntity3 toBlock = findNeighborBlock(startRow, startColumn, moveDir);

                    // A disabled block has already been walked over, so moving onto it counts as
                    // wrong, the same as moving off the grid.
                    if (toBlock != null && toBlock.isEnabled()) {
                        // The button's tag is spliced into slot names such as "button2_right", so
                        // each button bone needs matching "_right" and "_wrong" slots.
                        Slot rightBtnSkin = scene.findSlotByName("button" + entity.getTag() + "_right");
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightBtnSkin, 1);
                        delayRun(() -> {
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightBtnSkin, 0);
                        }, 0.300000f);
                        handleMove(fromBlock, toBlock, moveDir);
                    } else {
                        // The button stays disabled while its wrong feedback plays and is
                        // re-enabled by the timeline task, so repeated taps can't stack the flash.
                        entity.disable();
                        Slot wrongBtnSkin = scene.findSlotByName("button" + entity.getTag() + "_wrong");

                        // Four tweens of 0.2, 0.133, 0.133 and 0.2 seconds drive the wrong slot
                        // through 1, 0.4, 1 and back to 0, about 0.67 seconds in all.
                        Timeline.createSequence()
                                .push(Tween.to(wrongBtnSkin, 2, 0.200000f).target(1.000000f))
                                .push(Tween.to(wrongBtnSkin, 2, 0.13333334f).target(0.400000f))
                                .push(Tween.to(wrongBtnSkin, 2, 0.13333334f).target(1.000000f))
                                .push(Tween.to(wrongBtnSkin, 2, 0.200000f).target(0.000000f))
                                .setTask(() -> {
                                    entity.enable();
                                })
                                .startIn(getActionTarget());
                    }
                }
            });
            setCompleteAction(() -> {
                return roundEndAction();
            });
        }

        /**
         * For round 1 the blocks already exist, so keys are counted at once. Later rounds first
         * fade to black and rebuild the grid for their round through delayRound, and count only
         * after the new blocks exist. stop() ends the action in both branches.
         */
        private Action countKeysAction() {
            return new TimedFunctionAction() {

                private void countKeys() {
                    RoundController.this.keyCount = (int) KScene18World.this.blocks.stream().filter((block) -> {
                        return isKeyBlock(block);
                    }).count();
                    this.stop();
                }

                @Override
                public void execute() {
                    if (RoundController.this.round > 1) {
                        delayRound(() -> {
                            countKeys();
                        });
                    } else {
                        RoundController.this.keyCount = (int) KScene18World.this.blocks.stream().filter((block) -> {
                            return isKeyBlock(block);
                        }).count();
                        this.stop();
                    }
                }

                private static boolean isKeyBlock(SpineAnimationEntity3 block) {
                    return block.get(BlockState.BLOCK_TYPE) == BlockType.KEY;
                }
            };
        }

        private Action yangyangRoundOneAction() {
            return KScene18World.this.playTalkAudio(KScene18World.this.yangyang, "k_scene18_4_yangyang");
        }

        private Action yangyangRoundTwoAction() {
            return KScene18World.this.playTalkAudio(KScene18World.this.yangyang, "k_scene18_4c_yangyang");
        }

        private Action yangyangRoundThreeAction() {
            return KScene18World.this.playTalkAudio(KScene18World.this.yangyang, "k_scene18_4f_yangyang");
        }

        /**
         * On the final round the scene fades out over 3 seconds and shows the end title, and the
         * action stops 1 second later. Earlier rounds stop right away so the next stage can begin.
         */
        private Action roundEndAction() {
            return new TimedFunctionAction() {
                private void finish() {
                    this.stop();
                }

                @Override
                public void execute() {
                    if (RoundController.this.round == ROUND_COUNT) {
                        KScene18World.this.delayRun(() -> {
                            finish();
                        }, 1.000000f);
                        KScene18World.this.fadeOut(3.000000f);
                        KScene18World.this.endTitle();
                    } else {
                        this.stop();
                    }
                }
            };
        }

        /**
         * Shrinks the button to 0.8 scale over 0.15 seconds and stores the tween under
         * TOUCH_DOWN_TWEEN. When the tween ends it clears that entry.
         */
        void pressButton(BoneSlotEntity entity) {
            Action fading = entity.tweenScale(0.800000f, 0.150000f);
            fading.addTask(() -> {
                clearTouchTween(entity);
            });
            entity.put(ButtonState.TOUCH_DOWN_TWEEN, fading);
        }

        /**
         * Because onPress calls this right after pressButton, the stored tween is normally
         * present, and the scale-back to 1 over 0.2 seconds is chained after the shrink. Without a
         * stored tween it scales back over 0.5 seconds directly.
         */
        void releaseButton(BoneSlotEntity entity) {
            Action touchDownTween = (Tween) entity.get(ButtonState.TOUCH_DOWN_TWEEN);

            if (touchDownTween != null) {
                touchDownTween.addTask(() -> {
                    resetButtonScale(entity);
                });
            } else {
                entity.tweenScale(1.000000f, 0.500000f);
            }
        }

        private static void clearTouchTween(BoneSlotEntity entity) {
            entity.put(ButtonState.TOUCH_DOWN_TWEEN, null);
        }

        private static void resetButtonScale(BoneSlotEntity entity) {
            entity.tweenScale(1.000000f, 0.200000f);
        }

        /**
         * Waits 0.5 seconds, fades the board to black over 0.5 seconds, then rebuilds the grid
         * while it is hidden; the task runs only once the board has faded back out.
         */
        void delayRound(Runnable task) {
            board.tweenAlpha(1, 0.500000f).delay(0.500000f).setTask(() -> {
                advanceRound(task);
            });
        }

        /**
         * Plays the wrong sound and try-again effect, then hides the board-covered reset behind
         * the same 0.5 second delay and 0.5 second fade as delayRound.
         */
        void wrongAnswer() {
            KScene18World.this.createSoundNamed("wrong_answer_9");
            KScene18World.this.playEffectNamed("wrong_try_again_$");
            board.tweenAlpha(1, 0.500000f).delay(0.500000f).setTask(() -> {
                resetRound();
            });
        }

        /**
         * Removes the previous round's blocks and builds this round's. The fairy link is re-added
         * and the cell reset to the new start block. Yangyang's old links are cleared before
         * linking him to the new start, so no link to a removed block is left. The board then
         * fades out over 0.75 seconds before the task runs.
         */
        private void advanceRound(Runnable task) {
            blocks.stream().forEach(block -> {
                removeBlock(block);
            });
            blocks.clear();
            createBlocks(round);
            alignFairy();
            resetStart();

            yangyang.clearLinks();
            moveYangyangTo(findBlock(startRow, startColumn));
            yangyang.resetAnimations();
            yangyang.setAnimation("sp_0_idle").loop();

            board.tweenAlpha(0, 0.750000f).setTask(task);
        }

        private void removeBlock(SpineAnimationEntity3 block) {
            block.getTracks();
            KScene18World.this.removeEntity(block);
        }

        /**
         * Undoes a failed attempt on the same grid. It resets animations, puts back the stored
         * image on both attachments and re-enables the block so it can be walked on again. Key and
         * destination blocks get their key, door and arrow animations again.
         */
        private static void restoreBlock(SpineAnimationEntity3 block) {
            block.getTracks();
            block.resetAnimations();
            final int image = (int) block.get(BlockState.BLOCK_IMAGE_ID);
            block.setAttachment("block_image", "block_" + image);
            block.setAttachment("yy_mask", "block_" + image);
            block.enable();

            if (block.get(BlockState.BLOCK_TYPE) == BlockType.KEY) {
                block.setTrackAnimation(KEY_TRACK, "key_idle").loop();
            } else if (block.get(BlockState.BLOCK_TYPE) == BlockType.DESTINATION) {
                block.setTrackAnimation(DOOR_TRACK, "door_init");
                block.setTrackAnimation(ARROW_TRACK, "arrow_idle").loop();
            }
        }

        /**
         * keyCount is kept because the same blocks stay in place. Only matchedKeys goes back to 0,
         * and input is re-enabled after the board fades out over 0.75 seconds.
         */
        private void resetRound() {
            blocks.stream().forEach(block -> {
                restoreBlock(block);
            });

            resetStart();
            stopYangyangTween();
            moveYangyangTo(findBlock(startRow, startColumn));
            yangyang.getTracks();
            yangyang.resetAnimations();
            yangyang.setAnimation("sp_0_idle").loop();

            matchedKeys = 0;

            board.tweenAlpha(0, 0.750000f).setTask(() -> {
                exitScene();
            });
        }

        private void exitScene() {
            KScene18World.this.enable();
        }

        /**
         * Runs when the winning jump finishes. It removes the stencil clip renderer, puts yangyang
         * back on his layer, hides him and re-places the buttons once the world is idle.
         */
        private void finishRound() {
            yangyang.clearRenderers();
            yangyang.setZOrder(YANGYANG_LAYER);
            yangyang.hide();
            KScene18World.this.createSoundNamed("right_answer_1");
            KScene18World.this.runWhenIdle(() -> {
                enableButtons();
            });
        }

        private void enableButtons() {
            buttons.stream().forEach(button -> {
                enableButton(button);
            });
        }

        private void enableButton(BoneSlotEntity button) {
            placeEntity(button);
        }

        /**
         * The teleport loop is added only in the final round.
         */
        private void openDoor(SpineAnimationEntity3 block) {
            block.setTrackAnimation(DOOR_TRACK, "door_open");

            if (round == ROUND_COUNT) {
                block.setTrackAnimation(TELEPORT_TRACK, "tp_idle").loop();
            }
        }

        /**
         * Input is disabled for the whole move and re-enabled in onBlockReached, or by resetRound
         * after a dead end. The current cell advances to toBlock before any animation, so later
         * neighbour checks start from the new cell.
         */
        void handleMove(SpineAnimationEntity3 fromBlock, SpineAnimationEntity3 toBlock, KScene18World.MoveDirection direction) {
            KScene18World.this.disable();
            startRow = (int) toBlock.get(BlockState.ROW);
            startColumn = (int) toBlock.get(BlockState.COLUMN);
            step = getDirectionAngle(direction);

            // The destination only wins when every key is collected. For example, with keyCount 2
            // and one key taken, stepping on the door is an ordinary move.
            boolean isWinning = toBlock.get(BlockState.BLOCK_TYPE) == BlockType.DESTINATION && this.matchedKeys == this.keyCount;

            if (isWinning) {
                // Clearing both links stops the fairy and yangyang from being snapped each frame,
                // so the jump and the tween onto the block can move yangyang freely.
                stopFairyTween();
                stopYangyangTween();

                if (round == 1) {
                    playEffectNamed("k_scene18_4a_all");
                } else if (round == 2) {
                    playEffectNamed("k_scene18_4d_all");
                } else {
                    playEffectNamed("k_scene18_5_all");
                }

                // The jump plays under the facing angle. For example, a DOWN finish plays
                // "sp_0_jump", and finishRound runs when it completes.
                yangyang.setAnimation("sp_" + step + "_jump").setTask(() -> {
                    finishRound();
                });

                // Timed steps of the win: at 0.367 seconds yangyang tweens onto the block centre,
                // at 0.6 seconds the block he came from explodes, and at 0.833 seconds the stencil
                // clip and mask layering take effect.
                delayRun(() -> {
                    moveYangyangOver(toBlock);
                }, 0.36666667f);

                // The clip is 137 wide centred on the block's x and 300 tall, ending at the
                // hole-bottom bone. For example, a block at x 500 with the bone at y 200 clips to
                // x 431.5 to 568.5 and y -100 to 200.
                final Rectangle clipRect = new Rectangle(toBlock.getX() - HOLE_WIDTH / 2f, toBlock.findBone("bone_hole_bottom").getWorldY() - 300.0f, HOLE_WIDTH, 300.0f);
                StencilStep clip = new StencilStep(clipRect);

                delayRun(() -> {
                    explodeBlockStep(clip, toBlock);
                }, 0.8333333f);

                fromBlock.disable();
                delayRun(() -> {
                    explodeBlock(fromBlock);
                }, 0.600000f);

            } else {
                stopYangyangTween();
                yangyang.setAnimation("sp_" + step + "_walk").loop();

                // Yangyang walks to the target's control bone over 0.4 seconds; onBlockReached
                // then re-links him there and decides what happens next.
                yangyang.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(toBlock.findBone("control")), 0.400000f).setTask(() -> {
                    onBlockReached(toBlock);
                });

                // A destination block entered before all keys are collected is not disabled on
                // leaving, so yangyang can return to it once the door opens.
                if (fromBlock.get(BlockState.BLOCK_TYPE) != BlockType.DESTINATION) {
                    fromBlock.disable();
                    delayRun(() -> { // same as explodeBlock
                        explodeOtherBlock(fromBlock);
                    }, 0.200000f);
                }

                // The counter rises as yangyang leaves for the key cell, before he arrives. A key
                // cell can't be counted twice because it is disabled once he moves on.
                if (toBlock.get(BlockState.BLOCK_TYPE) == BlockType.KEY) {
                    matchedKeys++;
                    delayRun(() -> {
                        showKeyMatch(toBlock);
                    }, 0.300000f);
                    // When the last key is taken, only the first destination block found gets its
                    // door opened.
                    if (matchedKeys == keyCount) {
                        blocks.stream()
                                .filter(block -> {
                                    return isDestination(block);
                                })
                                .findFirst()
                                .ifPresent((block) -> {
                                    openDoor(block);
                                });
                    }
                }
            }
        }

        private static boolean isDestination(SpineAnimationEntity3 block) {
            return block.get(BlockState.BLOCK_TYPE) == BlockType.DESTINATION;
        }

        private static void showKeyMatch(SpineAnimationEntity3 block) {
            block.setTrackAnimation(KEY_TRACK, "key_match");
        }

        private static void explodeOtherBlock(SpineAnimationEntity3 block) { // same as explodeBlock
            block.setAnimation("explode");
        }

        /**
         * Re-links yangyang to the block so he stays on its control bone. A key block plays the
         * pickup effect and "get" animation before idling. A dead end, with no enabled neighbour,
         * triggers wrongAnswer instead of re-enabling input.
         */
        private void onBlockReached(SpineAnimationEntity3 block) {
            moveYangyangTo(block);

            if (block.get(BlockState.BLOCK_TYPE) == BlockType.KEY) {
                playEffectNamed("key_en_$");
                yangyang.setAnimation("sp_" + step + "_get").onComplete(() -> {
                    idleYangyang();
                });
            } else {
                yangyang.setAnimation("sp_" + step + "_idle").loop();
            }

            if (hasValidMove()) {
                KScene18World.this.enable();
            } else {
                wrongAnswer();
            }
        }

        private void idleYangyang() {
            yangyang.setAnimation("sp_" + step + "_idle").loop();
        }

        /**
         * Adds the clip renderer to yangyang and shows the block's yy_mask slot. It splits the
         * block's slot drawing into the range before yy_mask and the range from yy_mask on, and
         * raises yangyang one z step above the block.
         */
        private void explodeBlockStep(StencilStep clip, SpineAnimationEntity3 block) {
            yangyang.addRenderer(clip);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(block.findSlotByName("yy_mask"), 1.000000f);
            block.setZOrderRanges(new AnimationTrack(0, 0, block.indexOfSlotByName("yy_mask") - 1), new AnimationTrack(2, block.indexOfSlotByName("yy_mask")));
            yangyang.setZOrder(block.getZOrder() + 1);
        }

        private static void explodeBlock(SpineAnimationEntity3 block) {
            block.setAnimation("explode");
        }

        /**
         * Targets the block's own position rather than its control bone, moving yangyang onto the
         * hole over 0.467 seconds.
         */
        private void moveYangyangOver(SpineAnimationEntity3 block) {
            yangyang.tweenPosition(block.getPosition(), 0.46666667f);
        }

        /**
         * Checks all four directions from the current cell and is true as soon as one neighbour
         * exists and is still enabled.
         */
        boolean hasValidMove() {
            KScene18World.MoveDirection[] allDirections = KScene18World.MoveDirection.ALL_DIRECTIONS;

            for (KScene18World.MoveDirection direction : allDirections) {
                Entity nextBlock = findNeighborBlock(startRow, startColumn, direction);
                if (nextBlock != null && nextBlock.isEnabled()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns the first button whose stored direction matches, or null when none does.
         */
        BoneSlotEntity findButtonByDirection(KScene18World.MoveDirection direction) {
            return buttons.stream().filter(button -> {
                return matchesDirection(direction, button);
            }).findFirst().orElse(null);
        }

        private static boolean matchesDirection(KScene18World.MoveDirection direction, BoneSlotEntity button) {
            return button.get(ButtonState.MOVE_DIRECTION) == direction;
        }
    }

    /**
     * Links yangyang to the start block, then on start records how far the fairy is from him and
     * links the fairy to follow. This is the first point where targetPosition is set.
     */
    private class FairyIntroStep extends FluentSpineStage {
        @Override
        public void prepare() {
            moveYangyangTo(findBlock(startRow, startColumn));
            setStartActionSupplier(() -> {
                return createFairyMoveAction();
            });
        }

        private Action createFairyMoveAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    yangyang.setAnimation("sp_0_idle").loop();
                    targetPosition = fairy.getPosition().sub(yangyang.getPosition());
                    alignFairy();
                }
            };
        }
    }

    /**
     * Adds a link callback that places the fairy at yangyang plus targetPosition. advanceRound
     * calls this again each round after the intro.
     */
    private void alignFairy() {
        this.fairy.addLink(yangyangPos -> {
            moveFairy(yangyangPos);
        });
    }

    private void stopFairyTween() {
        this.fairy.clearLinks();
    }

    private void resetStart() {
        // Falls back to the first block when no START block exists. orElse evaluates blocks.get(0)
        // eagerly, so the list must not be empty. Facing is reset to 0 so idle animations use
        // "sp_0".
        Entity startBlock = blocks.stream().filter(block -> isStartBlock(block)).findFirst().orElse(blocks.get(0));
        startRow = (Integer) startBlock.get(BlockState.ROW);
        startColumn = (Integer) startBlock.get(BlockState.COLUMN);
        step = 0;
    }

    /**
     * Adds a link callback that keeps yangyang on the block's control bone. stopYangyangTween
     * clears every link on yangyang, not only this one.
     */
    private void moveYangyangTo(SpineAnimationEntity3 block) {
        this.yangyang.addLink(fairyPos -> {
            moveYangyang(block, fairyPos);
        });
    }

    private void stopYangyangTween() {
        this.yangyang.clearLinks();
    }

    /**
     * Each of these static helpers takes a world instance and reads, writes or forwards to one of
     * its private members without adding logic.
     */
    static SpineAnimationEntity3 getScene(KScene18World this2) {
        return this2.scene;
    }

    static void setStep(KScene18World this2, int step) {
        this2.step = step;
    }

    static SpineAnimationEntity3 getFairy(KScene18World this2) {
        return this2.fairy;
    }

    static void setTargetPosition(KScene18World this2, Vector2 position) {
        this2.targetPosition = position;
    }

    static void alignFairyOf(KScene18World this2) {
        this2.alignFairy();
    }

    static void resetStartBlock(KScene18World this2) {
        this2.resetStart();
    }

    static SpineAnimationEntity3 getYangyang(KScene18World this2) {
        return this2.yangyang;
    }

    static void setYangyangBlock(KScene18World this2, SpineAnimationEntity3 block) {
        this2.moveYangyangTo(block);
    }

    static void stopYangyang(KScene18World this2) {
        this2.stopYangyangTween();
    }

    static int getStep(KScene18World this2) {
        return this2.step;
    }

    static void setStartColumn(KScene18World this2, int column) {
        this2.startColumn = column;
    }

    static int getStartColumn(KScene18World this2) {
        return this2.startColumn;
    }

    static int getStartRow(KScene18World this2) {
        return this2.startRow;
    }

    static void placeBlocks(KScene18World this2, int round) {
        this2.createBlocks(round);
    }

    static void setStartRow(KScene18World this2, int row) {
        this2.startRow = row;
    }

    static SpineAnimationEntity3 neighborBlockOf(KScene18World this2, int currentRow, int currentColumn, KScene18World.MoveDirection direction) {
        return this2.findNeighborBlock(currentRow, currentColumn, direction);
    }

    static SpineAnimationEntity3 blockAt(KScene18World this2, int row, int column) {
        return this2.findBlock(row, column);
    }

    static List getRoute(KScene18World this2, int round) {
        return this2.getRouteDirections(round);
    }

    static int getAngle(KScene18World this2, KScene18World.MoveDirection direction) {
        return this2.getDirectionAngle(direction);
    }

    static void stopFairy(KScene18World this2) {
        this2.stopFairyTween();
    }

    static RectangleEntity getBoard(KScene18World this2) {
        return this2.board;
    }

    static List getBlocks(KScene18World this2) {
        return this2.blocks;
    }

    static List getButtons(KScene18World this2) {
        return this2.buttons;
    }

    /**
     * False when the first offset is null. Otherwise it compares both deltas through
     * GridOffset.equals, which is also false for a null second offset.
     */
    public boolean isSameOffset(KScene18World.GridOffset offset, KScene18World.GridOffset other) {
        if (offset != null) {
            return offset.equals(other);
        }
        return false;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Both sounds are created before the cutscene pose is reset and the stage chain begins.
        KScene18World.this.createAudio("bg_idle_night");
        KScene18World.this.createAudio("stone_ratate_2");
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Set once per block in createBlocks and read for key counting, door opening, the win check
     * and restoring animations.
     */
    enum BlockType {
        START,
        NORMAL,
        KEY,
        DESTINATION;
    }

    /**
     * Keys for the values each block stores through put and get. ROW and COLUMN are 1-based grid
     * positions.
     */
    enum BlockState {
        BLOCK_TYPE,
        ROW,
        COLUMN,
        BLOCK_IMAGE_ID;
    }

    /**
     * TOUCH_DOWN_TWEEN holds the running press tween, or null once it ends. MOVE_DIRECTION holds
     * the button's fixed direction.
     */
    enum ButtonState {
        TOUCH_DOWN_TWEEN,
        MOVE_DIRECTION;
    }

    public enum MoveDirection {
        UP,
        DOWN,
        LEFT,
        RIGHT;

        /**
         * Cached values() array iterated by hasValidMove in declaration order: up, down, left,
         * right.
         */
        public static KScene18World.MoveDirection[] ALL_DIRECTIONS = values();

        /**
         * Returns the reverse direction, for example LEFT gives RIGHT.
         */
        public KScene18World.MoveDirection opposite() {
            switch (this) {
                case UP:
                    return DOWN;

                case DOWN:
                    return UP;

                case LEFT:
                    return RIGHT;

                case RIGHT:
                    return LEFT;

                default:
                    return null;
            }
        }
    }

    /**
     * Mutable row and column delta pair. translate and subtract change it in place and return the
     * same instance for chaining; for example (0,-1) translated by (1,1) becomes (1,0). copy gives
     * an independent instance.
     */
    public class GridOffset {
        public int rowDelta;
        public int columnDelta;

        public GridOffset() {
        }

        public KScene18World.GridOffset translate(int rowDelta, int columnDelta) {
            this.rowDelta += rowDelta;
            this.columnDelta += columnDelta;
            return this;
        }

        public KScene18World.GridOffset translateBy(KScene18World.GridOffset offset) {
            translate(offset.rowDelta, offset.columnDelta);
            return this;
        }

        public KScene18World.GridOffset copy() {
            return new KScene18World.GridOffset(this.rowDelta, this.columnDelta);
        }

        public KScene18World.GridOffset subtract(int rowDelta, int columnDelta) {
            this.rowDelta -= rowDelta;
            this.columnDelta -= columnDelta;
            return this;
        }

        public KScene18World.GridOffset subtractBy(KScene18World.GridOffset offset) {
            subtract(offset.rowDelta, offset.columnDelta);
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            // Equal only to another GridOffset with the same row and column deltas.
            return obj instanceof KScene18World.GridOffset && this.rowDelta == ((KScene18World.GridOffset) obj).rowDelta
                    && this.columnDelta == ((KScene18World.GridOffset) obj).columnDelta;
        }

        public void set(int rowDelta, int columnDelta) {
            this.rowDelta = rowDelta;
            this.columnDelta = columnDelta;
        }

        public void setFrom(KScene18World.GridOffset offset) {
            this.set(offset.rowDelta, offset.columnDelta);
        }

        @Override
        public String toString() {
            // Prints as row then column, for example "-1,0" for UP.
            return rowDelta + "," + columnDelta;
        }

        public GridOffset(int rowDelta, int columnDelta) {
            this.rowDelta = rowDelta;
            this.columnDelta = columnDelta;
        }
    }

}
