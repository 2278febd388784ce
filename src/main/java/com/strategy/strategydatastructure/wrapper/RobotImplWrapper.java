/*
 * Ties a robot to its team name and its type, plus a mutable map from group id to an integer.
 */
package com.strategy.strategydatastructure.wrapper;

import com.strategy.strategydatastructure.entity.RobotImpl;

import java.util.HashMap;
import java.util.Map;

public class RobotImplWrapper {
	private RobotImpl robot;
	private String team;
	private RobotTypeWrapper robotType;
	/**
	 * Starts empty, and the getter returns this same map, so writes through getGroupMap change
	 * this robot's state directly.
	 */
	private Map<String, Integer> groupMap = new HashMap<>();

	public RobotImplWrapper(RobotImpl robot, String team, RobotTypeWrapper robotType) {
		this.robot = robot;
		this.team = team;
		this.robotType = robotType;
	}
	public RobotImpl getRobot() {
		return robot;
	}
	public String getTeam() {
		return team;
	}
	public RobotTypeWrapper getRobotType() {
		return robotType;
	}
	public Map<String, Integer> getGroupMap() {
		return groupMap;
	}
}
