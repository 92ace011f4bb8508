/*
 * Gives the sync adapter a base type over SyncBinder.SyncBinderImpl and adds no members of its
 * own.
 */
package com.ixnotra.helper.sync

internal abstract class BaseSyncBinder : SyncBinder.SyncBinderImpl()
