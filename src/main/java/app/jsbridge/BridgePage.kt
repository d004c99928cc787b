/*
 * Handlers reach these methods by casting their context, so pages not implementing this simply
 * ignore those bridge calls.
 */
package app.jsbridge

/**
 * A native page around a bridge web view: what the page's bridge calls may change on it.
 */
interface BridgePage {
    fun setPageTitle(title: String)

    fun hideNativeTitle()

    fun enableRefresh(enable: Boolean)

    /** Back one page in the web view's history, or closes the page at its first one. */
    fun goBack()
}
