/*
 * Holds a robot's id, which the tests use as the key of the allocator's result.
 */
package com.strategy.strategydatastructure.entity;

public class RobotImpl {
	private String robotId;

	public RobotImpl(String robotId) {
		this.robotId = robotId;
	}
	public String getRobotId() {
		return robotId;
	}
}
