/*
 * Log event for opening the download list view, tagged with from.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class DownloadListViewOpen(val from: String) : LogsCommonEvent
