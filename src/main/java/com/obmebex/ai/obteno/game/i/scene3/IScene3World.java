/*
 * Runs a scene of spine animations: an intro cutscene, three picking rounds, then a closing
 * cutscene. onPrepare looks up the scene entities and gives each control slot of scene_1 its own
 * animation track. It also builds shuffle bags of right and wrong creature spines and of
 * wrong-answer voices, and start then passes the stages in a fixed order. Each CutsceneStep round
 * places two right and four wrong creatures on control slots, storing actor, spine name and track
 * on the slot under the GameState keys. Its match, fail and game-out actions read those values
 * back, and both the intro and the last round call endTitle.
 */
package com.obmebex.ai.obteno.game.i.scene3;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 游戏世界
 *
 */
public class IScene3World extends BaseSceneWorld<IScene3Game, IScene3Asset> {

    /**
     * Keys for per-slot data kept on each control slot with put/get: its own scene1 track, the
     * creature shown there, and the spine name used to look up its match voice.
     */
    enum GameState {
        TRACK_INDEX, ACTOR, CHOICE_NAME
    }

    /**
     * Track of scene_1 that loops speaker_idle while a speaker line plays. Slot tracks sit at tag
     * plus TRACK_OFFSET, so a slot tagged 0 or higher never lands on this one.
     */
    private static final int SPEAKER_TRACK = 11;
    private static final int TRACK_OFFSET = 100;

    /**
     * Number of right_N spines built in onPrepare. Every right_N name needs a voice in
     * rightVoiceMap, and each round draws two different ones, so this must stay at least 2 or the
     * draw loop cannot reach two.
     */
    private static final int RIGHT_COUNT = 6;
    /**
     * Number of wrong_N spines. Each round needs four different ones, so this must stay at least
     * 4.
     */
    private static final int WRONG_COUNT = 7;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene1, szFairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 fairyBi, fairySi;

    /**
     * Bone slots of scene_1 matched by "$_control". They are shared by all rounds: each slot keeps
     * its track, plus the actor and spine name from the last round that used it.
     */
    private List<BoneSlotEntity> controlSlots;
    private ShuffleBag<String> rightPool;
    private ShuffleBag<String> wrongPool;
    /**
     * Fail lines for yangYang; one is drawn per wrong pick in createFailAction.
     */
    private ShuffleBag<String> wrongVoices;

    /**
     * Read only by the match action, keyed by the slot's CHOICE_NAME. Its keys line up with the
     * right_1..right_6 names built in onPrepare.
     */
    private Map<String, String> rightVoiceMap; // spine -> voice

    private static void offsetTrack(BoneSlotEntity slotEntity) {
        // Stores the slot's tag plus TRACK_OFFSET as its track, so a slot tagged 3 animates on
        // track 103. The cast throws if the tag is not an Integer.
        slotEntity.put(GameState.TRACK_INDEX, (Integer) slotEntity.getTag() + TRACK_OFFSET);
    }

