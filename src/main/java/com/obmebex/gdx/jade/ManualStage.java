package com.obmebex.gdx.jade;

/**
 * Stage whose prepared flag is set by external code.
 */
public abstract class ManualStage extends JadeStage {

    /**
     * When true at start, prepare is skipped and actions start at once.
     */
    public void setPrepared (boolean prepared) {
        this.prepared = prepared;
    }

}
