// Stand-in for the node type of a DFS walk (a CallableMemberDescriptor) that VisibilityFilter visits.
package calbetec;

public interface TraversalNode {
}
