/*
 * A suspending call returning one untyped, possibly null result.
 */
package calbetec

/**
 * The use case loadResult runs.
 */
interface LoadResultUseCase {
    suspend operator fun invoke(): Any?
}
