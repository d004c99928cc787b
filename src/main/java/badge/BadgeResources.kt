/*
 * Holds three parallel drawable lists indexed by the tag's number, so n runs from 0 to 4. Each
 * call builds a new array.
 */
package badge

import com.zendevo.commain.R

/**
 * The badge art of a user's record tags: "V<n>", "S<n>" and "L<n>" show icon n of the win, draw and
 * loss lists.
 */
object BadgeResources {
    fun winIcons() = intArrayOf(R.drawable.ic_badge_v0, R.drawable.ic_badge_v1, R.drawable.ic_badge_v2, R.drawable.ic_badge_v3, R.drawable.ic_badge_v4)
    fun drawIcons() = intArrayOf(R.drawable.ic_badge_s0, R.drawable.ic_badge_s1, R.drawable.ic_badge_s2, R.drawable.ic_badge_s3, R.drawable.ic_badge_s4)
    fun loseIcons() = intArrayOf(R.drawable.ic_badge_l0, R.drawable.ic_badge_l1, R.drawable.ic_badge_l2, R.drawable.ic_badge_l3, R.drawable.ic_badge_l4)
}
