package com.dalrira.textmessages.data.receiver_sms

import calbetec.Si

/**
 * Adds no behaviour of its own; everything comes from Si.
 */
class MmsReceiverSms : Si()
