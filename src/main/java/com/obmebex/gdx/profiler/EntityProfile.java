/*
 * Counts the entities in the current game's world by walking its container tree; containers add
 * only their children, not themselves.
 */
package com.obmebex.gdx.profiler;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;

public class EntityProfile {

    static final String TAG = "EntityProfile";

    /**
     * 实体总数大于指定值时返回true，否则返回false
     */
    public static boolean isEntityCountAbove(long count) {
        // Strictly greater, so a count equal to the limit returns false.
        return countEntities(GameLauncher.getInstance().getCurrentGame().getWorld().getContent()) > count;
    }

    /**
     * 统计所有实体总数
     */
    public static int countEntities(ContainerEntity currentContainer) {
        int totalCount = 0;
        // Recursion goes as deep as the nesting: content with one plain entity and a container
        // holding two gives 3, and an empty container adds 0.
        for (Entity entity : currentContainer.getChildren()) {
            if (entity instanceof ContainerEntity) {
                totalCount += countEntities((ContainerEntity) entity);
            } else {
                totalCount++;
            }
        }

        return totalCount;
    }

    /**
     * 打印统计的所有实体总数
     */
    public static void logEntityCount() {
        int entityCount = countEntities(GameLauncher.getInstance().getCurrentGame().getWorld().getContent());
        Gdx.app.log(TAG, "number of entities:" + entityCount);
    }
}
