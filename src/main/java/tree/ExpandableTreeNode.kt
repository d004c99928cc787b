/*
 * Adds a mutable expanded flag, initially true, to tree nodes.
 */
package tree

abstract class ExpandableTreeNode : TreeNode() {
    var expanded: Boolean = true
}
