package calbetec

// Collects every child of root, keeping root on the stack, parents first.
internal fun collectChildFlows(
    root: AppFunction,
    source: TreeSource,
    handleSame: Boolean
): suspend WalkScope.() -> Unit = {
    val contextList: ContextList = ContextList()
    contextList.addLast(root)
    source
        .list(root)
        .forEach { child ->
            collectFlow(source, contextList, child, handleSame, false)
        }
}
