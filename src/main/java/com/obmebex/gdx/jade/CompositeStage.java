package com.obmebex.gdx.jade;

import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.game.GameTargetAction;

/**
 * Adds new stages to the world's stage chain while it is running.
 */
public abstract class CompositeStage extends JadeStage {

    private JadeWorld<?, ?> stageWorld;

    private int index;

    public CompositeStage (JadeWorld<?, ?> world, int index) {
        this.stageWorld = world;
        this.index = index;
    }

    @Override
    public JadeWorld<?, ?> getJadeWorld () {
        return stageWorld;
    }

    /**
     * prepareStages runs before buildStages. The built stages follow this one in the chain, and
     * finish() then lets the chain move on to the first of them.
     */
    @Override
    public void onStart () {
        prepareStages(index);
        JadeStage[] stages = buildStages(index);
        // Insert all stages into the stage list.
        ChainedSequenceAction chain = this.stageWorld.getControl();
        // Fixed before the loop so the stages keep their order: with current index 3, [A, B] go to
        // 4 and 5.
        final int insertIndex = chain.getIndex() + 1;
        for (int i = 0; i < stages.length; ++i) {
            final int relativeIndex = i;
            chain.insert(insertIndex + relativeIndex, new GameTargetAction(stages[relativeIndex]));
        }
        finish();
    }

    public int getIndex () {
        return index;
    }

    /**
     * Prepares for the stages that are built for the given index.
     */
    public abstract void prepareStages (int index);

    /**
     * Builds the new series of stages that will be inserted into the current world on the run.
     */
    public abstract JadeStage[] buildStages (int index);

}