    public IScene3World(IScene3Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneBg = (SpineAnimationEntity3) this.getEntity("scene_bg");
        this.sceneBg.setRegion("att_bg", this.asset.getTextureRegion("bg"));
        this.sceneBg.setSlotKeyword(1, "idle_butterfly_fly");
        this.sceneBg.setSlotKeyword(2, "idle_butterfly_move");

        this.scene1 = (SpineAnimationEntity3) this.getEntity("scene_1");
        this.szFairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.szFairy.setSlotKeyword(0, "idle");
        this.szFairy.setSlotKeyword(1, "site_star");

        // Wraps the raw yy spine and swaps the wrapper into the world. Both getEntity calls run
        // before the swap, so both see the raw entity, and later talk calls go through the
        // yangYang field.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYang);

        this.fairyBi = (SpineAnimationEntity3) this.getEntity("fairy_bi");
        this.fairyBi.setVisible(false);

        this.fairySi = (SpineAnimationEntity3) this.getEntity("fairy_si");
        this.fairySi.setVisible(false);

        // Each control slot gets its TRACK_INDEX here, before any round's match, fail or game-out
        // action reads it.
        this.controlSlots = this.scene1.findBoneSlots("$_control");
        this.controlSlots.stream().forEach(e -> offsetTrack(e));

        List<String> rightSpines = new ArrayList<>();
        for (int i = 0; i < RIGHT_COUNT; i++) {
            rightSpines.add("right_" + (i + 1));
        }
        this.rightPool = new ShuffleBag<>(rightSpines);

        List<String> wrongSpines = new ArrayList<>();
        for (int i = 0; i < WRONG_COUNT; i++) {
            wrongSpines.add("wrong_" + (i + 1));
        }
        this.wrongPool = new ShuffleBag<>(wrongSpines);

        this.wrongVoices = new ShuffleBag<>(new String[]{
                "i_scene3_game1_wrong1_yangyang",
                "i_scene3_game1_wrong2_yangyang",
                "i_scene3_game1_wrong3_yangyang",
                "i_scene3_game1_wrong4_yangyang"
        });

        this.rightVoiceMap = new HashMap<>();
        this.rightVoiceMap.put("right_1", "i_scene3_game1_dragonfly_all");
        this.rightVoiceMap.put("right_2", "i_scene3_game1_beetle_all");
        this.rightVoiceMap.put("right_3", "i_scene3_game1_bee_all");
        this.rightVoiceMap.put("right_4", "i_scene3_game1_ladybug_all");
        this.rightVoiceMap.put("right_5", "i_scene3_game1_butterfly_all");
        this.rightVoiceMap.put("right_6", "i_scene3_game1_ant_all");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before the stages start; the first stage carries the same name.
        this.resetAnimation("cutscene_1");

        this.playCutscenes();
    }

    /**
     * Plays the voice and loops speaker_idle on SPEAKER_TRACK alongside it. clearSpeakerTrack is
     * queued as a task on the line. The AudioGroup is returned so callers can chain onComplete;
     * that replaces the queued task, so a caller chaining it queues clearSpeakerTrack again.
     */
    private AudioGroup playSpeakerLine(String voice) {
        AudioGroup line = super.playEffectNamed(voice);
        this.scene1.setTrackAnimation(SPEAKER_TRACK, "speaker_idle").loop();
        line.addTask(() -> this.clearSpeakerTrack());
        return line;
    }

