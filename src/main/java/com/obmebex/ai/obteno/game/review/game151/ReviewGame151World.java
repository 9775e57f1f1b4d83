/*
 * Runs a grid-walking memory game: a board of cards is shown face up for a while, flipped face
 * down, and the player then moves the actor one orthogonal cell at a time by tapping a card beside
 * it, until it reaches the finish card, hits a bomb or runs out of moves. start wires a fixed
 * chain of stages, and the CardFlipStage inner class owns the round loop: it builds each board
 * from a per-level layout, handles taps, and either advances the shared level counter or ends the
 * stage. The level field is state shared by the stages: it starts at 1 in onPrepare, rises once
 * per completed board and feeds the rank stage. effectName is set when the player loses and is
 * read by the game-out stage's exit action.
 */
package com.obmebex.ai.obteno.game.review.game151;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every stage below reaches the outer instance directly, so the inner stages read and write its
 * scene entities, level and effectName.
 */
public class ReviewGame151World extends BaseReviewWorld<ReviewGame151Game, ReviewGame151Asset> {

    /**
     * Lower bound in seconds for the face-up viewing time; nextLevel shrinks delay toward this
     * value and never below it.
     */
    private static final float MIN_DELAY = 0.5f;
    /**
     * Keys under which each card and the actor slot store a 1-based grid row and column;
     * findCardAt also uses them to match a card to a cell.
     */
    private static final String ROW_KEY = "ROW";
    private static final String COLUMN_KEY = "COLUMN";
    /**
     * Board scene: it supplies the pos_<row>_<column> bones that place the cards and the actor,
     * and the two level-digit attachments that nextLevel updates.
     */
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    /**
     * Holds the actor bone slot that moves across the board, plays the appear, match, fail and
     * disappear animations, and is the target of the intro talk audio.
     */
    private SpineAnimationEntity3 actorEntity;
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Name of the closing voice line. In this code it is set only in playWrongAnswer, to one line
     * for a bomb and another for a dead end, and the game-out stage's exit action plays it.
     */
    private String effectName;
    /**
     * Current board number, 1-based; the number of completed boards is level - 1, which is what
     * RankResultStage scores.
     */
    private int level;

    public ReviewGame151World(ReviewGame151Asset asset) {
        super(asset);
    }

