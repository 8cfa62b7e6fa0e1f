/*
 * Drives BaseViewModel with a list-of-ints state: each newState reducer appends to the latest
 * state, and a subscriber first sees the initial state, then one value per call.
 */
package calbetec

import org.junit.Assert.assertEquals
import org.junit.Test

class BaseViewModelTest {

    private class CountViewModel : BaseViewModel<Renderer<Any>, List<Int>>(listOf(0)) {
        fun add(n: Int) = newState { this + n }
        fun dispose() = onCleared()
    }

    @Test
    fun newStateAppliesReducersInOrderFromTheInitialState() {
        val model = CountViewModel()
        val seen = model.state.test()

        model.add(1)
        model.add(2)
        model.add(3)

        seen.assertValues(listOf(0), listOf(0, 1), listOf(0, 1, 2), listOf(0, 1, 2, 3))
        model.dispose()
        // After onCleared, newState emits nothing more.
        model.add(4)
        assertEquals(listOf(0, 1, 2, 3), seen.values().last())
    }
}
