/*
 * Base for tree nodes, each of which exposes its children as a list.
 */
package unnamed

abstract class TreeNode {
    abstract val childNode: List<TreeNode>
}
