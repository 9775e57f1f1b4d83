package com.obmebex.ai.obteno.game.base.dialogue;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseWorld;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;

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

    public BaseDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        findEntities();
    }

    /**
     * Looks up the entities the world works with. Subclasses add their own after calling super.
     */
    public void findEntities() {
        scene = (SpineAnimationEntity3) getEntity("scene");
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
        startStages(createLessonAction(), new FinalAudiosStage()).setTask(this::reset);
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
