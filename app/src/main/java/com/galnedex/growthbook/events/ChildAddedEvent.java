package com.galnedex.growthbook.events;

/** Posted on the EventBus when a child is added; the subscribers reload the children. */
public class ChildAddedEvent {
}
