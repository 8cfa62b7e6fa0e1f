package com.dalrira.textmessages.domain.model_sms

/** The attachments shared into the compose screen, in order. */
data class Attachments(val attachments: List<Attachment>) : List<Attachment> by attachments