    // 初始化游戏
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    @Override
    public void onPrepare() {
        // Caches the scene entities and swaps in the two backgrounds; level is reset to 1 here, so
        // each prepare starts the score over.
        super.onPrepare();
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("bg1"));
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("bg2"));
        actorEntity = (SpineAnimationEntity3) getEntity("actor");
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
        level = 1;
    }

    // 开始游戏
    @Override
    public void start() {
        super.start();
        // Calls stopAnimations for cutscene_1 before the stage chain starts; the second stage in
        // the chain carries that same name.
        stopAnimations("cutscene_1");
        startIntro();
    }

    private void startIntro() {
        // Stages run in the listed order: intro, cutscene, ready-go, card game, game-out voice,
        // rank screen. CardFlipStage finishes only through a bomb or a dead end, so effectName is
        // already set when the game-out stage runs.
        startStages(
            new IntroStep().withName("cutscene_0"),
            new IntroCutscene().withName("cutscene_1"),
            new ReadyGoScene(),
            new CardFlipStage(),
            new GameOutStage() {
                @Override
                public void onPrepare() {
                    // The lambda defers createOutroAction until it is called, so effectName is
                    // read at that point and not during onPrepare.
                    setExitAction(() -> createOutroAction());
                }

                private Action createOutroAction() {
                    return new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // This timed action stops only from the effect's completion task, so
                            // its length matches the voice clip.
                            playEffectNamed(effectName).setTask(this::onDone);
                        }

                        private void onDone() {
                            stop();
                        }

                    };
                }
            },
            new RankResultStage());
    }

    /**
     * Second intro stage: puts the cutscene entities on screen and holds until the actor's talk
     * line ends.
     */
    private class IntroCutscene extends MarkedStep {

        @Override
        public void buildSteps() {
            setStartActionSupplier(() -> createCutsceneAction());
        }

        private Action createCutsceneAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // These are added before the talk audio starts, so the cutscene, the second
                    // scene, the fairy and the cover are present while the line plays.
                    addEntities(getEntity("cutscene_game"), getEntity("cutscene_vfx_boom"), getEntity("scene_2"),
                        getEntity("sz_fairy"), getEntity("yy"), getEntity("cover"));
                    // The timed action stops only from this completion task; without it the
                    // cutscene would not end.
                    playTalkAudio(actorEntity, "e_game151_5_yangyang")
                        .setTask(() -> onDone());
                }

                private void onDone() {
                    stop();
                }

            };

        }
    }

    /**
     * Runs the board rounds. A round goes beginRound, then a touch, then flipToFront, moveActorTo
     * and onCardSelected. onCardSelected either re-enables input for the next step, calls
     * nextLevel on the finish card, or calls playWrongAnswer on a bomb or dead end; that last path
     * ends the stage.
     */
    private class CardFlipStage extends AutoPlayStage {

        /**
         * One bag of layouts for each level key from 1 to 6; getLayout draws from key 6 for every
         * level above 5.
         */
        private Map<Integer, ShuffleBag<BoardLayout>> layoutsByLevel;
        /**
         * Holds only the current board's cards. beginRound rebuilds it, and nextLevel or
         * removeCardsThenExit removes the cards from the world. Blank cells get no card, so the
         * list can have fewer than 15 entries.
         */
        private List<SpineAnimationEntity3> cards;
        /**
         * The board's F card, recorded while the round is built; playFinishSequence plays its
         * finish animation.
         */
        private SpineAnimationEntity3 finishEntity;
        /**
         * Bone slot that carries the actor on the board; its ROW_KEY and COLUMN_KEY entries are
         * the actor's current cell, and every neighbor check reads them.
         */
        private BoneSlotEntity actorSlot;
        /**
         * Seconds the face-up board stays visible before it flips; starts at 1.5 and shrinks from
         * level 6 on.
         */
        private float delay;

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_93");
            setExitAction(this::getVoiceAction);
            buildLayouts();
            actorSlot = actorEntity.getBoneSlot("actor");
            actorSlot.suspendBoneSlots();
            actorSlot.setZOrder(1);
            delay = 1.5f;
            beginRound();
        }

        /**
         * Layout legend: each BoardLayout holds the actor's starting row and column, which match
         * the pos bones, and a 3×5 grid. In the grid, E is an empty card, B a bomb, F the finish
         * and a blank means no card. In every layout the actor's start cell is a blank or lies off
         * the grid, so the first move must go to a card next to it.
         */
        private void buildLayouts() {
            layoutsByLevel = new HashMap<>();
            // Level 1 example: in the first layout the actor starts at row 1, column 1, a blank.
            // Only (1,2) touches it, and the path (1,2), (1,3), (1,4) reaches F; the board has six
            // cards in total, one of them a bomb.
            layoutsByLevel.put(1, new ShuffleBag<>(FourItemListOne.of(new BoardLayout(1, 1, new String[][] {
                {" ", "E", "E", "F", " "},
                {" ", "E", "E", "B", " "},
                {" ", " ", " ", " ", " "},
            }), new BoardLayout(1, 1, new String[][] {
                {" ", "E", "E", "B", " "},
                {" ", "E", "E", "F", " "},
                {" ", " ", " ", " ", " "},
            }), new BoardLayout(2, 1, new String[][] {
                {" ", "E", "E", "F", " "},
                {" ", "E", "E", "B", " "},
                {" ", " ", " ", " ", " "},
            }), new BoardLayout(2, 1, new String[][] {
                {" ", "E", "E", "B", " "},
                {" ", "E", "E", "F", " "},
                {" ", " ", " ", " ", " "},
            }))));
            layoutsByLevel.put(2, new ShuffleBag<>(FourItemListTwo.of(new BoardLayout(1, 1, new String[][] {
                {" ", "E", "E", "B", " "},
                {" ", "B", "E", "F", " "},
                {" ", " ", " ", " ", " "},
            }), new BoardLayout(1, 1, new String[][] {
                {" ", "E", "B", "B", " "},
                {" ", "E", "E", "F", " "},
                {" ", " ", " ", " ", " "},
            }), new BoardLayout(2, 1, new String[][] {
                {" ", "B", "E", "F", " "},
                {" ", "E", "E", "B", " "},
                {" ", " ", " ", " ", " "},
            }), new BoardLayout(2, 1, new String[][] {
                {" ", "E", "E", "F", " "},
                {" ", "E", "B", "B", " "},
                {" ", " ", " ", " ", " "},
            }))));
            layoutsByLevel.put(3, new ShuffleBag<>(SixItemListOne.of(new BoardLayout(1, 1, new String[][] {
                {" ", "E", "E", "B", " "},
                {" ", "B", "E", "E", " "},
                {" ", "E", "E", "F", " "},
            }), new BoardLayout(1, 1, new String[][] {
                {" ", "E", "E", "B", " "},
                {" ", "E", "E", "E", " "},
                {" ", "B", "E", "F", " "},
            }), new BoardLayout(2, 1, new String[][] {
                {" ", "B", "E", "F", " "},
                {" ", "E", "E", "E", " "},
                {" ", "E", "E", "B", " "},
            }), new BoardLayout(2, 1, new String[][] {
                {" ", "E", "E", "B", " "},
                {" ", "E", "E", "E", " "},
                {" ", "B", "E", "F", " "},
            }), new BoardLayout(3, 1, new String[][] {
                {" ", "B", "E", "F", " "},
                {" ", "E", "E", "E", " "},
                {" ", "E", "E", "B", " "},
            }), new BoardLayout(3, 1, new String[][] {
                {" ", "E", "E", "F", " "},
                {" ", "B", "E", "E", " "},
                {" ", "E", "E", "B", " "},
            }))));
            layoutsByLevel.put(4, new ShuffleBag<>(SixItemListTwo.of(new BoardLayout(1, 1, new String[][] {
                {" ", "E", "E", "B", " "},
                {" ", "B", "E", "E", " "},
                {" ", "E", "B", "F", " "},
            }), new BoardLayout(1, 1, new String[][] {
                {" ", "E", "B", "B", " "},
                {" ", "E", "E", "E", " "},
                {" ", "B", "E", "F", " "},
            }), new BoardLayout(2, 1, new String[][] {
                {" ", "E", "E", "F", " "},
                {" ", "E", "B", "B", " "},
                {" ", "B", "E", "E", " "},
            }), new BoardLayout(2, 1, new String[][] {
                {" ", "B", "E", "E", " "},
                {" ", "E", "B", "B", " "},
                {" ", "E", "E", "F", " "},
            }), new BoardLayout(3, 1, new String[][] {
                {" ", "B", "E", "F", " "},
                {" ", "E", "E", "E", " "},
                {" ", "E", "B", "B", " "},
            }), new BoardLayout(3, 1, new String[][] {
                {" ", "E", "B", "F", " "},
                {" ", "B", "E", "E", " "},
                {" ", "E", "E", "B", " "},
            }))));
            // From level 5 on, the actor starts at column 0, just left of the grid, and every cell
            // holds a card. The only first move is therefore the column-1 card in the starting
            // row.
            layoutsByLevel.put(5, new ShuffleBag<>(SixItemListThree.of(new BoardLayout(1, 0, new String[][] {
                {"E", "B", "E", "E", "E"},
                {"E", "B", "E", "B", "E"},
                {"E", "E", "E", "B", "F"},
            }), new BoardLayout(1, 0, new String[][] {
                {"E", "E", "E", "B", "F"},
                {"B", "B", "E", "B", "E"},
                {"E", "E", "E", "E", "E"},
            }), new BoardLayout(2, 0, new String[][] {
                {"B", "E", "E", "E", "E"},
                {"E", "E", "B", "B", "F"},
                {"B", "E", "E", "E", "E"},
            }), new BoardLayout(2, 0, new String[][] {
                {"E", "E", "E", "B", "E"},
                {"E", "B", "E", "E", "F"},
                {"E", "E", "E", "B", "E"},
            }), new BoardLayout(3, 0, new String[][] {
                {"E", "E", "E", "B", "F"},
                {"E", "B", "E", "B", "E"},
                {"E", "B", "E", "E", "E"},
            }), new BoardLayout(3, 0, new String[][] {
                {"E", "E", "E", "E", "E"},
                {"B", "B", "E", "B", "E"},
                {"E", "E", "E", "B", "F"},
            }))));
            // Level 6 holds 24 layouts, eight for each starting row, and serves every level from 6
            // upward.
            layoutsByLevel.put(6, new ShuffleBag<>(ImmutableListFactory.unmodifiableListOf(new Object[]{new BoardLayout(1, 0, new String[][] {
                {"E", "B", "B", "E", "F"},
                {"E", "B", "E", "E", "B"},
                {"E", "E", "E", "B", "B"},
            }), new BoardLayout(1, 0, new String[][] {
                {"E", "E", "B", "E", "E"},
                {"B", "E", "E", "B", "B"},
                {"B", "B", "E", "E", "F"},
            }), new BoardLayout(1, 0, new String[][] {
                {"E", "E", "B", "E", "F"},
                {"B", "E", "B", "E", "B"},
                {"B", "E", "E", "E", "B"},
            }), new BoardLayout(1, 0, new String[][] {
                {"E", "E", "B", "B", "E"},
                {"B", "E", "B", "E", "F"},
                {"B", "E", "E", "E", "B"},
            }), new BoardLayout(1, 0, new String[][] {
                {"E", "B", "B", "E", "B"},
                {"E", "E", "E", "B", "E"},
                {"B", "B", "E", "E", "F"},
            }), new BoardLayout(1, 0, new String[][] {
                {"E", "B", "E", "E", "F"},
                {"E", "E", "E", "B", "E"},
                {"B", "B", "B", "E", "B"},
            }), new BoardLayout(1, 0, new String[][] {
                {"E", "B", "E", "B", "B"},
                {"E", "E", "B", "E", "F"},
                {"B", "E", "E", "E", "B"},
            }), new BoardLayout(1, 0, new String[][] {
                {"E", "B", "E", "E", "E"},
                {"E", "E", "E", "B", "F"},
                {"B", "B", "B", "E", "B"},
            }), new BoardLayout(2, 0, new String[][] {
                {"B", "E", "E", "E", "E"},
                {"E", "E", "B", "B", "F"},
                {"B", "B", "B", "E", "E"},
            }), new BoardLayout(2, 0, new String[][] {
                {"B", "B", "B", "E", "E"},
                {"E", "E", "B", "B", "F"},
                {"B", "E", "E", "E", "E"},
            }), new BoardLayout(2, 0, new String[][] {
                {"B", "E", "E", "E", "B"},
                {"E", "E", "B", "E", "F"},
                {"B", "B", "E", "B", "E"},
            }), new BoardLayout(2, 0, new String[][] {
                {"B", "B", "E", "B", "E"},
                {"E", "E", "B", "E", "F"},
                {"B", "E", "E", "E", "B"},
            }), new BoardLayout(2, 0, new String[][] {
                {"B", "E", "B", "B", "B"},
                {"E", "B", "E", "E", "E"},
                {"E", "E", "E", "B", "F"},
            }), new BoardLayout(2, 0, new String[][] {
                {"E", "E", "E", "B", "F"},
                {"E", "B", "E", "E", "E"},
                {"B", "E", "B", "B", "B"},
            }), new BoardLayout(2, 0, new String[][] {
                {"B", "E", "E", "E", "B"},
                {"E", "E", "B", "E", "B"},
                {"B", "B", "E", "E", "F"},
            }), new BoardLayout(2, 0, new String[][] {
                {"B", "B", "E", "E", "F"},
                {"E", "E", "B", "E", "B"},
                {"B", "E", "E", "E", "B"},
            }), new BoardLayout(3, 0, new String[][] {
                {"E", "E", "E", "B", "B"},
                {"E", "B", "E", "E", "B"},
                {"E", "B", "B", "E", "F"},
            }), new BoardLayout(3, 0, new String[][] {
                {"B", "B", "E", "E", "F"},
                {"B", "E", "E", "B", "B"},
                {"E", "E", "B", "E", "E"},
            }), new BoardLayout(3, 0, new String[][] {
                {"B", "E", "E", "E", "B"},
                {"B", "E", "B", "E", "B"},
                {"E", "E", "B", "E", "F"},
            }), new BoardLayout(3, 0, new String[][] {
                {"B", "E", "E", "E", "B"},
                {"B", "E", "B", "E", "F"},
                {"E", "E", "B", "B", "E"},
            }), new BoardLayout(3, 0, new String[][] {
                {"B", "B", "E", "E", "F"},
                {"E", "E", "E", "B", "E"},
                {"E", "B", "B", "E", "B"},
            }), new BoardLayout(3, 0, new String[][] {
                {"B", "B", "B", "E", "B"},
                {"E", "E", "E", "B", "E"},
                {"E", "B", "E", "E", "F"},
            }), new BoardLayout(3, 0, new String[][] {
                {"B", "E", "E", "E", "B"},
                {"E", "E", "B", "E", "F"},
                {"E", "B", "E", "B", "B"},
            }), new BoardLayout(3, 0, new String[][] {
                {"B", "B", "B", "E", "B"},
                {"E", "E", "E", "B", "F"},
                {"E", "B", "E", "E", "E"},
            })})));
        }

        /**
         * Levels 1 to 5 draw from their own bag; any other value, which in practice is every level
         * from 6 on, falls through to the bag under key 6.
         */
        private BoardLayout getLayout(int level) {
            switch (level) {
            case 1:
                return layoutsByLevel.get(1).next();
            case 2:
                return layoutsByLevel.get(2).next();
            case 3:
                return layoutsByLevel.get(3).next();
            case 4:
                return layoutsByLevel.get(4).next();
            case 5:
                return layoutsByLevel.get(5).next();
            default:
                return layoutsByLevel.get(6).next();
            }
        }

        /**
         * Builds one round as a chain: lay out the cards, play their appear animations, wait delay
         * seconds, flip them all face down, bring in the actor, and only then attach the touch
         * handlers. This order means no tap can land while the board is still being shown.
         */
        private void beginRound() {
            ChainedSequenceAction chainedSequenceAction = new ChainedSequenceAction();
            chainedSequenceAction.append(new InstantFunctionAction() {
                @Override
                public void execute() {
                    // A fresh list each round; on later rounds nextLevel has already removed the
                    // previous cards from the world.
                    cards = new ArrayList<>();
                    BoardLayout layout = getLayout(level);
                    // Bone names are pos_<row>_<column>; for example, a level-5 start at row 2,
                    // column 0 looks up pos_2_0.
                    actorSlot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone("pos_" + layout.row + "_" + layout.column)));
                    // The actor's cell is stored as data as well as set as a position, because
                    // getNeighbors works from these values and not from coordinates.
                    actorSlot.put(ROW_KEY, layout.row);
                    actorSlot.put(COLUMN_KEY, layout.column);

                    // Grid index i, j maps to 1-based row i + 1 and column j + 1; a blank cell
                    // matches no case and creates nothing.
                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 5; j++) {
                            switch (layout.cells[i][j]) {
                            case "E":
                                SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("card"));
                                card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone("pos_" + (i + 1) + "_" + (j + 1))));
                                card.put(ROW_KEY, i + 1);
                                card.put(COLUMN_KEY, j + 1);
                                card.put(ViewState.VALUE, CardType.Empty);
                                // Empty cards get a null item attachment; what happens in
                                // onCardSelected depends on the value stored under
                                // ViewState.VALUE, not on the attachment.
                                card.setAttachment("item", (String) null);
                                addEntity(card);
                                cards.add(card);
                                break;
                            case "B":
                                card = new SpineAnimationEntity3(asset.getSpine3("card"));
                                card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone("pos_" + (i + 1) + "_" + (j + 1))));
                                card.put(ROW_KEY, i + 1);
                                card.put(COLUMN_KEY, j + 1);
                                card.put(ViewState.VALUE, CardType.Bomb);
                                card.setAttachment("item", "bomb");
                                addEntity(card);
                                cards.add(card);
                                break;
                            case "F":
                                card = new SpineAnimationEntity3(asset.getSpine3("card"));
                                card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone("pos_" + (i + 1) + "_" + (j + 1))));
                                card.put(ROW_KEY, i + 1);
                                card.put(COLUMN_KEY, j + 1);
                                card.put(ViewState.VALUE, CardType.Finish);
                                // The finish face is one of three elephant images, picked at
                                // random.
                                card.setAttachment("item", RandomUtil.pickFrom("elephant1", "elephant2", "elephant3"));
                                addEntity(card);
                                cards.add(card);
                                // Every layout has exactly one F, so this ends up pointing at the
                                // board's single finish card.
                                finishEntity = card;
                                break;
                            }
                        }
                    }
                }

            });
            chainedSequenceAction.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    for (SpineAnimationEntity3 card : cards) {
                        // Each card's appear completion sets this action's delay to 1 divided by
                        // the card count: about 0.167 s for a six-card level-1 board, or 1/15 s
                        // for a full level-5 board.
                        card.setAnimation("card_appear").setTask(this::setStepDelay);
                    }
                }

                private void setStepDelay() {
                    setDelay(1.0f / cards.size());
                }

            });
            chainedSequenceAction.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Holds the face-up board for delay seconds, then stops so the flip-back step
                    // can run.
                    delayRun(this::onDone, delay);
                }

                private void onDone() {
                    stop();
                }

            });
            chainedSequenceAction.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    for (SpineAnimationEntity3 card : cards) {
                        // Applies the same per-card delay rule as the appear step, this time after
                        // the face-down flip.
                        card.setAnimation("flip_to_back").setTask(this::setStepDelay);
                    }
                }

                private void setStepDelay() {
                    setDelay(1.0f / cards.size());
                }

            });
            chainedSequenceAction.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The chain waits for the actor's appear animation, so touch is enabled only
                    // once the actor is visible at its start cell.
                    actorEntity.setAnimation("appear").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }

            });
            chainedSequenceAction.setTask(this::enableCardTouch);
            chainedSequenceAction.startIn(asActionRoot());
        }

        /**
         * End of the losing path: removes the cards from the world, then defers exitStage through
         * runWhenIdle.
         */
        private void removeCardsThenExit() {
            removeEntityList(cards);
            runWhenIdle(this::exitStage);
        }

        /**
         * Disables the world before finishing so the board takes no more taps; in this code this
         * is the only place the stage calls finish.
         */
        private void exitStage() {
            ReviewGame151World.this.disable();
            finish();
        }

        // 自动演示: 不断把提示指向角色相邻的可翻卡片
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 reports enabled, and only then starts tapping.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Each pass reads the actor's cell and posts the tap to Plugins.threadExecutor instead
            // of acting on the board from this loop's thread.
            while (!hasFinished()) {
                final int row = (int) actorSlot.get(ROW_KEY);
                final int column = (int) actorSlot.get(COLUMN_KEY);
                Plugins.threadExecutor.post(() -> updateHighlight(row, column));
                Thread.sleep(50);
            }
        }

        /**
         * Taps a random card from the actor's current neighbors, the same set that a player's
         * press would accept.
         */
        private void updateHighlight(int row, int column) {
            world3.tapEntity(RandomUtil.pickFromList(getNeighbors(row, column)));
        }

        /**
         * Used as this stage's exit action through setExitAction in buildActions.
         */
        private Action getVoiceAction() {
            return playEffectNamed("e_game151_6_yangyang");
        }

        /**
         * Collects the four orthogonal cells around (row, column) and drops those with no card or
         * a card already flipped. Example: with the actor at (1,0) on a level-5 board, (0,0),
         * (2,0) and (1,-1) have no card, so only (1,1) remains, unless it is disabled.
         */
        private List<SpineAnimationEntity3> getNeighbors(int row, int column) {
            final List<SpineAnimationEntity3> result = new ArrayList<>();
            result.add(findCardAt(row - 1, column));
            result.add(findCardAt(row + 1, column));
            result.add(findCardAt(row, column - 1));
            result.add(findCardAt(row, column + 1));
            // findCardAt returns null off the board, and pressed cards are disabled. This removal
            // therefore trims the board edges and also stops the actor from stepping back onto a
            // visited card.
            result.removeIf(CardFlipStage::isEmptyCard);
            return result;
        }

        /**
         * Enables the world and gives every card a press handler; the handlers go onto the new
         * cards created for this round.
         */
        private void enableCardTouch() {
            ReviewGame151World.this.enable();
            for (SpineAnimationEntity3 card : cards) {
                card.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                        // Reads the actor's cell at press time, so only cards next to its current
                        // position respond; presses on any other card do nothing.
                        int row = (int) actorSlot.get(ROW_KEY);
                        int column = (int) actorSlot.get(COLUMN_KEY);
                        if (getNeighbors(row, column).contains(entity)) {
                            // Disabled at once so a second press on this card is ignored and
                            // getNeighbors no longer offers it.
                            entity.disable();
                            flipToFront(entity);
                        }
                    }

                });
            }
        }

        /**
         * The world is disabled during the flip and the move; onCardSelected enables it again only
         * when an empty card still leaves a way forward.
         */
        private void flipToFront(SpineAnimationEntity3 card) {
            ReviewGame151World.this.disable();
            card.setAnimation("flip_to_front").setTask(() -> moveActorTo(card));
        }

        private void moveActorTo(SpineAnimationEntity3 card) {
            // Slides the actor slot onto the card over 1/6 s, then resolves what the card held.
            actorSlot.tweenPosition(card.getPosition(), 1.0f / 6).setTask(() -> onCardSelected(card));
        }

        /**
         * The finish card starts the next level and a bomb ends the game. An empty card becomes
         * the actor's new cell, and if it has no enabled neighbor the actor is stuck and the game
         * ends as well.
         */
        private void onCardSelected(SpineAnimationEntity3 card) {
            final CardType value = (CardType) card.get(ViewState.VALUE);
            if (value == CardType.Finish) {
                playFinishSequence();
            } else if (value == CardType.Bomb) {
                playWrongAnswer(true);
            } else {
                // Updated before the neighbor check, so later presses and autoPlay measure from
                // the card just reached.
                actorSlot.put(ROW_KEY, card.get(ROW_KEY));
                actorSlot.put(COLUMN_KEY, card.get(COLUMN_KEY));
                final List<SpineAnimationEntity3> neighbors = getNeighbors((int) card.get(ROW_KEY),
                    (int) card.get(COLUMN_KEY));
                // Example: on a board whose only cards are at (1,2) and (1,3), reaching (1,3)
                // after (1,2) was disabled leaves no neighbor, so the stuck branch runs.
                if (neighbors.isEmpty()) {
                    playWrongAnswer(false);
                } else {
                    ReviewGame151World.this.enable();
                }
            }
        }

        /**
         * Winning path: plays the word effect, a random cheer, the actor's match animation and the
         * finish card's animation. It then clears the board and hands off to nextLevel once the
         * actor's disappear animation ends.
         */
        private void playFinishSequence() {
            ChainedSequenceAction chainedSequenceAction = new ChainedSequenceAction();
            chainedSequenceAction.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("elephant_en_$");
                    SpineEffectFactory.createSpineEffect(ReviewGame151World.this, "vfx_word",
                        new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f))
                            .setAnimationName(RandomUtil.pickFrom("effect_1", "effect_2", "effect_3", "effect_4"))
                            .build();
                    createSoundNamed(RandomUtil.pickFrom("effect_4", "right_answer_18", "right_answer_32", "star_2"));
                    actorEntity.setAnimation("match").setTask(this::setInitialDelay);
                    finishEntity.addAnimation("finish", 1.0f / 6).setTask(this::setFinalDelay);
                }

                private void setInitialDelay() {
                    setDelay(0.5f);
                }

                private void setFinalDelay() {
                    setDelay(0.5f);
                }

            });
            chainedSequenceAction.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    for (SpineAnimationEntity3 card : cards) {
                        card.setAnimation("card_disappear");
                    }
                    actorEntity.setAnimation("disappear").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }

            });
            // nextLevel runs only after the whole chain ends, so the new board is built after the
            // old cards have played card_disappear.
            chainedSequenceAction.setTask(CardFlipStage.this::nextLevel);
            chainedSequenceAction.startIn(asActionRoot());
        }

        /**
         * Losing path shared by bombs (atBomb true) and dead ends (false). It picks effectName for
         * the game-out stage, clears the board and ends the stage through removeCardsThenExit.
         */
        private void playWrongAnswer(boolean atBomb) {
            ChainedSequenceAction chainedSequenceAction = new ChainedSequenceAction();
            chainedSequenceAction.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (atBomb) {
                        playEffectNamed(RandomUtil.pickFrom("wrong_aiya_$", "wrong_zaogao_$", "wrong_oops_$",
                            "wrong_ah_$"));
                        createSoundNamed(RandomUtil.pickFrom("bomb_explode_1", "bomb_explode_7"));
                        // The explosion plays at the actor slot's position, which moveActorTo has
                        // already placed on the bomb card.
                        SpineEffectFactory.playSpineEffect(ReviewGame151World.this, "vfx_boom", actorSlot.getPosition());
                        // A bomb sets e_game151_7 and a dead end sets e_game151_8; the game-out
                        // stage plays whichever was set last.
                        effectName = "e_game151_7_yangyang";
                    } else {
                        createSoundNamed(RandomUtil.pickFrom("wrong_answer_18", "wrong_answer_20", "wrong_answer_23"));
                        effectName = "e_game151_8_yangyang";
                    }
                    actorEntity.setAnimation("fail").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }

            });
            chainedSequenceAction.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    for (SpineAnimationEntity3 card : cards) {
                        card.setAnimation("card_disappear");
                    }
                    actorEntity.setAnimation("disappear").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }

            });
            chainedSequenceAction.setTask(CardFlipStage.this::removeCardsThenExit);
            chainedSequenceAction.startIn(asActionRoot());
        }

        /**
         * Moves to the next board: removes the current cards, bumps level, shortens the viewing
         * time, refreshes the level number on the board and starts a new round.
         */
        private void nextLevel() {
            removeEntityList(cards);
            level++;
            if (level >= 6) {
                // From level 6, each new board cuts 0.2 s: 1.3 at level 6, then 1.1, 0.9 and 0.7,
                // then 0.5 at level 10, where MIN_DELAY holds it.
                delay = Math.max(delay - 0.2f, MIN_DELAY);
            }
            // Two digit slots show the level; from 99 on, both are pinned to 9.
            if (level >= 99) {
                scene1Entity.setAttachment("board_level_10", "board_level9");
                scene1Entity.setAttachment("board_level_1", "board_level9");
            } else {
                // Tens and ones digits: level 23 gives board_level2 and board_level3, and level 7
                // gives board_level0 and board_level7.
                scene1Entity.setAttachment("board_level_10", "board_level" + level / 10);
                scene1Entity.setAttachment("board_level_1", "board_level" + level % 10);
            }
            beginRound();
        }

        /**
         * Linear scan of this round's cards; returns null when no card sits at the cell, as for a
         * blank cell or a row or column off the grid.
         */
        private SpineAnimationEntity3 findCardAt(int row, int column) {
            return cards.stream().filter(c -> isCardAt(row, column, c)).findFirst().orElse(null);
        }

        private static boolean isCardAt(int row, int column, SpineAnimationEntity3 c) {
            // Unboxing the stored Integer makes == compare values, not references.
            return (Integer) c.get(ROW_KEY) == row && (Integer) c.get(COLUMN_KEY) == column;
        }

        /**
         * null means no card at the cell and disabled means a card already pressed; both count as
         * cells the actor cannot step onto.
         */
        private static boolean isEmptyCard(SpineAnimationEntity3 c) {
            return c == null || c.isDisabled();
        }
    }

    /**
     * Scores by boards completed: 0 gives F, 1 gives E, 2 gives D, 3 gives C, 4 or 5 gives B, 6 or
     * 7 gives A, and 8 or more gives S.
     */
    private class RankResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            // level is the board the player lost on, which was not completed. Failing the first
            // board scores 0; losing on board 5 gives 4 and rank B.
            int correctCount = level - 1;
            Rank rank = Rank.F;

            if (correctCount >= 8) {
                rank = Rank.S;
            } else if (correctCount >= 6) {
                rank = Rank.A;
            } else if (correctCount >= 4) {
                rank = Rank.B;
            } else if (correctCount >= 3) {
                rank = Rank.C;
            } else if (correctCount >= 2) {
                rank = Rank.D;
            } else if (correctCount >= 1) {
                rank = Rank.E;
                // 默认评分
            } else {
                rank = Rank.F;
            }

            setTotalScore(correctCount); // 设置关卡得分
            setRank(rank); // 设置关卡评分
        }
    }

    /**
     * Stored on each card under ViewState.VALUE, taken from the layout letters E, B and F.
     */
    private enum CardType {
        Empty, Bomb, Finish
    }

    /**
     * Holds the actor's starting row and column (1-based, with column 0 meaning the cell just left
     * of the grid) and the 3×5 grid of cell letters. The grid array is stored as passed in.
     */
    private static class BoardLayout {
        private final int row;
        private final int column;
        private final String[][] cells;

        private BoardLayout(int row, int column, String[][] arrangement) {
            this.row = row;
            this.column = column;
            this.cells = arrangement;
        }
    }

}
