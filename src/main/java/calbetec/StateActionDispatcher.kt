/*
 * Acts as a one-argument callback whose behaviour is fixed by stateKind when it is constructed.
 * Invoking it casts the value to the type that kind expects. It then does one of three things:
 * wraps the value in a reducer or transformer for controller.newState, returns a value converted
 * by settings or timeFormatter, or drives the auto-delete job and the night-time settings. Kinds
 * with no branch, such as 12 or 19, fall to the final string reducer, and a value of the wrong
 * type throws ClassCastException.
 */
package calbetec

import com.dalrira.textmessages.data.service_sms.AutoDeleteServiceSms
import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms

public class StateActionDispatcher(
    val controller: SettingsController,
    val stateKind: Int  // 실행할 동작을 고르는 인덱스
) : Function1<Any?, Any?> {

    public override operator fun invoke(value: Any?): Any? {
        when (stateKind) {
            0 -> controller.newState(ActionBinder(value as AppTheme, 16))
            1 -> controller.newState(StateReducer(value as Boolean, 27))
            2 -> controller.newState(StateReducer(value as Boolean, 19))
            3 -> controller.newState(StateReducer(value as Boolean, 22))
            4 -> controller.newState(StateReducer3(value as String, 11))
            5 -> controller.newState(StateReducer(value as Boolean, 24))
            6 -> controller.newState(StateReducer(value as Boolean, 25))
            7 -> controller.newState(StateReducer3(value as String, 13))
            8 -> controller.newState(StateReducer(value as Boolean, 26))
            9 -> controller.newState(StateReducer(value as Boolean, 21))
            10 -> controller.newState(StateReducer(value as Boolean, 20))
            11 -> controller.newState(StateReducer(value as Boolean, 23))
            // Kinds 13, 15, 17 and 22 return their converted result directly; every other kind
            // returns Unit.
            13 -> return controller.settings.parseTime(value as String)
            14 -> controller.newState(StateReducer(value as Boolean, 18))
            15 -> return controller.settings.parseTime(value as String)
            16 -> controller.newState(SyncProgressTransformer(value as SyncRepositorySms.SyncProgress, 1))
            17 -> return controller.timeFormatter.format(value as Long)
            18 -> {
                // 0이면 자동 삭제 작업을 취소하고, 그 외에는 예약한 뒤 즉시 실행합니다.
                if ((value as Int?) == 0) {
                    AutoDeleteServiceSms.cancelJob(controller.context)
                } else {
                    AutoDeleteServiceSms.scheduleJob(controller.context)
                    controller.interactor.execute(Unit)
                }
            }
            20 -> run {
                // The Pair's type arguments are unchecked, so its elements are cast to Int only
                // when first and second are read.
                val time = value as kotlin.Pair<Int, Int>
                controller.settings.setNightStart(time.first, time.second)
            }
            21 -> run {
                val time = value as kotlin.Pair<Int, Int>
                controller.settings.setNightEnd(time.first, time.second)
            }
            22 -> return controller.timeFormatter.format(value as Long)
            else -> controller.newState(StateReducer3(value as String, 12))
        }
        return Unit
    }
}
