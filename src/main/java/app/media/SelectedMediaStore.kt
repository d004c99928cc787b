/*
 * Keeps picked LocalMedia items in one list. getSelectedList hands out a copy that callers may
 * change freely. addAll appends, so a caller that wants to replace the set calls clear first.
 */
package app.media

import com.luck.picture.lib.entity.LocalMedia

/**
 * The pictures last picked for the page (chooseMultiPicNew), so a later pick starts from them.
 */
object SelectedMediaStore {

    private val selected = arrayListOf<LocalMedia>()

    fun getSelectedList(): ArrayList<LocalMedia> = ArrayList(selected)

    fun clear() {
        selected.clear()
    }

    fun addAll(list: List<LocalMedia>) {
        selected.addAll(list)
    }
}
