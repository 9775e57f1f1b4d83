package com.obmebex.ai.obteno.game.base.dialogue;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.BaseWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.ArrayList;
import java.util.List;

import functional.SupplierEx;
import functional.TwoArgFunction;

/**
 * 基础对话世界: the dialogue lesson of a letter. BaseDialogueAsset loads the shared "scene"
 * skeleton; each letter's subclass supplies the lesson stage (createLessonAction), which the world
 * starts once it has started, followed by the closing summary (finalAudios); then it goes back.
 */
public abstract class BaseDialogueWorld<G extends BaseDialogueGame<?, ?>, A extends BaseDialogueAsset> extends BaseWorld<G, A> {

    /** The shared scene skeleton ("scene" in BaseDialogueAsset.getSceneAssetInfos). */
    protected SpineAnimationEntity3 scene;

    /** The closing summary's voice ids, played in order after the lesson stage; none if null. */
    protected String[] finalAudios;

    /** Where the content rises to when the world starts (set in onPrepare); it stays if null. */
    protected Vector2 raisedPosition;

    /**
     * The sentence game's word cards, in sentence order: the scene's bone slots word_1_control,
     * word_2_control, ...; empty when the scene has none, and then there is no sentence game.
     */
    protected List<BoneSlotEntity> wordSlots;

    /** The shadows the word cards are put into: the scene's word_1_target, word_2_target, ... */
    protected List<BoneSlotEntity> wordPlaceholders;

    /**
     * Whether a word card (second) fits a shadow (first). By default card i fits shadow i only.
     */
    protected TwoArgFunction<Entity, Entity, Boolean> matchPredicate =
            (placeholder, slot) -> wordPlaceholders.indexOf(placeholder) == wordSlots.indexOf(slot);

    /** The voice of the whole sentence, played once every word card is in its shadow. */
    protected String gameSentence;

    /** The "say after me" of the put-together sentence, played after gameSentence. */
    protected String sentenceAudio;

    /** The prompt to try again, played when a word card is dropped on a shadow it does not fit. */
    protected String restartAudio;

    /**
     * Builds the action run after the sentence game, before finalAudios; the sequence goes on
     * when that action ends. By default it waits for the chicken's answer.
     */
    private SupplierEx<Action> nextAction = this::createChickenWaitAction;

    /** True while the chicken answers the sentence. */
    private boolean chickenAnswering;

    /** What runWhenChickenDone keeps for the end of the chicken's answer. */
    private final List<Runnable> chickenDoneTasks = new ArrayList<>();

