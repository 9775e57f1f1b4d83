/*
 * Empty final class in the category dialog package, with no members.
 */
package com.obmebex.ai.obteno.game.ui.dialog.category;

public final class CategoryDialogHelper {

}
