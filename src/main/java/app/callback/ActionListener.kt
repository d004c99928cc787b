/*
 * A single callback that reward-video code runs once the reward has been granted.
 */
package app.callback

/**
 * Told when a reward video has granted its reward.
 */
interface ActionListener {
    fun onAction()
}