    private void clearSpeakerTrack() {
        this.scene1.getTrack(SPEAKER_TRACK);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stages are passed in this order: intro speech, three rounds told apart by step, then a plain
     * stage named cutscene_2.
     */
    private void playCutscenes() {
        this.startStages(
                new IntroCutscene().withName("cutscene_1"),
                new CutsceneStep(1),
                new CutsceneStep(2),
                new CutsceneStep(3),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Intro stage: a runnable registered under the i_scene3_2_speaker audio path shows the title
     * and speaks it, and the stage's finish action ends the title.
     */
    private class IntroCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            this.putRunnable("audio/i_scene3_2_speaker", false, () -> this.playIntroSpeech());
            this.setFinishActionSupplier(() -> this.createFinishAction());
        }

        private void playIntroSpeech() {
            IScene3World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.natureScienceTitle);
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    IScene3World.this.endTitle();
                }
            };
        }
    }

    /**
     * One picking round. step 1, 2 or 3 selects the speaker line, and only step 3 ends the title
     * in game out. The slots drawn for a round get fresh ACTOR and CHOICE_NAME values, overwriting
     * any left by an earlier round.
     */
    private class CutsceneStep extends BaseFindEntityStage<BoneSlotEntity> {

        int step;

        public CutsceneStep(int step) {
            this.step = step;
        }

        @Override
        public void setupStage() {
            // 语音配置
            if (this.step == 1) {
                // Only round one schedules the guide sequence and, once its speaker line
                // completes, has yangYang add the 3a line.
                IScene3World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.insideObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

                IScene3World.this.playSpeakerLine("i_scene3_3_speaker").onComplete(() -> this.speakYangYangLine())
                        .addTask(() -> IScene3World.this.clearSpeakerTrack());

            } else if (this.step == 2) {
                IScene3World.this.playSpeakerLine("i_scene3_4a_speaker");

            } else {
                // Every step other than 1 or 2 plays the 4b line.
                IScene3World.this.playSpeakerLine("i_scene3_4b_speaker");
            }

            // When idle, yangYang repeats the 4 hint; the supplier builds a new talk action each
            // time it is called.
            this.setIdleActionSupplier(() -> this.speakYangYangHint());

            // The set drops repeat draws, so the loop keeps pulling from the bag until it holds
            // two different right spines. HashSet order then decides which spine goes to which
            // slot.
            Set<String> rightSpines = new HashSet<>();
            while (rightSpines.size() < 2) {
                rightSpines.add(IScene3World.this.rightPool.next());
            }

            // The two slots for right creatures. The loop below reads indices 0 and 1, so the
            // sample must hold two.
            List<BoneSlotEntity> extraSlots = ListUtils.sample(IScene3World.this.controlSlots, 2);

            int idx = 0;
            for (String spine : rightSpines) {
                // Each creature is a new entity added to the world; createGameOutAction removes it
                // again.
                SpineAnimationEntity3 creature = new SpineAnimationEntity3(IScene3World.this.asset.getSpine3(spine));
                IScene3World.this.addEntity(creature);

                BoneSlotEntity slot = extraSlots.get(idx);
                slot.put(GameState.ACTOR, creature);
                slot.put(GameState.CHOICE_NAME, spine);

                // The creature follows the scene_1 bone slot named from the tag plus "_actor"; for
                // example, tag 3 gives "3_actor".
                EntityLink link = new EntityLink(IScene3World.this.scene1.getBoneSlot(slot.getTag() + "_actor"), 210, 400);
                creature.addLink(link);

                idx++;
            }
            // Right slots become the stage's entities; the wrong slots go to setExtraEntities
            // below.
            this.setEntities(extraSlots);

            // Same distinct-draw loop as above, but for four wrong spines.
            Set<String> wrongSpines = new HashSet<>();
            while (wrongSpines.size() < 4) {
                wrongSpines.add(IScene3World.this.wrongPool.next());
            }

            // Four slots taken from controlSlots with the right slots excluded, indexed 0 to 3
            // below.
            List<BoneSlotEntity> wrongSlots = ListUtils.sampleExcluding(IScene3World.this.controlSlots, 4, extraSlots);

            idx = 0;
            for (String spine : wrongSpines) {
                SpineAnimationEntity3 creature = new SpineAnimationEntity3(IScene3World.this.asset.getSpine3(spine));
                // Only wrong creatures get their spine name as the entity name.
                creature.setName(spine);
                IScene3World.this.addEntity(creature);

                BoneSlotEntity slot = wrongSlots.get(idx);
                slot.put(GameState.ACTOR, creature);
                slot.put(GameState.CHOICE_NAME, spine);

                EntityLink link = new EntityLink(IScene3World.this.scene1.getBoneSlot(slot.getTag() + "_actor"), 210, 400);
                creature.addLink(link);

                idx++;
            }
            this.setExtraEntities(wrongSlots);

            // The round's actions: game_in on start, createMatchAction as the success action and
            // createFailAction as the fail action, each given a slot, and game_out on completion.
            this.setStartActionSupplier(() -> this.createGameInAction());
            this.setExtraTouchHandlers(new AnimationTouchHandler<BoneSlotEntity>("touch_down_8"));

            this.setSuccessAction(e -> createMatchAction(e));
            this.setFailAction(e -> createFailAction(e));

            this.setCompleteActionSupplier(() -> this.createGameOutAction());
        }

        private void speakYangYangLine() {
            IScene3World.this.playTalkAudio(IScene3World.this.yangYang, "i_scene3_3a_yangyang");
        }

        /**
         * Unlike speakYangYangLine, this returns the talk action, because the idle supplier needs
         * an Action.
         */
        private Action speakYangYangHint() {
            return IScene3World.this.playTalkAudio(IScene3World.this.yangYang, "i_scene3_4_yangyang");
        }

        /**
         * Lasts as long as scene_1's game_in animation, since the task set on that animation calls
         * stop.
         */
        private Action createGameInAction() {
            return new TimedFunctionAction() {
                private void finishAction() {
                    this.stop();
                }

                @Override
                public void execute() {
                    IScene3World.this.scene1.setAnimation("game_in")
                            .setTask(() -> this.finishAction());
                }
            };
        }

        /**
         * Example: a slot tagged 3 holding right_3 plays i_scene3_game1_bee_all and sets "3_match"
         * on track 103. The action stops when the task on the actor's effect animation runs.
         */
        private Action createMatchAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                private void finishAction() {
                    this.stop();
                }

                @Override
                public void execute() {
                    String choice = IScene3World.this.rightVoiceMap.get((String) slot.get(GameState.CHOICE_NAME));
                    IScene3World.this.playEffectNamed(choice);

                    int track = (int) slot.get(GameState.TRACK_INDEX);
                    IScene3World.this.scene1.setTrackAnimation(track, slot.getTag() + "_match");

                    SpineAnimationEntity3 actor = (SpineAnimationEntity3) slot.get(GameState.ACTOR);
                    actor.setAnimation("effect").setTask(() -> this.finishAction());
                }
            };
        }

        /**
         * Mirrors the match action: yangYang speaks the next voice from wrongVoices, "<tag>_fail"
         * plays on the slot's track, and the actor's effect animation decides when the action
         * stops.
         */
        private Action createFailAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                private void finishAction() {
                    this.stop();
                }

                @Override
                public void execute() {
                    IScene3World.this.playTalkAudio(IScene3World.this.yangYang, IScene3World.this.wrongVoices.next());

                    int track = (int) slot.get(GameState.TRACK_INDEX);
                    IScene3World.this.scene1.setTrackAnimation(track, slot.getTag() + "_fail");

                    SpineAnimationEntity3 actor = (SpineAnimationEntity3) slot.get(GameState.ACTOR);
                    actor.setAnimation("effect").setTask(() -> this.finishAction());
                }
            };
        }

        /**
         * Closes the round. Per-slot tracks are handled first, then game_out plays. Actors are
         * removed only after game_out has finished.
         */
        private Action createGameOutAction() {
            return new TimedFunctionAction() {

                private void clearTrack(BoneSlotEntity slot) {
                    int track = (int) slot.get(GameState.TRACK_INDEX);
                    IScene3World.this.scene1.getTrack(track);
                }

                // Removes the actor stored on the slot from the world.
                private void addActor(BoneSlotEntity slot) {
                    SpineAnimationEntity3 actor = (SpineAnimationEntity3) slot.get(GameState.ACTOR);
                    IScene3World.this.removeEntity(actor);
                }

                // Walks all control slots and removes the actor each one holds, then stops the
                // action.
                private void finishOut() {
                    IScene3World.this.controlSlots.stream().forEach(e -> this.addActor(e));
                    this.stop();
                }

                @Override
                public void execute() {
                    IScene3World.this.controlSlots.stream().forEach(e -> this.clearTrack(e));

                    IScene3World.this.scene1.setAnimation("game_out")
                            .setTask(() -> this.finishOut());

                    // Only the last round ends the title, and it does so right after game_out is
                    // set, without waiting for it to finish.
                    if (CutsceneStep.this.step == 3) {
                        IScene3World.this.endTitle();
                    }
                }
            };
        }
    }

}
