/*
 * Reuses the inherited PushReceiver behaviour unchanged under this app's class name.
 */
package com.dalrira.textmessages.data.receiver_sms

import com.android.mms.transaction.PushReceiver


class MmsReceiverSms : PushReceiver()
