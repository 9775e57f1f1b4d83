/*
 * Builds the same four-element list as FourArgList.listOf4, from an array of the arguments in call
 * order, under another class and method name.
 */
package com.obmebex.ai.obteno.game.x.scene30;

import java.util.List;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

public final class FourArgListCopy
{
    public static List listOf4Copy(Object a0, Object a1, Object a2, Object a3) {
        return ImmutableListFactory.unmodifiableListOf(
            new Object[] { a0, a1, a2, a3
        });
    }
}
