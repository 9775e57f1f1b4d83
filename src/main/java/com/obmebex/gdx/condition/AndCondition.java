/*
 * Combines child conditions with logical AND; the children are the elements of this list, so more
 * can be added or removed after construction, and value() checks them in insertion order.
 */
package com.obmebex.gdx.condition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import condition.BooleanCondition;

/**
 * And 逻辑表达式
 */
public class AndCondition extends ArrayList<BooleanCondition> implements BooleanCondition {

    /**
     * 构造方法
     *
     * @param booleanConditionList 表达式列表
     */
    public AndCondition(BooleanCondition... booleanConditionList) {
        this.addAll(Arrays.asList(booleanConditionList));
    }

    /**
     * 构造方法
     *
     * @param booleanConditionList 表达式列表
     */
    public AndCondition(List<BooleanCondition> booleanConditionList) {
        this.addAll(booleanConditionList);
    }

    @Override
    public boolean value() {
        for (BooleanCondition condition : this) {
            if (!condition.value()) {
                // Stops at the first false child, so children after it are not evaluated.
                return false;
            }
        }
        // An empty list gives true, because the loop never runs.
        return true;
    }

}
