package calbetec

// Collects the tree under root with a fresh stack, not following links, children first.
internal fun collectPopView(source: TreeSource, root: AppFunction): suspend WalkScope.() -> Unit = {
    val contextList: ContextList = ContextList()
    collectFlow(source, contextList, root, false, true)
}
