/*
 * Blocks the text action modes of an AppCompatEditText by installing one callback for both
 * selection and insertion that refuses to create any mode.
 */
package com.zendevo.architecture.view

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input field without the copy/paste menu: long presses do nothing and no selection or insertion
 * menu opens.
 */
class NullMenuEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        // Turns off the long press that starts a selection; the callbacks below cover selection or
        // insertion handles started any other way.
        isLongClickable = false
        val noMenu = object : ActionMode.Callback {
            // Returning false here cancels the action mode, so no menu is shown.
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = false
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode) {}
        }
        customSelectionActionModeCallback = noMenu
        customInsertionActionModeCallback = noMenu
    }
}
