package io.dcloud.feature.uniapp.ui.action;

/** Stand-in for the uni-app host's component data; the plug-in only passes it on. */
public abstract class AbsComponentData {
}
