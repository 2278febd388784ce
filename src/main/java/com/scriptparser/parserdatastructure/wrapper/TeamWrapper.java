/*
 * Wraps a Team so that the mission's team list holds wrapper objects.
 */
package com.scriptparser.parserdatastructure.wrapper;

import com.scriptparser.parserdatastructure.entity.Team;

public class TeamWrapper {
	private Team team;

	public TeamWrapper(Team team) {
		this.team = team;
	}
	public Team getTeam() {
		return team;
	}
}
