package com.jallenia.tools.extension

import java.util.Date

/** A timestamp in milliseconds as a Date. */
fun Long.toDate(): Date = Date(this)
