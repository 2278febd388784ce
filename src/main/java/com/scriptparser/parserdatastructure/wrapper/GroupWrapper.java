/*
 * Pairs a group with the transition nested under it. A null transition means the group has no
 * sub-modes, so traversal stops there.
 */
package com.scriptparser.parserdatastructure.wrapper;

import com.scriptparser.parserdatastructure.entity.Group;

public class GroupWrapper {
	private Group group;
	private TransitionWrapper transition;

	public GroupWrapper(Group group, TransitionWrapper transition) {
		this.group = group;
		this.transition = transition;
	}
	public Group getGroup() {
		return group;
	}
	public TransitionWrapper getTransition() {
		return transition;
	}
}
