/*
 * Enumerates the three UI states that an IaaTask's uiState takes.
 */
package com.dz.business.base.reader.data

enum class IaaTaskState {
    ACTIVE, COMPLETED, PENDING
}
