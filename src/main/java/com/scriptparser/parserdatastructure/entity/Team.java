/*
 * Holds a team's name, which MissionWrapper uses to look up its transition.
 */
package com.scriptparser.parserdatastructure.entity;

public class Team {
	private String name;

	public Team(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
}
