/*
 * Empty marker interface: EventBus carries only Event values, and observeEvent filters them by
 * subtype.
 */
package com.gt.arch.eventbus

interface Event
