/*
 * Status stored per bound item and passed to the tap listener.
 */
package com.zendevo.architecture.view.expandable

/** Which way an ExpandableTextView was tapped: to show all of its text, or to shorten it again. */
enum class StatusType {
    STATUS_EXPAND, STATUS_CONTRACT
}
