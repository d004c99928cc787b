package com.zendevo.architecture.entity

import com.zendevo.architecture.view.expandable.StatusType
import java.io.Serializable

/**
 * A title with the expand state its ExpandableTextView shows, kept with the item so a recycled
 * row shows this item's state.
 */
class ViewModelWithFlag(var title: String?) : Serializable {
    var status: StatusType? = null
}
