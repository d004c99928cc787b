/*
 * Declares an element that exposes its parent node, which may be null.
 */
package tree

interface TreeElement {
    val parent: TreeNode?
}
