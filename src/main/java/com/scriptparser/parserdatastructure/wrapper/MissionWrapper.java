/*
 * Holds a mission's teams and, keyed by team name, the top-level transition each team starts from.
 */
package com.scriptparser.parserdatastructure.wrapper;

import java.util.List;
import java.util.Map;

public class MissionWrapper {
	private List<TeamWrapper> teamList;
	private Map<String, TransitionWrapper> transitionMap;

	public MissionWrapper(List<TeamWrapper> teamList, Map<String, TransitionWrapper> transitionMap) {
		this.teamList = teamList;
		this.transitionMap = transitionMap;
	}
	public List<TeamWrapper> getTeamList() {
		return teamList;
	}
	/**
	 * Returns null for a team name with no entry, the same as for a team mapped to null.
	 */
	public TransitionWrapper getTransition(String teamName) {
		return transitionMap.get(teamName);
	}
}
