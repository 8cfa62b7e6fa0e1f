package com.syledor.callerid.states

/**
 * State of the reminder list as the reminder screens observe it: loading, or loaded with its
 * rows (the tree's LoadingState and SuccessState(data) are its two forms).
 */
interface ReminderState
