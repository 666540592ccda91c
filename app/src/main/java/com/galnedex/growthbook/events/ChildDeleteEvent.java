package com.galnedex.growthbook.events;

/** Posted on the EventBus when a child is deleted; the subscribers reload the children. */
public class ChildDeleteEvent {
}
