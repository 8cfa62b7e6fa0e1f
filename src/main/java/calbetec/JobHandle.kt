/*
 * One mutable slot for an untyped, possibly null result.
 */
package calbetec

/**
 * What loadResult stores the use case's result in.
 */
interface JobHandle {
    var result: Any?
}
