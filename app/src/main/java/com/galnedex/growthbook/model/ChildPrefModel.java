package com.galnedex.growthbook.model;

/**
 * Declared as a field of MyDietPlanFragment and never filled; it has no members.
 */
public class ChildPrefModel {
}
