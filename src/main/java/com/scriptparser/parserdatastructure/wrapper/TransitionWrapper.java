/*
 * Walks a transition tree depth first: it reports the transition, then each of its modes, then
 * descends into the transitions nested under each mode's groups, in list order.
 */
package com.scriptparser.parserdatastructure.wrapper;

import com.scriptparser.parserdatastructure.util.ModeTransitionVisitor;

import java.util.ArrayList;
import java.util.List;

public class TransitionWrapper {
	private String name;
	private List<ModeWrapper> modeList;

	public TransitionWrapper(String name, List<ModeWrapper> modeList) {
		this.name = name;
		this.modeList = modeList;
	}
	// prefix is the id of the enclosing mode, walked holds the transitions on the path here, and
	// parentMode and parentGroup hold this transition's group; all are empty at the top.
	public void traverseTransition(String prefix, String currentGroup, List<String> walked, ModeWrapper parentMode,
			ModeTransitionVisitor visitor, GroupWrapper parentGroup) {
		// Returns when this name is already on the current path, so a transition nested under
		// itself cannot recurse forever.
		if(walked.contains(name))
			return;
		// Copied per call so that sibling branches don't see each other's names, which means a
		// transition reached along two separate paths is visited on both.
		List<String> path = new ArrayList<>(walked);
		path.add(name);
		visitor.visitTransition(this, ModeWrapper.makeGroupId(currentGroup, name), currentGroup);
		for(ModeWrapper mode: modeList) {
			// With currentGroup red and mode m, the id is red_m, and a group B recurses with
			// currentGroup red_m_B, so its mode n becomes red_m_B_n.
			String modeId = ModeWrapper.makeGroupId(currentGroup, mode.getName());
			visitor.visitMode(mode, modeId, currentGroup, modeId);
			for(GroupWrapper group: mode.getGroupList())
				if(group.getTransition() != null)
					group.getTransition().traverseTransition(modeId, ModeWrapper.makeGroupId(modeId,
							group.getGroup().getName()), path, mode, visitor, group);
		}
	}
}
