/*
 * Runs the use case and stores its return value in the handle's result.
 */
package calbetec

suspend fun JobHandle.loadResult(useCase: LoadResultUseCase) {
    result = useCase.invoke()
}
