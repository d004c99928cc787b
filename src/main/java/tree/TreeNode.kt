/*
 * Abstract tree node whose subclasses supply a nullable children list.
 */
package tree

abstract class TreeNode {
    abstract val children: List<TreeNode>?
}
