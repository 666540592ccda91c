package com.galnedex.growthbook.events;

/** Posted on the EventBus when a child is updated; the subscribers reload the children. */
public class ChildUpdatedEvent {
}