    public BaseDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        findEntities();
        // The sentence voices of the dialogue's own voice table: for "b.dialogue1",
        // b_dialogue1_game1_sentence2 (by gender), b_dialogue1_2_yangyang, b_dialogue1_3_yangyang.
        String[] key = getGame().getGameName().split("\\.");
        gameSentence = AppGlobals.dialogueManager.getGameSentenceId(key[0], key[1].replace("dialogue", ""));
        sentenceAudio = getVoicePrefix() + "_2_yangyang";
        restartAudio = getVoicePrefix() + "_3_yangyang";
    }

    /**
     * The dialogue's voice names begin with its game name, "." as "_": "a_dialogue1".
     */
    private String getVoicePrefix() {
        return getGame().getGameName().replace('.', '_');
    }

    /**
     * Looks up the entities the world works with. Subclasses add their own after calling super.
     */
    public void findEntities() {
        scene = (SpineAnimationEntity3) getEntity("scene");
        wordSlots = scene.collectBoneSlots("word_$_control", 1);
        wordPlaceholders = scene.collectBoneSlots("word_$_target", 1);
    }

    /**
     * The letter's lesson stage (greetings, offering help, ...).
     */
    protected abstract JadeStage createLessonAction();

    @Override
    public void start() {
        super.start();
        if (raisedPosition != null) {
            getContent().setPosition(raisedPosition);
        }
        startStages(createLessonAction(), new SentenceStage(), new NextActionStage(), new FinalAudiosStage()).setTask(this::reset);
    }

    /**
     * Sets what builds the action run after the sentence game; it is built each time that stage
     * starts.
     */
    protected void setNextAction(SupplierEx<Action> nextAction) {
        this.nextAction = nextAction;
    }

    /**
     * Runs the task when the chicken has finished its answer, or at once when it is not answering.
     */
    protected void runWhenChickenDone(Runnable task) {
        if (chickenAnswering) {
            chickenDoneTasks.add(task);
        } else {
            task.run();
        }
    }

    /**
     * The chicken answers the sentence with its lines (the voices "_4_chicken" and
     * "_4a_chicken"); at their end the tasks kept by runWhenChickenDone run, in order.
     */
    private void answerByChicken() {
        chickenAnswering = true;
        playEffectNames(getVoicePrefix() + "_4_chicken", getVoicePrefix() + "_4a_chicken")
                .setTask(this::finishChickenAnswer);
    }

    private void finishChickenAnswer() {
        chickenAnswering = false;
        List<Runnable> tasks = new ArrayList<>(chickenDoneTasks);
        chickenDoneTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /**
     * The default next action: it ends when the chicken has finished its answer.
     */
    private Action createChickenWaitAction() {
        return new TimedFunctionAction() {
            @Override
            public void execute() {
                runWhenChickenDone(this::stop);
            }
        };
    }

    /**
     * The dialogue is over (or skipped from the pause menu): back to where it was opened from,
     * through the blackout, as the family game goes back.
     */
    @Override
    public void reset() {
        super.reset();
        transitionToGame("transition.blackout");
        Plugins.gameLauncher.goBack();
    }

    /**
     * The sentence game: the word cards are dragged into the shadows; a card stays in a shadow it
     * overlaps and fits (matchPredicate), any other drop sends it back, and restartAudio plays
     * when it was dropped on a shadow. With every card in, gameSentence and sentenceAudio play,
     * the chicken starts its answer and the stage finishes. It finishes at once when the scene
     * has no word cards.
     */
    public class SentenceStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void onStart() {
            if (wordSlots == null || wordSlots.isEmpty()) {
                finish();
            } else {
                super.onStart();
            }
        }

        @Override
        public void startLevel() {
            setEntities(wordSlots, new ListMatcher(wordPlaceholders));
            setMatchPredicate(this::fits);
            setPairFinishAction(this::createMissAction);
            setIntroAction(this::createSentenceAction);
        }

        private Boolean fits(BoneSlotEntity slot, BoneSlotEntity placeholder) {
            return slot.intersectsEntity(placeholder) && matchPredicate.apply(placeholder, slot);
        }

        private Action createMissAction(BoneSlotEntity slot, BoneSlotEntity placeholder) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (restartAudio != null && wordPlaceholders.stream().anyMatch(slot::intersectsEntity)) {
                        playEffectNamed(restartAudio);
                    }
                }
            };
        }

        private Action createSentenceAction() {
            return new TimedFunctionAction() {
                private void onSentenceSpoken() {
                    answerByChicken();
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNames(gameSentence, sentenceAudio).setTask(this::onSentenceSpoken);
                }
            };
        }
    }

    /**
     * Runs the action that nextAction builds and finishes when it ends; finishes at once when
     * there is none.
     */
    public class NextActionStage extends JadeStage {

        @Override
        public void onStart() {
            Action action = nextAction == null ? null : nextAction.get();
            if (action == null) {
                finish();
            } else {
                action.setTask(this::finish);
                action.startIn(getActionTarget());
            }
        }
    }

    /**
     * Plays finalAudios in order, then finishes; finishes at once when there are none.
     */
    public class FinalAudiosStage extends JadeStage {

        @Override
        public void onStart() {
            if (finalAudios == null || finalAudios.length == 0) {
                finish();
            } else {
                playEffectNames(finalAudios).setTask(this::finish);
            }
        }
    }
}
