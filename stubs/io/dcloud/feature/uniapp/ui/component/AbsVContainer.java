package io.dcloud.feature.uniapp.ui.component;

/** Stand-in for the uni-app host's parent container of a component; the plug-in only passes it on. */
public abstract class AbsVContainer {
}
