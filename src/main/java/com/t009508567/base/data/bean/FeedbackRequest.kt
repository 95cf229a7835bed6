package com.t009508567.base.data.bean

/** A user's feedback: what they wrote and how to reach them (both as typed). */
data class FeedbackRequest(val openid: String?, val content: String, val contact: String)
