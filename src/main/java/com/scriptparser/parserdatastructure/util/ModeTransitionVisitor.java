/*
 * Callback pair that traverseTransition invokes for each transition and each mode it reaches,
 * passing the underscore-joined id it built.
 */
package com.scriptparser.parserdatastructure.util;

import com.scriptparser.parserdatastructure.wrapper.ModeWrapper;
import com.scriptparser.parserdatastructure.wrapper.TransitionWrapper;

public interface ModeTransitionVisitor {
	void visitMode(ModeWrapper mode, String modeId, String currentGroup, String newGroupPrefix);
	void visitTransition(TransitionWrapper transition, String transitionId, String currentGroup);
}
